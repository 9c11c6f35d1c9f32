/*
 * Holds one feedback picture, its server URL and decoded bitmap. The no-argument form leaves both
 * null, and the grid shows that item as its add tile.
 */
package com.torvetix.jiahongfunds.feedback;

import android.graphics.Bitmap;

public class FeedbackImage {

    private String url;
    private Bitmap image;

    public FeedbackImage(String url, Bitmap image) {
        this.url = url;
        this.image = image;
    }

    public FeedbackImage() {
        url = null;
        image = null;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getImage() {
        return image;
    }
}
