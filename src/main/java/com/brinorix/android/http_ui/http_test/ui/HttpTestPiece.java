/*
 * Runs a repeated request test from a form of server, API path, count and method, and shows the
 * outcome in one label. On confirm, runTest reads the form on the UI thread. On a background
 * thread it then sends the requests one after another, counts the 2xx codes, sums and maxes the
 * durations, stores the run through the test database gateway and posts a summary back to the UI.
 * showHistory reads every stored run in the background and lists them in the same label. Listeners
 * and reset depend on the binding, so they are set up only in onCreateView.
 */
package com.brinorix.android.http_ui.http_test.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.brinorix.android.block.gui.ViewPiece;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.http_test.database.HttpTestDatabaseGateway;
import com.brinorix.android.http.http_test.model.HttpTestModel;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.response.StringResponse;
import com.brinorix.android.http_ui.databinding.BrinorixHttpUiTestPieceBinding;

import java.util.List;
import java.util.Locale;

/**
 * Sends one request to server + api a number of times and shows how many succeeded and how long
 * they took; each run is kept in the HttpTest table.
 */
public class HttpTestPiece extends ViewPiece<BrinorixHttpUiTestPieceBinding> {
    /**
     * Count shown after reset and after the count field's delete icon is pressed.
     */
    private static final String DEFAULT_COUNT = "10";
    private String server;
    private String api;

    public HttpTestPiece() {
        this(null, null);
    }

    /**
     * A null server or api falls back to the tool's base URL or an empty path whenever reset runs.
     */
    public HttpTestPiece(String server, String api) {
        this.server = server;
        this.api = api;
    }

    @Override
    protected Class<BrinorixHttpUiTestPieceBinding> getBindingClass() {
        return BrinorixHttpUiTestPieceBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        reset();
        binding.tvHttpTestPiecePieceCancel.setOnClickListener(v -> remove());
        binding.tvHttpTestPiecePieceReset.setOnClickListener(v -> reset());
        binding.ivHttpTestPieceServerDelete.setOnClickListener(v -> binding.tvHttpTestPieceServerValue.setText(""));
        binding.ivHttpTestPieceApiDelete.setOnClickListener(v -> binding.tvHttpTestPieceApiValue.setText(""));
        // Unlike the server and API icons, which empty their fields, the count icon puts the
        // default back.
        binding.ivHttpTestPieceCountDelete.setOnClickListener(v -> binding.tvHttpTestPieceCountValue.setText(DEFAULT_COUNT));
        binding.tvHttpTestPiecePieceConfirm.setOnClickListener(v -> runTest());
        binding.tvHttpTestResultPieceHistory.setOnClickListener(v -> showHistory());
    }

    private void reset() {
        binding.tvHttpTestPieceServerValue.setText(server != null ? server : HttpTools.getInstance().getBaseUrl());
        binding.tvHttpTestPieceApiValue.setText(api != null ? api : "");
        binding.tvHttpTestPieceCountValue.setText(DEFAULT_COUNT);
        binding.tvHttpTestPieceRequestTypeValue.setText(HttpMethod.GET.name());
        binding.tvHttpTestPieceLabel.setText("");
    }

    private void runTest() {
        // Plain concatenation, so any separator must already be in one of the fields; e.g. server
        // "a/" and api "b" give "a/b".
        final String url = binding.tvHttpTestPieceServerValue.getText().toString() + binding.tvHttpTestPieceApiValue.getText();
        // Field values are read here on the UI thread, before the background work starts.
        final String count = binding.tvHttpTestPieceCountValue.getText().toString();
        final String type = binding.tvHttpTestPieceRequestTypeValue.getText().toString();
        binding.tvHttpTestPieceLabel.setText("...");
        Executors.getInstance().background(() -> {
            int times = 0;
            try {
                // A non-numeric count reports the bad value and stops without sending or storing
                // anything; a negative count sends nothing but is still stored.
                times = Integer.parseInt(count);
            } catch (NumberFormatException ignored) {
                Executors.getInstance().ui(() -> binding.tvHttpTestPieceLabel.setText("次数无效：" + count));
                return;
            }
            int success = 0;
            long total = 0, max = 0;
            for (int i = 0; i < times; i++) {
                // Requests run one after another on this single background thread.
                // HttpMethod.valueOf throws if the type label is not an enum name; after reset it
                // is GET.
                StringResponse response = HttpTools.getInstance().request(HttpRequest.create().url(url).httpMethod(HttpMethod.valueOf(type)).build());
                // Only 2xx codes count as success; durations of failed requests still go into the
                // total and the maximum.
                if (response.httpCode >= 200 && response.httpCode < 300) {
                    success++;
                }
                total += response.duration;
                max = Math.max(max, response.duration);
            }
            // Only the settings and a timestamp are stored, not the success count or timings.
            HttpTestModel model = new HttpTestModel();
            model.setUrl(url);
            model.setCount(count);
            model.setRequestType(type);
            model.setDate(System.currentTimeMillis());
            HttpTestDatabaseGateway.getInstance().insert(model);
            // The average uses integer division, e.g. 1005 ms over 10 requests shows 100 ms; zero
            // requests skip the division and show 0.
            final String result = String.format(Locale.CHINA, "%s\n成功 %d / %d，平均 %dms，最长 %dms",
                    url, success, times, times > 0 ? total / times : 0, max);
            Executors.getInstance().ui(() -> binding.tvHttpTestPieceLabel.setText(result));
        });
    }

    private void showHistory() {
        Executors.getInstance().background(() -> {
            // Runs are listed in the order the gateway returns them, one line each: method, URL,
            // then x and the count.
            List<HttpTestModel> models = HttpTestDatabaseGateway.getInstance().getALLData();
            StringBuilder text = new StringBuilder();
            for (HttpTestModel model : models) {
                text.append(model.getRequestType()).append(' ').append(model.getUrl()).append(" x").append(model.getCount()).append('\n');
            }
            Executors.getInstance().ui(() -> binding.tvHttpTestPieceLabel.setText(text.toString()));
        });
    }
}
