/*
 * Immutable data for one toast. Toast always passes an already resolved positive duration. The id
 * is the creation time from System.currentTimeMillis, and ToastAdapter uses it to find the item to
 * remove.
 */
package com.brinorix.android.toast;

public class ToastViewModel {

    private final String content;
    private final long duration;
    private final long id;

    public ToastViewModel(String content, long duration) {
        this.content = content;
        this.duration = duration;
        // Two models created in the same millisecond get the same id.
        this.id = System.currentTimeMillis();
    }

    public String getContent() {
        return content;
    }

    public long getDuration() {
        return duration;
    }

    public long getId(){
        return id;
    }
}
