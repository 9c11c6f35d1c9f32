/*
 * Progress events for a managed download, each carrying its entity; downloading also reports a
 * speed.
 */
package com.brinorix.android.http.download_file.manager;

import com.brinorix.android.http.download_file.DownloadEntity;

public interface DownloadCallback {
    void start(DownloadEntity downloadEntity);

    void downloading(DownloadEntity downloadEntity, long speed);

    void complete(DownloadEntity downloadEntity);

    void failed(DownloadEntity downloadEntity, String message);

    void stop(DownloadEntity downloadEntity, String message);
}
