/*
 * Downloads raw bytes for a URL with a request that asks the server to close the connection. First
 * it repairs URLs where a base address was prepended to an address that was already absolute.
 */
package com.brinorix.android.image_loader.get_image_data.gateway;

import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

public class HttpImageDataGateway implements ImageDataGateway {

    @SuppressWarnings("all")
    @Override
    public byte[] getImage(String path) {

        int firstHttp = path.indexOf("http://");
        int lastHttp = path.lastIndexOf("http://");

        //包含多个http://开头，以最后一个完整地址为当前地址
        if (firstHttp == 0 && lastHttp > 0) {
            //移除多余部分
            String httpPath = path.substring(0, lastHttp);
            String newPath = path.substring(lastHttp);
            if (newPath.indexOf(httpPath) == 0) {
                path = newPath;
            }
        }

        // The https pass runs after the http pass on the possibly shortened path, with the same
        // prefix rule.
        int firstHttps = path.indexOf("https://");
        int lastHttps = path.lastIndexOf("https://");

        //包含多个https://开头，以最后一个完整地址为当前地址
        if (firstHttps == 0 && lastHttps > 0) {
            //移除多余部分
            String httpsPath = path.substring(0, lastHttps);
            String newPath = path.substring(lastHttps);
            if (newPath.indexOf(httpsPath) == 0) {
                path = newPath;
            }
        }

        ByteArrayResponse response = HttpTools.getInstance().getBytes(
                HttpRequest.create()
                        .url(path)
                        .header("Connection", "close")
                        .build(),
                HttpRequestConfig.create()
                        .printContent(false)
                        .build()
        );
        // Any non-2xx status returns an empty array rather than null; GateImageDataUseCase treats
        // that as a cache miss.
        if (response.httpCode >= 200 && response.httpCode < 300) {
            return response.response;
        }
        return new byte[0];
    }

}
