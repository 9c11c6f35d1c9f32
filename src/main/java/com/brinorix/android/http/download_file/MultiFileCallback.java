/*
 * A download callback limited to one batch. It passes on only events whose entity URL is in its
 * own copy of the batch's URL list.
 */
package com.brinorix.android.http.download_file;

import com.brinorix.android.http.download_file.manager.DownloadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for a batch of downloads: it hears only the batch's URLs.
 */
public class MultiFileCallback extends DownloadCallbackWrapper {
    private final List<String> urls = new ArrayList<>();

    public MultiFileCallback(DownloadCallback callback) {
        super(callback);
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect matching. A null list
     * clears it, and then no download matches.
     */
    public void setUrls(List<String> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
    }

    @Override
    protected boolean isMatching(DownloadEntity downloadEntity) {
        // Uses equals on the URL strings, so a duplicate URL in the batch does no harm.
        return downloadEntity != null && urls.contains(downloadEntity.getUrl());
    }
}
