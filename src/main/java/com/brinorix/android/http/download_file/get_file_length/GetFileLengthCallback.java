/*
 * Outcome of a content-length lookup: start, the length on success, or a message on failure or
 * stop.
 */
package com.brinorix.android.http.download_file.get_file_length;

public interface GetFileLengthCallback {
    void start();

    void success(long contentLength);

    void failed(String msg);

    void stop(String msg);
}
