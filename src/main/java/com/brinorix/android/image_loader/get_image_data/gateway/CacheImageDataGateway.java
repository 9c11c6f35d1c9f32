/*
 * Keeps image bytes in an in-memory LRU cache sized by byte count, about 16 MB in all, evicting
 * the least recently used entries beyond that. OSS lookups and plain lookups use separate keys for
 * the same path.
 */
package com.brinorix.android.image_loader.get_image_data.gateway;

import android.util.LruCache;

/**
 * Image bytes kept in memory, up to 16 MB; OSS images have keys of their own.
 */
public class CacheImageDataGateway {
    private final LruCache<String, byte[]> cache = new LruCache<String, byte[]>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            // Size is the byte length, so the limit counts bytes, not entries.
            return value.length;
        }
    };

    public byte[] getImage(String path) {
        return getImage(path, false);
    }

    public byte[] getImage(String path, boolean oss) {
        return path == null ? null : cache.get(key(path, oss));
    }

    public void saveCache(String path, byte[] image) {
        saveCache(path, image, false);
    }

    public void saveCache(String path, byte[] image, boolean oss) {
        // Null paths, null images and empty arrays are never cached, so an empty result from a
        // fetch is not remembered.
        if (path != null && image != null && image.length > 0) {
            cache.put(key(path, oss), image);
        }
    }

    private String key(String path, boolean oss) {
        // The prefix keeps an OSS key and a plain path with the same text from sharing an entry.
        return oss ? "oss-" + path : path;
    }
}
