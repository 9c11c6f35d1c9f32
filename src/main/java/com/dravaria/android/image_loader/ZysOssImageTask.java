package com.dravaria.android.image_loader;

import android.widget.ImageView;

/**
 * Fetched through the same OSS key gateway as OssImageTask.
 */
class ZysOssImageTask extends OssImageTask {
    ZysOssImageTask(String key, ImageView imageView) {
        super(key, imageView);
    }
}
