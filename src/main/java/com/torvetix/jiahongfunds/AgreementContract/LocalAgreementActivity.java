/*
 * Shows a text asset named by the "file" intent extra. onCreate reads the extra, then getFile
 * reads the whole asset on a background thread, decodes it as UTF-8 and posts the text to the UI
 * thread, which puts it in the binding's content view. A read error is only printed, and the view
 * keeps its layout contents.
 */
package com.torvetix.jiahongfunds.AgreementContract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.databinding.ActivityUserServiceAgreementBinding;
import com.dravaria.android.executor.singleton.Executors;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class LocalAgreementActivity extends AbstractBaseActivity<ActivityUserServiceAgreementBinding> {
    private String file;

    /**
     * Builds the intent this activity expects; the extra key must match the one onCreate reads.
     */
    public static Intent createIntent(Context context, String file) {
        Intent intent = new Intent(context, LocalAgreementActivity.class);
        intent.putExtra("file", file);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.file = getIntent().getStringExtra("file");
        getFile();
    }

    @Override
    protected Class<ActivityUserServiceAgreementBinding> getBindingClass() {
        return ActivityUserServiceAgreementBinding.class;
    }

    private void getFile() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the asset stream whether reading succeeds or throws.
                try (InputStream inputStream = getAssets().open(file)) {

                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int readLength;
                    // The loop ends when read returns -1 at end of stream; bytes collect in the
                    // output buffer in chunks of up to 4096.
                    while ((readLength = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, readLength);
                    }

                    // Decoding waits until all bytes are collected, so a multi-byte character
                    // split across two chunks still decodes intact.
                    final String content = new String(outputStream.toByteArray(), "UTF-8");

                    // Views may only be changed on the UI thread, so the decoded text is posted
                    // there.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.content.setText(content);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
