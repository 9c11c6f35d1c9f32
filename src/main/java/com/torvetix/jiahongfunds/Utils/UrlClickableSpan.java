/*
 * Links named phrases inside a sentence to documents. Every set overload leads to the
 * four-argument one, which builds a SpannableString and attaches one span for each name it finds.
 * Each span's onClick then chooses the screen from its webContent flag. The public constructor
 * leaves that flag null, so a span made directly behaves like the base class.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.PdfPiece;
import com.torvetix.jiahongfunds.WebContentPiece;

import java.util.Collections;
import java.util.List;

/**
 * Launch.UrlClickableSpan (opens a WebViewPiece) with set(...) helpers that link names inside a
 * sentence: to a WebContentPiece (agreement text fetched from the url), or to a PdfPiece.
 */
public class UrlClickableSpan extends com.torvetix.jiahongfunds.Launch.UrlClickableSpan {
    private final String name;
    private final String url;
    /**
     * Three states: null leaves the click to the base class, true opens WebContentPiece and false
     * opens PdfPiece; only the private constructor can set it to true or false.
     */
    private final Boolean webContent;

    public UrlClickableSpan(Context context, String name, String url) {
        this(context, name, url, null);
    }

    private UrlClickableSpan(Context context, String name, String url, Boolean webContent) {
        super(context, name, url);
        this.name = name;
        this.url = url;
        this.webContent = webContent;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (webContent == null) {
            super.onClick(widget);
        } else if (webContent) {
            // The 《》 marks are dropped from the title, so a link named 《服务协议》 opens a page titled
            // 服务协议.
            Boxes.getInstance().add(new WebContentPiece(url, name.replace("《", "").replace("》", "")));
        } else {
            Boxes.getInstance().add(new PdfPiece(url, name));
        }
    }

    /**
     * Shortcut for a single link; like the list overload, it opens web content.
     */
    public static void set(TextView textView, String content, String name, String url) {
        set(textView, content, Collections.singletonList(new UrlClickable(name, url)));
    }

    public static void set(TextView textView, String content, List<UrlClickable> urls) {
        set(textView, content, urls, true);
    }

    /**
     * Links each name found in content; webContent false opens the urls as PDF files.
     */
    public static void set(TextView textView, String content, List<UrlClickable> urls, boolean webContent) {
        // A null TextView does nothing.
        if (textView == null) {
            return;
        }
        SpannableString text = new SpannableString(content);
        for (UrlClickable u : urls) {
            // Only the first occurrence of each name is linked; a name that does not appear in
            // content is skipped without error.
            int start = content.indexOf(u.getName());
            if (start >= 0) {
                text.setSpan(new UrlClickableSpan(textView.getContext(), u.getName(), u.getUrl(), webContent),
                        start, start + u.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to the spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the coloured box otherwise drawn behind a pressed link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
