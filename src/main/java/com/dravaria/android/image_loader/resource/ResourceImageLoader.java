package com.dravaria.android.image_loader.resource;

import android.widget.ImageView;

public class ResourceImageLoader {
    private static final ResourceImageLoader instance = new ResourceImageLoader();

    public static ResourceImageLoader getInstance() {
        return instance;
    }

    /**
     * Sets the drawable resource on the view; 0 clears it.
     */
    public void load(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }
}
