/*
 * Holds the image resource id for one welcome page, which WelcomeViewHolder reads when binding.
 */
package com.torvetix.jiahongfunds.Launch;

public class WelcomeViewModel {
    private final int imageResourceId;

    public WelcomeViewModel(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}
