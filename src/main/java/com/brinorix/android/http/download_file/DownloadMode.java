package com.brinorix.android.http.download_file;

/**
 * What to do when a file was downloaded before: skip it, resume it, or start again.
 */
public enum DownloadMode {
    NEW,
    CONTINUE,
    OVERWRITE
}
