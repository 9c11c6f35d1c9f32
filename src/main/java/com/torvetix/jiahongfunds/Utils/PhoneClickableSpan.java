/*
 * A text span that starts PhoneUtil's call flow with its url as the number when tapped, drawn in
 * blue with no underline like PdfClickableSpan.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.lang.ref.WeakReference;

public class PhoneClickableSpan extends ClickableSpan {
    private final WeakReference<Context> contextWeakReference;
    private final String name;
    private final String url;

    public PhoneClickableSpan(Context context, String name, String url) {
        this.contextWeakReference = new WeakReference<>(context);
        this.name = name;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        // The weakly held context only decides whether the tap does anything; PhoneUtil looks up
        // the foreground activity itself.
        Context context = contextWeakReference.get();
        if (context != null) {
            PhoneUtil.makePhoneCall(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#2f80ed"));
    }
}
