/*
 * Fetches a plate picture by POSTing its code to one of two relative endpoints, chosen by
 * fromPlatePlatform. It re-encodes the returned bitmap as full-quality JPEG bytes, and a failed
 * request returns an empty array.
 */
package com.brinorix.android.image_loader.get_image_data.gateway;

import android.graphics.Bitmap;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.BitmapResponse;

import java.io.ByteArrayOutputStream;

public class HttpPlateImageDataGateway implements ImageDataGateway {
    /**
     * DINNER_PLATE_API is used when fromPlatePlatform is false, PLATFORM_PLATE_API when it is true.
     */
    private static final String DINNER_PLATE_API = "/canteen/api/dinnerPlateInfo/showPic";
    private static final String PLATFORM_PLATE_API = "/canteen/api/platformPlate/showPic";

    @Override
    public byte[] getImage(String plateCode) {
        // The interface form always uses DINNER_PLATE_API.
        return getImage(plateCode, false);
    }

    /**
     * Both endpoints use the same headers, the same "plateCode" parameter and the same decoding,
     * and only the URL differs. Example: true selects PLATFORM_PLATE_API and false selects
     * DINNER_PLATE_API.
     */
    public byte[] getImage(String plateCode, boolean fromPlatePlatform) {
        BitmapResponse response = HttpTools.getInstance().getBitmap(
                HttpRequest.create()
                        .url(fromPlatePlatform ? PLATFORM_PLATE_API : DINNER_PLATE_API)
                        .httpMethod(HttpMethod.POST)
                        .headers(HttpTools.getInstance().getHeaders())
                        .param("plateCode", plateCode)
                        .build(),
                HttpRequestConfig.create()
                        .printContent(false)
                        .build()
        );
        // Only a 2xx status produces bytes. Anything else returns byte[0], which the caching use
        // case treats as a miss and fetches again on the next call.
        if (response.httpCode >= 200 && response.httpCode < 300) {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            response.response.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            return bao.toByteArray();
        }
        return new byte[0];
    }

}
