package com.dravaria.android.http;

public interface MimeDetector {
    /**
     * The MIME type for the file the url names.
     */
    String detect(String url);
}
