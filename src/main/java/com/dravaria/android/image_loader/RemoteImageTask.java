/*
 * Image-view task that always downloads over HTTP, skipping the scheme check, so a local path is
 * never read as a file.
 */
package com.dravaria.android.image_loader;

import android.widget.ImageView;

import com.dravaria.android.image_loader.source.ImageSource;

class RemoteImageTask extends UrlImageTask {
    RemoteImageTask(String url, ImageView imageView) {
        super(url, imageView);
    }

    @Override
    byte[] bytes() {
        return ImageSource.getInstance().getRemoteBytes(url);
    }
}
