/*
 * Static entry points for fetching images through ImageSource from OSS keys, remote URLs, generic
 * URLs or local resources. Methods that take an ImageView or ImageLoadCallback check their
 * arguments, tag the view on the calling thread, and queue a task through
 * Executors.getInstance().background. Methods that return a Bitmap or bytes fetch and decode on
 * the caller's thread. compress scales a bitmap to fit given bounds and re-encodes it through
 * BitmapCompressor.
 */
package com.dravaria.android.image_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dravaria.android.executor.singleton.Executors;
import com.dravaria.android.http.singleton.HttpTools;
import com.dravaria.android.image_loader.source.ImageSource;
import com.brinorix.android.image_loader.get_image_data.gateway.oss_image.OssKeyGateway;
import com.dravaria.android.image_loader.resource.ResourceImageLoader;
import com.dravaria.android.image_loader.compress.BitmapCompressor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageLoader {
    public static void setOssKeyGateway(OssKeyGateway gateway) {
        // Assigns the gateway straight into the OSS source held by ImageSource; no copy or check
        // happens here.
        ImageSource.getInstance().ossSource.keyGateway = gateway;
    }

    public static void loadOss(ImageView imageView, String url) {
        // A null or empty url or a null view returns without tagging the view or queuing work.
        if (url == null || url.length() == 0 || imageView == null)
            return;
        // The tag is set before the task is queued, so it already holds this url when the
        // background work starts.
        imageView.setTag(url);
        Executors.getInstance().background(new OssImageTask(url, imageView));
    }

    public static void loadZysOss(ImageView imageView, String key) {
        if (key == null || key.length() == 0 || imageView == null)
            return;
        imageView.setTag(key);
        Executors.getInstance().background(new ZysOssImageTask(key, imageView));
    }

    /**
     * Runs synchronously and returns null when the key is empty, no bytes come back, or the bytes
     * are not a decodable image.
     */
    public static Bitmap loadOss(String key) {
        if (key != null && key.length() > 0) {
            byte[] bytes = ImageSource.getInstance().getOssBytes(key);
            return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    public static void loadOss(String key, ImageLoadCallback callback) {
        // With an invalid key or a null callback, this returns without calling either callback
        // method.
        if (key == null || key.length() == 0 || callback == null)
            return;
        Executors.getInstance().background(new OssCallbackTask(key, callback));
    }

    public static byte[] loadOssBytes(String url) {
        if (url != null && url.length() > 0) {
            return ImageSource.getInstance().getOssBytes(url);
        }
        return null;
    }

    /**
     * A duplicate key in urls is fetched each time but kept only once, and a null result from
     * getOssBytes is still stored, so the map has one entry per distinct key.
     */
    public static Map<String, byte[]> loadOssBytes(List<String> urls) {
        Map<String, byte[]> imageBytes = new HashMap<>();
        if (null != urls && urls.size() > 0) {
            Map<String, byte[]> bytesMap = new HashMap<>();
            for (String key : urls) {
                bytesMap.put(key, ImageSource.getInstance().getOssBytes(key));
            }
            if (bytesMap.size() > 0) {
                for (Map.Entry<String, byte[]> pair : bytesMap.entrySet()) {
                    imageBytes.put(pair.getKey(), pair.getValue());
                }
            }
        }
        return imageBytes;
    }

    public static Map<String, Bitmap> loadOss(List<String> urls) {
        Map<String, Bitmap> images = new HashMap<>();
        if (null != urls && urls.size() > 0) {
            Map<String, byte[]> bytesMap = new HashMap<>();
            for (String key : urls) {
                bytesMap.put(key, ImageSource.getInstance().getOssBytes(key));
            }
            if (bytesMap.size() > 0) {
                for (Map.Entry<String, byte[]> pair : bytesMap.entrySet()) {
                    // Keys whose bytes are null or cannot be decoded map to a null Bitmap rather
                    // than being dropped.
                    Bitmap bitmap = pair.getValue() == null ? null : BitmapFactory.decodeByteArray(pair.getValue(), 0, pair.getValue().length);
                    images.put(pair.getKey(), bitmap);
                }
            }
        }
        return images;
    }

    public static void loadRemote(ImageView imageView, String url) {
        if (url == null || url.length() == 0 || imageView == null)
            return;
        imageView.setTag(url);
        Executors.getInstance().background(new RemoteImageTask(url, imageView));
    }

    public static byte[] loadRemoteBytes(String url) {
        if (url == null || url.length() == 0)
            return null;
        return ImageSource.getInstance().getRemoteBytes(url);
    }

    public static void load(ImageView imageView, String url) {
        // A default id of 0 is passed on, and reaches ResourceImageLoader when url is empty.
        load(imageView, url, 0);
    }

    public static void load(ImageView imageView, String url, int defaultImageId) {
        if (imageView == null)
            return;
        if (url == null || url.length() == 0) {
            // With no url, the view is tagged with the id as a string (id 42 gives "42") and
            // loaded through ResourceImageLoader, not queued here.
            imageView.setTag(String.valueOf(defaultImageId));
            ResourceImageLoader.getInstance().load(imageView, defaultImageId);
        } else {
            imageView.setTag(url);
            Executors.getInstance().background(new UrlImageTask(url, imageView));
        }
    }

    public static void load(String url, ImageLoadCallback callback) {
        if (url == null || url.length() == 0 || callback == null)
            return;
        Executors.getInstance().background(new CallbackImageTask(url, callback));
    }

    public static Bitmap load(String url) {
        if (url == null || url.length() == 0)
            return null;
        byte[] bytes = ImageSource.getInstance().getBytes(url);
        // Unlike loadOss(String), an empty byte array also returns null before decoding.
        if (bytes != null && bytes.length > 0) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            return null;
        }
    }

    public static byte[] loadBytes(String resource) {
        if (resource == null || resource.length() == 0)
            return null;
        return ImageSource.getInstance().getBytes(resource);
    }

    public static void load(ImageView imageView, int resourceId) {
        // Non-positive ids are rejected; valid ids are tagged as strings, so resource 7 tags the
        // view with "7".
        if (resourceId <= 0 || imageView == null)
            return;
        imageView.setTag(String.valueOf(resourceId));
        Executors.getInstance().background(new ResourceImageTask(imageView, resourceId));
    }

    public static Bitmap loadLocal(String resource) {
        if (resource == null || resource.length() == 0)
            return null;
        byte[] bytes = ImageSource.getInstance().getLocalBytes(resource);
        if (bytes != null && bytes.length > 0) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            return null;
        }
    }

    public static void loadLocal(ImageView imageView, String resource) {
        if (resource == null || resource.length() == 0 || imageView == null)
            return;
        imageView.setTag(resource);
        Executors.getInstance().background(new LocalImageTask(resource, imageView));
    }

    public static byte[] loadLocalBytes(String resource) {
        if (resource == null || resource.length() == 0)
            return null;
        return ImageSource.getInstance().getLocalBytes(resource);
    }

    /**
     * 压缩图片
     */
    public static Bitmap compress(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Uses a fixed quality of 75.
        return compress(bitmap, maxWidth, maxHeight, 75);
    }

    public static Bitmap compress(Bitmap bitmap, int maxWidth, int maxHeight, int quality) {
        if (null == bitmap) {
            return null;
        }
        // When both sides are strictly below the bounds, there is no scaling, only re-encoding at
        // the given quality.
        if (bitmap.getWidth() < maxWidth && bitmap.getHeight() < maxHeight) {
            return BitmapCompressor.compress(bitmap, quality);
        }
        float max_width = maxWidth;
        float max_height = maxHeight;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // A side within its bound gets ratio 0, meaning that side sets no limit, not that it is
        // scaled to zero.
        float ratioW = width > max_width ? max_width / width : 0f;
        float ratioH = height > max_height ? max_height / height : 0f;
        // The smaller non-zero ratio wins so both sides fit. Fitting 2000x1000 into 1000x800 gives
        // ratioW 0.5 and ratioH 0.8, so ratio 0.5 and a 1000x500 result. If neither side exceeds
        // its bound, as with exactly 1000x800, ratio is 1 and the size is kept.
        float ratio = ratioW == 0f && ratioH == 0f ? 1 : (ratioW == 0f ? ratioH : (ratioH == 0f ? ratioW : Math.min(ratioW, ratioH)));
        width = width * ratio;
        height = height * ratio;
        // The float sizes are truncated when cast to int, and filter false turns off bilinear
        // filtering while scaling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
        return BitmapCompressor.compress(scaledBitmap, quality);
    }

    public static void init(Context context) {
        // Only forwards to HttpTools.init, which initializes logging with the context.
        HttpTools.getInstance().init(context);
    }

}
