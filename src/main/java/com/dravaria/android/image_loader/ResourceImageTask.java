/*
 * Image-view task that decodes a drawable resource directly instead of fetching and decoding
 * bytes.
 */
package com.dravaria.android.image_loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

class ResourceImageTask extends UrlImageTask {
    private final int resourceId;

    ResourceImageTask(ImageView imageView, int resourceId) {
        // The id as text becomes the url, so resource id 42 gives url "42", and the view's tag
        // must equal "42" for the bitmap to be set.
        super(String.valueOf(resourceId), imageView);
        this.resourceId = resourceId;
    }

    @Override
    Bitmap bitmap() {
        return BitmapFactory.decodeResource(imageView.getResources(), resourceId);
    }
}
