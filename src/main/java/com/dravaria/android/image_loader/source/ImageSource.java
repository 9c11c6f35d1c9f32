/*
 * Single shared source of image bytes for the loader tasks. getBytes chooses by scheme between the
 * HTTP client and the file reader. OSS keys go through the inner OssSource, which maps a key to a
 * URL through an optional gateway and then downloads it. Each path gives null when there is no
 * response, no file or no URL.
 */
package com.dravaria.android.image_loader.source;

import com.brinorix.android.image_loader.get_image_data.gateway.oss_image.OssKeyGateway;
import com.dravaria.android.file.singleton.Files;
import com.dravaria.android.http.response.ByteArrayResponse;
import com.dravaria.android.http.singleton.HttpTools;

import java.io.File;

/**
 * Where ImageLoader gets image bytes: http(s) URLs, local files, or OSS keys turned into URLs.
 */
public class ImageSource {
    private static final ImageSource instance = new ImageSource();
    /**
     * Public, so a gateway can be set on it later; as an inner class it can call getRemoteBytes.
     */
    public final OssSource ossSource = new OssSource();

    public static ImageSource getInstance() {
        return instance;
    }

    public byte[] getBytes(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? getRemoteBytes(url) : getLocalBytes(url);
    }

    public byte[] getRemoteBytes(String url) {
        ByteArrayResponse response = HttpTools.getInstance().getBytes(url);
        return response != null ? response.response : null;
    }

    public byte[] getLocalBytes(String path) {
        File file = new File(path);
        // A directory or a missing path gives null without reading.
        return file.isFile() ? Files.getInstance().readBytes(file) : null;
    }

    public byte[] getOssBytes(String key) {
        return ossSource.getBytes(key);
    }

    public class OssSource {
        public OssKeyGateway keyGateway;

        public byte[] getBytes(String key) {
            // Without a gateway the key itself is fetched as a URL; a gateway that returns null
            // for a key means no bytes.
            String url = keyGateway != null ? keyGateway.getUrl(key) : key;
            return url != null ? getRemoteBytes(url) : null;
        }
    }
}
