/*
 * Asks the server for a file's size with a HEAD request and turns the reply into a
 * GetFileLengthResponse. A 200 gives success with the parsed Content-Length value. Otherwise it
 * gives failure with a message built from the status code and either the header value or the
 * response's error list. It makes one blocking call through HttpTools with ten-second timeouts,
 * and GetFileLengthUseCase does the retrying.
 */
package com.brinorix.android.http.download_file.get_file_length;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;
import com.brinorix.android.log.singleton.Logs;

import java.util.Objects;

public class GetFileLengthGateway {

    public GetFileLengthResponse getLength(DownloadEntity downloadingEntity) {

        Logs.get().i(("ContentValues" + downloadingEntity.getUrl() + "  获取下载任务 网络文件长度 "));

        HttpTools httpTools = HttpTools.getInstance();
        HttpRequest request = HttpRequest.create()
                .url(downloadingEntity.getUrl())
                .httpMethod(HttpMethod.HEAD)
                .param("taskFlag", "getFileLength")
                .build();

        HttpRequestConfig config = HttpRequestConfig.create()
                .timeout(10 * 1000L)
                .log(false)
                .encryption(false)
                .connectTimeout(10 * 1000L)
                .build();

        ByteArrayResponse response = httpTools.getBytes(request, config);
        GetFileLengthResponse getFileLengthResponse = new GetFileLengthResponse();

        // Only 200 is accepted. A missing Content-Length makes requireNonNull throw, which lands in
        // the catch.
        if (response.httpCode == 200) {
            try {
                getFileLengthResponse.setSuccess(true);
                // A header of "0" still parses as success with length 0; the use case turns that
                // into a stop.
                getFileLengthResponse.setLength(Long.parseLong(Objects.requireNonNull(response.headers.get("Content-Length"))));
            } catch (Exception e) {
                // Parse failures, such as a non-numeric header, also end here, and the message
                // carries the raw header value.
                getFileLengthResponse.setSuccess(false);
                getFileLengthResponse.setErrorMsg("获取文件长度失败===length：" + response.headers.get("Content-Length") + "，httpCode：" + response.httpCode);
            }
        } else {
            getFileLengthResponse.setSuccess(false);
            getFileLengthResponse.setErrorMsg("获取文件长度失败===httpCode：" + response.httpCode + "，errMsg：" + response.getErrors().toString());
        }
        return getFileLengthResponse;
    }
}
