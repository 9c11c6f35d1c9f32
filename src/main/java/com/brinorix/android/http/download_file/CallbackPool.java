/*
 * Fans out download events from one DownloadCallback entry point to every registered
 * DownloadCallbackWrapper. add keeps duplicates out of the list. start, downloading and failed
 * forward to every wrapper and leave the match test to the wrapper. complete and stop test
 * isMatching here and afterwards drop matching auto-clear wrappers. Every loop walks a fresh copy
 * of the list, so a callback that adds or removes wrappers during an event does not disturb the
 * iteration. Exceptions from callbacks are printed and swallowed, so one failing listener does not
 * stop delivery to the rest.
 */
package com.brinorix.android.http.download_file;

import com.brinorix.android.http.download_file.manager.DownloadCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CallbackPool implements DownloadCallback {
    /**
     * One shared pool, created on the first getInstance call.
     */
    private static CallbackPool instance;

    public static CallbackPool getInstance() {
        if (instance == null) {
            instance = new CallbackPool();
        }
        return instance;
    }

    /**
     * Registered wrappers in insertion order, which is also the order in which events are
     * delivered.
     */
    private final List<DownloadCallbackWrapper> DOWNLOAD_CALLBACKS = new ArrayList<>();

    /**
     * 添加一个下载回调
     *
     * @param callback
     */
    public void add(DownloadCallbackWrapper callback) {
        // Two UrlMatch wrappers count as duplicates when isSame finds the same callback object and
        // an equal url, even if the wrapper objects differ. Example: adding new wrappers for
        // callback A and url U twice keeps only the first.
        try {
            if (callback instanceof UrlMatchDownloadCallbackWrapper) {
                UrlMatchDownloadCallbackWrapper wrapper = (UrlMatchDownloadCallbackWrapper) callback;
                for (DownloadCallbackWrapper callbackWrapper : DOWNLOAD_CALLBACKS) {
                    if (callbackWrapper instanceof UrlMatchDownloadCallbackWrapper) {
                        if (wrapper.isSame((UrlMatchDownloadCallbackWrapper) callbackWrapper)) {
                            return;
                        }
                    }
                }
            }

            // Other wrapper types are deduplicated only through contains, which relies on equals.
            // A null argument is ignored.
            if (callback != null && !DOWNLOAD_CALLBACKS.contains(callback)) {
                DOWNLOAD_CALLBACKS.add(callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CallbackPool() {
    }

    @Override
    public void start(DownloadEntity downloadEntity) {
        try {
            // Each wrapper filters by its own isMatching. An exception from one callback is
            // printed, and later wrappers still get this event.
            for (DownloadCallbackWrapper downloadCallback : new ArrayList<>(DOWNLOAD_CALLBACKS)) {
                if (downloadCallback != null) {
                    try {
                        downloadCallback.start(downloadEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloading(DownloadEntity downloadEntity, long speed) {
        try {
            for (DownloadCallbackWrapper downloadCallback : new ArrayList<>(DOWNLOAD_CALLBACKS)) {
                if (downloadCallback != null) {
                    try {
                        downloadCallback.downloading(downloadEntity, speed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void complete(DownloadEntity downloadEntity) {
        try {
            // Removing from the list lets auto-clear wrappers drop out after the task they
            // matched completes. Other wrappers stay registered.
            Iterator<DownloadCallbackWrapper> iterator = new ArrayList<>(DOWNLOAD_CALLBACKS).iterator();
            while (iterator.hasNext()) {
                DownloadCallbackWrapper next = iterator.next();
                if (next != null) {
                    // The match test runs here as well as inside the wrapper's complete, because
                    // removal must apply only to wrappers that matched this entity.
                    if (next.isMatching(downloadEntity)) {
                        try {
                            next.complete(downloadEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Removal follows the callback even if it threw, so a matching auto-clear
                        // wrapper is dropped either way.
                        if (next.isAutoClear()) {
                            DOWNLOAD_CALLBACKS.remove(next);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure does not remove auto-clear wrappers; only complete and stop do, so such wrappers
     * stay registered after a failure.
     */
    @Override
    public void failed(DownloadEntity downloadEntity, String message) {
        try {
            for (DownloadCallbackWrapper downloadCallback : new ArrayList<>(DOWNLOAD_CALLBACKS)) {
                if (downloadCallback != null) {
                    try {
                        downloadCallback.failed(downloadEntity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop(DownloadEntity downloadEntity, String message) {
        try {
            // Works like complete: matching auto-clear wrappers are removed after their stop
            // callback.
            Iterator<DownloadCallbackWrapper> iterator = new ArrayList<>(DOWNLOAD_CALLBACKS).iterator();
            while (iterator.hasNext()) {
                DownloadCallbackWrapper next = iterator.next();
                if (next != null) {
                    if (next.isMatching(downloadEntity)) {
                        try {
                            next.stop(downloadEntity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (next.isAutoClear()) {
                            DOWNLOAD_CALLBACKS.remove(next);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
