/*
 * Link span for agreement titles in text. A tap opens the address in a WebViewPiece titled with
 * the span's name, and the span draws in blue without an underline.
 */
package com.torvetix.jiahongfunds.Launch;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.brinorix.android.block.gui.singleton.Boxes;

import java.lang.ref.WeakReference;

public class UrlClickableSpan extends ClickableSpan {
    private final WeakReference<Context> contextWeakReference;
    private final String name;
    private final String url;

    public UrlClickableSpan(Context context, String name, String url) {
        this.contextWeakReference = new WeakReference<>(context);
        this.name = name;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Boxes.getInstance().add(new WebViewPiece(name, url));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The default link styling is applied first, then the underline and color are overridden.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#2f80ed"));
    }
}
