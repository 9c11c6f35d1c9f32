/*
 * Image-view task whose url is a local file path, read directly without the scheme check; a
 * missing file leaves the view unchanged.
 */
package com.dravaria.android.image_loader;

import android.widget.ImageView;

import com.dravaria.android.image_loader.source.ImageSource;

class LocalImageTask extends UrlImageTask {
    LocalImageTask(String path, ImageView imageView) {
        super(path, imageView);
    }

    @Override
    byte[] bytes() {
        return ImageSource.getInstance().getLocalBytes(url);
    }
}
