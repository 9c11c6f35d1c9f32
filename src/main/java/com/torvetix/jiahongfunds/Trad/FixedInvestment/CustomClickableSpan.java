/*
 * A link span that opens PdfAgreementActivity for its url, with name as the "title" extra, and
 * draws as un-underlined blue text. The context is held weakly so that text holding the span does
 * not keep it alive, and a click after the context has been collected does nothing.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvetix.jiahongfunds.AgreementContract.PdfAgreementActivity;

import java.lang.ref.WeakReference;

public class CustomClickableSpan extends ClickableSpan {
    private final String name;
    private final String url;
    private final WeakReference<Context> contextWeakReference;

    public CustomClickableSpan(Context context, String name, String url) {
        contextWeakReference = new WeakReference<>(context);
        this.name = name;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Context context = contextWeakReference.get();
        if (context != null) {
            Intent intent = PdfAgreementActivity.createIntent(context, url);
            intent.putExtra("title", name);
            context.startActivity(intent);
        }
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // 记得如果想要重写父类的话调用一下父类
        super.updateDrawState(ds);
        // 去掉下划线并设置链接的文字颜色
        ds.setUnderlineText(false);
        // Set after super, so this fixed color replaces the paint's link color applied there.
        ds.setColor(Color.parseColor("#2f80ed"));
    }
}
