package com.torvetix.jiahongfunds.Utils;

/**
 * A link for UrlClickableSpan.set: the text to find in the sentence and the address it opens.
 */
public class UrlClickable {
    private final String name;
    private final String url;

    public UrlClickable(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
