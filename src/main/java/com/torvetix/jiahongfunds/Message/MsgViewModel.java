/*
 * An immutable holder for one message row's title, writer info and image URL, set once in the
 * constructor and read through getters.
 */
package com.torvetix.jiahongfunds.Message;

public class MsgViewModel {
    private final String title;
    private final String writerInfo;
    private final String imageUrl;

    public MsgViewModel(String title, String writerInfo, String imageUrl) {
        this.title = title;
        this.writerInfo = writerInfo;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWriterInfo() {
        return writerInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
