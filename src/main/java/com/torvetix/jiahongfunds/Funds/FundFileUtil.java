/*
 * Fetches a fund's document list and turns it into a tappable sentence of links. It hides the
 * checkbox and text when there are no documents. The request runs on a background thread, and the
 * views are updated only on the UI thread.
 */
package com.torvetix.jiahongfunds.Funds;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PdfClickableSpan;
import com.torvetix.jiahongfunds.Utils.Response;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class FundFileUtil {

    /**
     * The fund code is appended to this path to form the request URL.
     */
    public static final String API_5_FILE = "/dev-api/homeapiFundDetail/getFundFile5/";

    /**
     * Posts to the given path without the Authorization header and parses the data as a list of
     * file items.
     */
    private static Response<List<FundFileResponseItemDto>> getFile(String api) {
        HttpRequest request = HttpRequest.create()
                .url(api)
                .excludeHeader("Authorization")
                .build();
        return HttpUtil.postList(request, FundFileResponseItemDto.class);
    }

    private static void getFundFile(Context context, String api, View checkView, TextView textView) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<FundFileResponseItemDto>> response = getFile(api);
                // A non-200 code, null data or an empty list hides both views.
                if (response.getCode() != 200 || response.getData() == null || response.getData().size() <= 0) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            checkView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                        }
                    });
                    return;
                }

                String head = "请阅读并确认";
                StringBuilder builder = new StringBuilder(head);
                for (FundFileResponseItemDto file : response.getData()) {
                    builder.append("《").append(file.getName()).append("》").append("，");
                }
                // Replaces the trailing comma after the last name with the closing full stop.
                builder.deleteCharAt(builder.length() - 1);
                builder.append("。");

                Spannable spannable = new SpannableString(builder.toString());
                int size = 0;

                // each entry is "《name》，", so the link spans name + 2 chars and the next starts 3 chars later
                for (FundFileResponseItemDto file : response.getData()) {
                    ClickableSpan clickableSpan = new PdfClickableSpan(context, String.format("《%s》", file.getName()), file.getUrl());
                    // With a 6-character head and names "A" and "BC", the text is head + 《A》，《BC》。
                    // The spans cover 6 to 9 and then 10 to 14, each ending just past the closing
                    // bracket.
                    spannable.setSpan(clickableSpan, size + head.length(),
                            size + head.length() + file.getName().length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    size += file.getName().length() + 3;
                }

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(spannable);
                        // LinkMovementMethod is needed for taps on the spans to reach their click
                        // handlers.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        checkView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Shows the documents for one fund; checkView becomes visible only when at least one document
     * comes back.
     */
    public static void getFundFile5(Context context, String fundCode, View checkView, TextView textView) {
        getFundFile(context, API_5_FILE + fundCode, checkView, textView);
    }
}
