/*
 * Holds a shared web page's URL, title and description, set at construction and returned unchanged
 * by the getters.
 */
package com.brinorix.android.wechat;

/**
 * A web page to share: its URL, title and description.
 */
public class WechatWeb {
    private final String url;
    private final String title;
    private final String description;

    public WechatWeb(String url, String title, String description) {
        this.url = url;
        this.title = title;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
