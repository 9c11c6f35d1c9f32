package com.brinorix.android.http.download_file.converter.entity;

/**
 * The order gives the index stored by DownLoadStatusConverter.
 */
public enum DownloadStatus {
    UNKNOW,
    PENDING,
    RUNNING,
    FAILED,
    SUCCESS,
    PAUSE,
    STOP
}
