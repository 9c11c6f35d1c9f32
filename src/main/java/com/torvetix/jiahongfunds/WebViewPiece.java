/*
 * Page that opens a URL directly in a WebView with JavaScript, content access and zoom enabled and
 * default chrome and view clients; a null or empty URL removes the page instead.
 */
package com.torvetix.jiahongfunds;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.torvetix.jiahongfunds.databinding.ActivityWebAgreementBinding;
import com.brinorix.android.executor.singleton.Executors;

public class WebViewPiece extends BaseViewPiece<ActivityWebAgreementBinding> {
    private final String url;
    private final String title;

    public WebViewPiece(String url, String title) {
        this.url = url;
        this.title = title;
        setTitle(title);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // The early return skips all WebView setup when the URL is unusable; removal goes through
        // the UI executor.
        if (this.url == null || url.length() == 0) {
            // 参数非法
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    remove();
                }
            });
            return;
        }
        WebSettings webSettings = binding.content.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);
        // Zoom is enabled here but not in WebContentPiece.
        webSettings.setSupportZoom(true);
        // 设置 WebChromeClient，处理标题、进度条等
        binding.content.setWebChromeClient(new WebChromeClient());
        // 设置 WebViewClient，处理页面加载过程中的事件
        binding.content.setWebViewClient(new WebViewClient());
        // The WebView fetches the page itself, so unlike WebContentPiece no background request is
        // made.
        binding.content.loadUrl(url);
    }

    @Override
    protected Class<ActivityWebAgreementBinding> getBindingClass() {
        return ActivityWebAgreementBinding.class;
    }

    @Override
    protected String getTitle() {
        return title;
    }
}
