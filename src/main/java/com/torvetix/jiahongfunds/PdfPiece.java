/*
 * Page that downloads a PDF from a URL and shows it in the content view. On view creation it shows
 * a loading dialog, then makes up to three request attempts on a background thread and hides the
 * dialog. On the UI thread it loads the bytes only if the final response is HTTP 200; otherwise
 * nothing is shown.
 */
package com.torvetix.jiahongfunds;

import android.content.Context;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.databinding.ActivityPdfAgreementBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

import java.net.HttpURLConnection;

public class PdfPiece extends BaseViewPiece<ActivityPdfAgreementBinding> {
    private final String url;
    private final String title;

    public PdfPiece(String url, String title) {
        this.url = url;
        this.title = title;
        setTitle(title);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        getPdf();
    }

    @Override
    protected String getTitle() {
        return title;
    }

    private void getPdf() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Asks the server to close the connection after each attempt; for URLs on one
                // particular host the Authorization header is left out.
                HttpRequest.Builder builder = HttpRequest.create().url(url).header("Connection", "close");
                if (url != null && url.contains("https://basic.10jqka.com.cn/")) {
                    builder.excludeHeader("Authorization");
                }
                // Allows 60 seconds (60 * 1000 ms) per attempt.
                HttpRequestConfig config = HttpRequestConfig.create().timeout(60 * 1000L).build();
                ByteArrayResponse response = null;
                // The check runs before each request, so attempts stop at the first 200: if the
                // first reply is 500 and the second 200, the loop breaks at i = 2 after two
                // requests. After three non-200 replies the last one is kept.
                for (int i = 0; i < 3; i++) {
                    if (response != null && response.httpCode == HttpURLConnection.HTTP_OK) {
                        break;
                    }
                    response = HttpTools.getInstance().getBytes(builder.build(), config);
                }
                DialogUtil.hide(getContext());
                ByteArrayResponse finalBytes = response;
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        if (finalBytes != null && finalBytes.httpCode == HttpURLConnection.HTTP_OK) {
                            binding.content.fromBytes(finalBytes.response).load();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected Class<ActivityPdfAgreementBinding> getBindingClass() {
        return ActivityPdfAgreementBinding.class;
    }
}
