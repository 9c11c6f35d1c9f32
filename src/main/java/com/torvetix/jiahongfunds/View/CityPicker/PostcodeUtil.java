package com.torvetix.jiahongfunds.View.CityPicker;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.torvetix.jiahongfunds.Dto.PostcodeResponse;
import com.torvetix.jiahongfunds.Utils.HttpUtil;

/**
 * Looks up the postcode of an area code; the callback runs on the UI thread, only on success.
 */
public class PostcodeUtil {

    public interface Callback {
        void onFinished(String postcode);
    }

    public static void getPostcode(int areaCode, Callback callback) {
        Executors.getInstance().background(() -> {
            PostcodeResponse response = HttpUtil.getDto("/h5/api/dict/addr/postcode/" + areaCode, PostcodeResponse.class);
            if (response != null && response.getCode() == 200 && response.getData() != null) {
                Executors.getInstance().ui(() -> callback.onFinished(response.getData()));
            }
        });
    }
}
