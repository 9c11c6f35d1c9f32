package com.dravaria.android.http;

public interface HttpToolApi {
    /**
     * Cancels the requests made with this tag.
     */
    void cancel(String tag);
}
