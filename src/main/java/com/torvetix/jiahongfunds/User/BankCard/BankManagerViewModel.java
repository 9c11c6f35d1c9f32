/*
 * Immutable holder for a title, writer info and an image URL. All three are set once in the
 * constructor and read back through getters.
 */
package com.torvetix.jiahongfunds.User.BankCard;

public class BankManagerViewModel {

    private final String title;
    private final String writerInfo;
    private final String imageUrl;

    public BankManagerViewModel(
            String title,
            String writerInfo,
            String imageUrl) {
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
