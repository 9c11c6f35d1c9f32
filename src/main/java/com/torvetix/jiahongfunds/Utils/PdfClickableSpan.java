/*
 * A text span that, when tapped, opens a PDF by adding a PdfPiece built from its url and name to
 * Boxes. It draws the link in blue with no underline. The context is held weakly and only decides
 * whether the tap does anything; it is not passed on.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvetix.jiahongfunds.PdfPiece;
import com.brinorix.android.block.gui.singleton.Boxes;

import java.lang.ref.WeakReference;

public class PdfClickableSpan extends ClickableSpan {
    private final WeakReference<Context> contextWeakReference;
    private final String name;
    private final String url;

    public PdfClickableSpan(Context context, String name, String url) {
        this.contextWeakReference = new WeakReference<>(context);
        this.name = name;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Context context = contextWeakReference.get();
        // A collected context turns the tap into a no-op.
        if (context != null) {
            PdfPiece piece = new PdfPiece(url, name);
            Boxes.getInstance().add(piece);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // Overrides the link colour that super.updateDrawState set.
        ds.setColor(Color.parseColor("#2f80ed"));
    }
}
