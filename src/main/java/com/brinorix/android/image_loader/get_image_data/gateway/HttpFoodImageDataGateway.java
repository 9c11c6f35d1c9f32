/*
 * Fetches a food picture by POSTing its code, with the shared HTTP headers, to a fixed relative
 * endpoint. It then re-encodes the returned bitmap as JPEG bytes, and any non-2xx status yields an
 * empty array instead.
 */
package com.brinorix.android.image_loader.get_image_data.gateway;

import android.graphics.Bitmap;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.BitmapResponse;

import java.io.ByteArrayOutputStream;

public class HttpFoodImageDataGateway implements ImageDataGateway {
    private static String API = "/canteen/api/foodInfo/showFoodPic";

    @Override
    public byte[] getImage(String foodCode) {
        BitmapResponse response = HttpTools.getInstance().getBitmap(
                HttpRequest.create()
                        .url(API)
                        .httpMethod(HttpMethod.POST)
                        .headers(HttpTools.getInstance().getHeaders())
                        .param("foodCode", foodCode)
                        .build(),
                HttpRequestConfig.create()
                        .printContent(false)
                        .build()
        );
        // Only a 2xx status is accepted. Quality 100 keeps the JPEG re-encode close to the decoded
        // bitmap, though JPEG drops any transparency.
        if (response.httpCode >= 200 && response.httpCode < 300) {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            response.response.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            return bao.toByteArray();
        }
        return new byte[0];
    }

}
