/*
 * Image-view task whose url field holds an OSS key; the key is resolved to a URL and then
 * downloaded.
 */
package com.dravaria.android.image_loader;

import android.widget.ImageView;

import com.dravaria.android.image_loader.source.ImageSource;

class OssImageTask extends UrlImageTask {
    OssImageTask(String key, ImageView imageView) {
        super(key, imageView);
    }

    @Override
    byte[] bytes() {
        return ImageSource.getInstance().getOssBytes(url);
    }
}
