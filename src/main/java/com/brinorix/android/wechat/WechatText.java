package com.brinorix.android.wechat;

/**
 * Text to share: the content, and a title and description for the message.
 */
public class WechatText {
    private final String content;
    private final String title;
    private final String description;

    public WechatText(String content, String title, String description) {
        this.content = content;
        this.title = title;
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
