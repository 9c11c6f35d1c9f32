/*
 * Events for one file transfer: start, each received chunk with its time and entity, and the
 * outcome of complete, failed or stop.
 */
package com.brinorix.android.http.download_file.download_file;

import com.brinorix.android.http.download_file.DownloadEntity;

public interface DownloadFileCallback {
    void start();

    void downloading(byte[] data, long time, DownloadEntity downloadEntity);

    void complete();

    void failed(String msg);

    void stop(String msg);
}
