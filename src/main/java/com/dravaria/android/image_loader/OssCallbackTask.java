/*
 * Callback task whose url field holds an OSS key, turned into a URL by ImageSource's OSS source
 * before downloading.
 */
package com.dravaria.android.image_loader;

import com.dravaria.android.image_loader.source.ImageSource;

class OssCallbackTask extends CallbackImageTask {
    OssCallbackTask(String key, ImageLoadCallback callback) {
        super(key, callback);
    }

    @Override
    byte[] bytes() {
        return ImageSource.getInstance().getOssBytes(url);
    }
}
