/*
 * Fetches a fund's document list in the background and, on the UI thread, turns it into one
 * consent sentence whose bracketed file names are clickable links. It then shows or hides a check
 * view and the text view according to whether any documents came back. Callers use getFundFile5
 * with a fund code. The Callback always runs on the UI thread, with the list on success or an
 * empty list otherwise.
 */
package com.torvetix.jiahongfunds.Fund;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickable;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class FundFileUtil {
    /**
     * Prefix to which getFundFile5 appends the fund code to form the request path.
     */
    public static final String API_5_FILE = "/gm/homeapiFundDetail/getFundFile5/";

    private static Response<List<FundFileResponseItemDto>> getFile(String api) {
        return HttpUtil.postList(HttpRequest.create()
                        .url(api)
                        .build(),
                FundFileResponseItemDto.class);
    }

    private static void getFundFile(Context context, @NonNull String api, @Nullable View checkView, @Nullable TextView textView, @NonNull Callback callback) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<FundFileResponseItemDto>> response = getFile(api);
                // Non-200 codes, null data and an empty list all take the else branch, which hides
                // both views.
                if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                    List urlClickables = new ArrayList<>();
                    // For files A and B this builds 请阅读并确认《A》，《B》。: each name is bracketed and
                    // followed by a comma, and the final comma is then replaced by a full stop.
                    StringBuilder stringBuilder = new StringBuilder("请阅读并确认");
                    for (FundFileResponseItemDto item : response.getData()) {
                        String name = "《" + item.getName() + "》";
                        // Each link's text is the bracketed name, which is the same substring
                        // appended to the sentence, paired with that file's URL.
                        UrlClickable urlClickable = new UrlClickable(name, item.getUrl());
                        urlClickables.add(urlClickable);
                        stringBuilder.append(name);
                        stringBuilder.append("，");
                    }
                    // The list is non-empty in this branch, so there is always a trailing comma to
                    // remove.
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    stringBuilder.append("。");

                    String content = stringBuilder.toString();

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            UrlClickableSpan.set(textView, content, urlClickables, false);
                            if (checkView != null) {
                                checkView.setVisibility(View.VISIBLE);
                            }

                            if (textView != null) {
                                textView.setVisibility(View.VISIBLE);
                            }
                            callback.onFinish(response.getData());
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (checkView != null) {
                                checkView.setVisibility(View.GONE);
                            }

                            if (textView != null) {
                                textView.setVisibility(View.GONE);
                            }
                            // A new empty list rather than null, so the callback always receives a
                            // list.
                            callback.onFinish(new ArrayList<>());
                        }
                    });
                }
            }
        });
    }

    public static void getFundFile5(Context context, String fundCode, View checkView, TextView textView, Callback callback) {
        getFundFile(context, API_5_FILE + fundCode, checkView, textView, callback);
    }

    public interface Callback {
        void onFinish(List<FundFileResponseItemDto> data);
    }
}
