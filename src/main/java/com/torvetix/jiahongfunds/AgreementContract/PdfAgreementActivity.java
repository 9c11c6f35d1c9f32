/*
 * Downloads a PDF from the URL in the "url" intent extra and shows it in the binding's content
 * view. A progress dialog is shown, the request runs on a background thread with a one-minute
 * timeout, the dialog is hidden once the call returns, and the bytes are loaded on the UI thread
 * only when the status is 200. The "App-Request-Auth: N" header makes AuthInterceptor return the
 * response unchanged, so a 401 body here never opens the login screen.
 */
package com.torvetix.jiahongfunds.AgreementContract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.databinding.ActivityPdfAgreementBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.http.request.HttpRequest;
import com.dravaria.android.http.request.HttpRequestConfig;
import com.dravaria.android.http.response.ByteArrayResponse;
import com.dravaria.android.http.singleton.HttpTools;

import java.net.HttpURLConnection;

public class PdfAgreementActivity extends AbstractBaseActivity<ActivityPdfAgreementBinding> {
    private String url;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, PdfAgreementActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.url = getIntent().getStringExtra("url");

        getPdf();
    }

    private void getPdf() {
        DialogUtil.show(this);
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The timeout is 60 * 1000L = 60000 ms; the long literal keeps the product in long
                // arithmetic.
                ByteArrayResponse bytes = HttpTools.getInstance()
                        .getBytes(
                                HttpRequest.create()
                                        .url(url)
                                        .header("App-Request-Auth", "N")
                                        .build(),
                                HttpRequestConfig.create()
                                        .timeout(60 * 1000L)
                                        .build()
                        );

                // Hidden before the status check, so the dialog also goes away when the download
                // fails.
                DialogUtil.hide(PdfAgreementActivity.this);

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // Any code other than 200 loads nothing and shows no message.
                        if (bytes.httpCode == HttpURLConnection.HTTP_OK) {
                            binding.content.fromBytes(bytes.response).load();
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
