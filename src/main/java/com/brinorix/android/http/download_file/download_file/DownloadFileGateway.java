/*
 * Fetches one slice of a remote file with a ranged GET starting at the current download offset. It
 * returns the raw byte response from HttpTools, using ten-second timeouts with logging and
 * encryption off.
 */
package com.brinorix.android.http.download_file.download_file;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

public class DownloadFileGateway {

    /**
     * Slice size is 1024 * 256 * 2 = 524288 bytes, so each request asks for at most 512 KiB.
     */
    private final static long once = 1024 * 256 * 2;

    public ByteArrayResponse download(DownloadEntity entity, long downloadLength, long contentLength) {

        HttpTools httpTools = HttpTools.getInstance();
        // The range end is inclusive and capped at the last byte. For example, with downloadLength
        // 524288 and contentLength 1000000 the header is bytes=524288-999999.
        HttpRequest request = HttpRequest.create()
                .url(entity.getUrl())
                .httpMethod(HttpMethod.GET)
                .header("range", "bytes=" + downloadLength + "-" + Math.min(downloadLength + once - 1, contentLength - 1))
                .param("taskFlag", "downloadFile")
                .build();

        HttpRequestConfig config = HttpRequestConfig.create()
                .timeout(10 * 1000L)
                .log(false)
                .encryption(false)
                .connectTimeout(10 * 1000L)
                .build();

        return httpTools.getBytes(request, config);
    }
}
