/*
 * Page that fetches HTML content through HttpUtil.post and renders it in a WebView. A null or
 * empty URL removes the page without touching the WebView. Otherwise it enables JavaScript and
 * content access and sets default clients, then requests the body on a background thread and loads
 * it on the UI thread.
 */
package com.torvetix.jiahongfunds;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityWebAgreementBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class WebContentPiece extends BaseViewPiece<ActivityWebAgreementBinding> {
    private final String url;

    public WebContentPiece(String url, String title) {
        this.url = url;
        setTitle(title);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // Removal goes through the UI executor, and the early return leaves the WebView
        // unconfigured.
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
        // 设置 WebChromeClient，处理标题、进度条等
        binding.content.setWebChromeClient(new WebChromeClient());
        // 设置 WebViewClient，处理页面加载过程中的事件
        binding.content.setWebViewClient(new WebViewClient());
        getContent();
    }

    private void getContent() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Blocks the background thread; the response data is read as a String.
                Response<String> response = HttpUtil.post(HttpRequest.create().url(url).build(), String.class);
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // Loads the data when present and otherwise the message as HTML, so some
                        // text still shows when no data came back. A null response, or one with
                        // neither field, leaves the page blank. A null base URL is treated as
                        // about:blank, so relative links have no base.
                        if (response != null) {
                            if (response.getData() != null) {
                                binding.content.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
                            } else if (response.getMsg() != null) {
                                binding.content.loadDataWithBaseURL(null, response.getMsg(), "text/html", "UTF-8", null);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected Class<ActivityWebAgreementBinding> getBindingClass() {
        return ActivityWebAgreementBinding.class;
    }

    @Override
    protected String getTitle() {
        return "隐私协议";
    }
}
