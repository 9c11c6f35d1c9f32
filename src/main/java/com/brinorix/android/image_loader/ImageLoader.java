/*
 * Static entry points that fetch image data and either show it in an ImageView or return it as a
 * Bitmap or as raw bytes. Bytes come from the shared GateImageDataUseCase, whose getImage,
 * getLocalImage, getRemoteImage and getOssImage calls each take a key string. Drawing into a view
 * is handed to the shared LoadImageUseCase. Work moves between threads through the Executors
 * singleton: fetching runs in background tasks and callbacks run on the UI thread. View-bound
 * calls first store the requested key in the view's image_loader_tag_id tag, which loadUri later
 * compares before it sets a bitmap. A two-pass subsampled decoder for content URIs and Bitmap
 * compression helpers complete the class.
 */
package com.brinorix.android.image_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.image_loader.get_image_data.GateImageDataUseCase;
import com.brinorix.android.image_loader.get_image_data.gateway.oss_image.OssKeyGateway;
import com.brinorix.android.image_loader.load_image.LoadImageUseCase;
import com.brinorix.android.image_loader.util.BitmapUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageLoader {

    public static void load(@NonNull ImageView imageView, @Nullable String photoId) {
        load(imageView, photoId, 0);
    }

    /**
     * A null or blank id shows errorResId instead and tags the view with that number as text.
     * Otherwise the id becomes the tag, and the request is handed to LoadImageUseCase on the
     * calling thread.
     */
    public static void loadFoodImage(@NonNull ImageView imageView, @Nullable String photoId,
                                     @Nullable String photoCs, int errorResId) {
        if (imageView == null) return;
        if (photoId == null || photoId.trim().isEmpty()) {
            imageView.setTag(R.id.image_loader_tag_id, String.valueOf(errorResId));
            LoadImageUseCase.getInstance().loadImage(imageView, errorResId);
            return;
        }

        imageView.setTag(R.id.image_loader_tag_id, photoId);
        LoadImageUseCase.getInstance().loadFoodImage(imageView, photoId, photoCs, errorResId);
    }

    /**
     * Uses the same tagging and blank-id handling as loadFoodImage, passing the plate id and
     * checksum to the plate variant.
     */
    public static void loadPlateImage(@NonNull ImageView imageView, @Nullable String plateId,
                                      @Nullable String plateCs, int errorResId) {
        if (imageView == null) return;
        if (plateId == null || plateId.trim().isEmpty()) {
            imageView.setTag(R.id.image_loader_tag_id, String.valueOf(errorResId));
            LoadImageUseCase.getInstance().loadImage(imageView, errorResId);
            return;
        }

        imageView.setTag(R.id.image_loader_tag_id, plateId);
        LoadImageUseCase.getInstance().loadPlateImage(imageView, plateId, plateCs, errorResId);
    }

    /**
     * Uses the same tagging and blank-id handling as loadFoodImage, routed to the platform-plate
     * variant.
     */
    public static void loadPlatformPlateImage(@NonNull ImageView imageView, @Nullable String photoId,
                                              @Nullable String photoCs, int errorResId) {
        if (imageView == null) return;
        if (photoId == null || photoId.trim().isEmpty()) {
            imageView.setTag(R.id.image_loader_tag_id, String.valueOf(errorResId));
            LoadImageUseCase.getInstance().loadImage(imageView, errorResId);
            return;
        }

        imageView.setTag(R.id.image_loader_tag_id, photoId);
        LoadImageUseCase.getInstance().loadPlatformPlateImage(imageView, photoId, photoCs, errorResId);
    }

    public static void load(@NonNull ImageView imageView, @Nullable String photoId, int errorResId) {
        _load(imageView, photoId, errorResId, 0);
    }

    // Retries up to three times, 50 ms apart, while no image data is available yet
    public static void _load(@NonNull ImageView imageView, @Nullable String photoId, int errorResId, int count) {
        // count numbers the attempts: calls with 0, 1 and 2 fetch, and the call with 3 returns at
        // once. That allows at most three fetches, with a 50 ms wait after each of the first two
        // empty results.
        if (count > 2) return;
        if (imageView == null) return;
        if (photoId == null || photoId.trim().isEmpty()) {
            imageView.setTag(R.id.image_loader_tag_id, String.valueOf(errorResId));
            LoadImageUseCase.getInstance().loadImage(imageView, errorResId);
            return;
        }

        // Only the first attempt tags the view. Retries run on a background thread and leave the
        // tag as it is, so a tag set meanwhile by a newer request is not overwritten.
        if (count == 0) imageView.setTag(R.id.image_loader_tag_id, photoId);

        Executors.getInstance().background(() -> {
            byte[] buffer = GateImageDataUseCase.getInstance().getImage(photoId);

            // Null or empty data counts as not ready. This background thread sleeps, and the retry
            // schedules a fresh background task from inside the current one.
            if (buffer == null || buffer.length == 0) {
                try {
                    Thread.sleep(50);
                } catch (Exception e) { e.printStackTrace(); }
                _load(imageView, photoId, errorResId, count + 1);
                return;
            }

            LoadImageUseCase.getInstance().loadImage(imageView, photoId, buffer, errorResId);
        });
    }

    public static void load(@NonNull ImageView imageView, int errorResId) {
        // A non-positive resource id returns without touching the view or its tag. The blank-id
        // paths above pass errorResId on without this check.
        if (errorResId <= 0 || imageView == null) return;
        imageView.setTag(R.id.image_loader_tag_id, String.valueOf(errorResId));

        Executors.getInstance().background(() -> {
            LoadImageUseCase.getInstance().loadImage(imageView, errorResId);
        }); 
    }

    public static void loadLocal(@NonNull ImageView imageView, @Nullable String photoId) {
        // Only the empty string is rejected here, so an id made of spaces is still fetched. The
        // error resource passed on is 0.
        if (photoId == null || photoId.isEmpty() || imageView == null) return;
        imageView.setTag(R.id.image_loader_tag_id, photoId);

        Executors.getInstance().background(() -> {
            byte[] buffer = GateImageDataUseCase.getInstance().getLocalImage(photoId);
            LoadImageUseCase.getInstance().loadImage(imageView, photoId, buffer, 0);
        });
    }

    /**
     * Any exception from parsing or loading is printed and swallowed, which leaves the view as it
     * was.
     */
    @Deprecated
    public static void loadContentUri(@NonNull ImageView imageView, @Nullable String contentUri, int maxWidth, int maxHeight) {
        try {
            Uri uri = Uri.parse(contentUri);
            if (uri != null) {
                loadUri(imageView, uri, maxWidth, maxHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUri(@NonNull ImageView imageView, @NonNull Uri uri) {
        loadUri(imageView, uri, 0, 0);
    }

    public static void loadUri(@NonNull ImageView imageView, @NonNull Uri uri, int maxWidth, int maxHeight) {
        // The UI callback below compares against this path, so only the most recent loadUri on
        // this view may set its bitmap.
        imageView.setTag(R.id.image_loader_tag_id, uri.getPath());

        // Clearing first keeps a reused view from showing its previous image while decoding runs.
        imageView.setImageBitmap(null);
        Executors.getInstance().background(() -> {
            // A non-positive limit falls back to the view's current size, which is read on the
            // background thread and is 0 before layout.
            int width = maxWidth <= 0 ? imageView.getWidth() : maxWidth;
            int height = maxHeight <= 0 ? imageView.getHeight() : maxHeight;
            final Bitmap bitmap = loadUri(imageView.getContext(), uri, width, height);
            Executors.getInstance().ui(() -> {
                Object tag = imageView.getTag(R.id.image_loader_tag_id);
                // A tag changed by a later request, or cleared by a finished one, makes this
                // result be dropped.
                if (tag == null) return;
                if (!tag.equals(uri.getPath())) return;
                imageView.setImageBitmap(bitmap);
                // Clearing the tag marks the request as done, so any later callback for the same
                // path finds null and stops.
                imageView.setTag(R.id.image_loader_tag_id, null);
            });
        });
    }

    @Deprecated
    public static Bitmap loadContentUri(@NonNull Context context, @Nullable String contentUri) {
        return loadContentUri(context, contentUri, 0, 0);
    }

    @Deprecated
    public static void loadContentUri(@NonNull ImageView imageView, @Nullable String contentUri) {
        loadContentUri(imageView, contentUri, 0, 0);
    }

    @Deprecated
    public static Bitmap loadContentUri(@NonNull Context context, @Nullable String contentUri, int maxWidth, int maxHeight) {
        Bitmap bitmap = null;
        try {
            Uri uri = Uri.parse(contentUri);
            if (uri != null) {
                bitmap = loadUri(context, uri, maxWidth, maxHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return bitmap;
    }

    public static Bitmap loadUri(@NonNull Context context, @NonNull Uri uri) {
        return loadUri(context, uri, 0, 0);
    }

    /**
     * Returns null when the stream cannot be opened for either pass or when decoding yields
     * nothing. Stream-open errors are printed, not thrown.
     */
    public static Bitmap loadUri(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) {
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (is != null) {
            // First pass only reads the image bounds to pick a sample size
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = null;
            // The bounds-only decode consumes the stream, so it is closed here and reopened below
            // for the real decode.
            BitmapFactory.decodeStream(is, getZeroPadding(), options);
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = false;
            // BitmapUtil derives the sample size from the measured size and the limits. The
            // two-argument overloads pass 0 for both limits.
            decodeOptions.inSampleSize = BitmapUtil.getInSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);

            try {
                is = context.getContentResolver().openInputStream(uri);
            } catch (Exception e) {
                e.printStackTrace();
                is = null;
            }

            if (is != null) {
                bitmap = BitmapFactory.decodeStream(is, getZeroPadding(), decodeOptions);

                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return bitmap;
            }
        }

        return null;
    }

    /**
     * Fetches through getRemoteImage and hands the bytes, which may be null, to LoadImageUseCase
     * with error resource 0.
     */
    public static void loadRemote(@NonNull ImageView imageView, @Nullable String remoteImage) {
        if (remoteImage == null || remoteImage.isEmpty() || imageView == null) return;
        imageView.setTag(R.id.image_loader_tag_id, remoteImage);

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = GateImageDataUseCase.getInstance().getRemoteImage(remoteImage);
                LoadImageUseCase.getInstance().loadImage(imageView, remoteImage, buffer, 0);
            }
        });
    }

    /**
     * Fetches with getImage. Exactly one callback method then runs on the UI thread: onImageLoaded
     * with the decoded bitmap, or onImageLoadedFailed when the data is null, empty or cannot be
     * decoded. Empty input or a null callback returns without calling either method.
     */
    public static void load(@NonNull String remoteImage, @NonNull ImageLoadCallback callback) {
        if (remoteImage == null || remoteImage.isEmpty() || callback == null) return;

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = GateImageDataUseCase.getInstance().getImage(remoteImage);
                if (buffer != null && buffer.length > 0) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                    if (bitmap != null) {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                callback.onImageLoaded(bitmap);
                            }
                        });
                    } else {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                callback.onImageLoadedFailed();
                            }
                        });
                    }

                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            callback.onImageLoadedFailed();
                        }
                    });
                }
            }
        });
    }

    /**
     * Blocks the caller's thread for both fetch and decode. Returns null for empty input, missing
     * data, or data that BitmapFactory cannot decode.
     */
    public static Bitmap load(@NonNull String remoteImage) {
        if (remoteImage == null || remoteImage.isEmpty()) return null;
        byte[] buffer = GateImageDataUseCase.getInstance().getImage(remoteImage);
        if (buffer != null && buffer.length > 0) {
            return BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        }
        return null;
    }

    public static Bitmap loadLocal(@NonNull String localImage) {
        if (localImage == null || localImage.isEmpty()) return null;
        byte[] buffer = GateImageDataUseCase.getInstance().getLocalImage(localImage);
        if (buffer != null && buffer.length > 0) {
            return BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        }
        return null;
    }

    /**
     * Passes the use case's result through unchanged, so it may be null or empty.
     */
    public static byte[] loadBytes(@NonNull String remoteImage) {
        if (remoteImage == null || remoteImage.isEmpty()) return null;
        return GateImageDataUseCase.getInstance().getImage(remoteImage);
    }

    public static byte[] loadLocalBytes(@NonNull String localImage) {
        if (localImage == null || localImage.isEmpty()) return null;
        return GateImageDataUseCase.getInstance().getLocalImage(localImage);
    }

    public static byte[] loadRemoteBytes(@NonNull String remoteImage) {
        if (remoteImage == null || remoteImage.isEmpty()) return null;
        return GateImageDataUseCase.getInstance().getRemoteImage(remoteImage);
    }

    /**
     * Follows the same pattern as loadRemote, but fetches through getOssImage.
     */
    public static void loadOss(@NonNull ImageView imageView, @Nullable String ossImage) {
        if (ossImage == null || ossImage.isEmpty() || imageView == null) return;
        imageView.setTag(R.id.image_loader_tag_id, ossImage);

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = GateImageDataUseCase.getInstance().getOssImage(ossImage);
                LoadImageUseCase.getInstance().loadImage(imageView, ossImage, buffer, 0);
            }
        });
    }

    /**
     * Calls the callback the same way as the getImage-based callback overload, fetching with
     * getOssImage instead.
     */
    public static void loadOss(@NonNull String ossImage, @NonNull ImageLoadCallback callback) {
        if (ossImage == null || ossImage.isEmpty() || callback == null) return;

        Executors.getInstance().background(() -> {
            byte[] buffer = GateImageDataUseCase.getInstance().getOssImage(ossImage);
            if (buffer != null && buffer.length > 0) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                if (bitmap != null) {
                    Executors.getInstance().ui(() -> callback.onImageLoaded(bitmap));
                } else {
                    Executors.getInstance().ui(callback::onImageLoadedFailed);
                }

            } else {
                Executors.getInstance().ui(callback::onImageLoadedFailed);
            }
        });
    }

    public static Bitmap loadOss(@NonNull String ossImage) {
        if (ossImage == null || ossImage.isEmpty()) return null;
        byte[] buffer = GateImageDataUseCase.getInstance().getOssImage(ossImage);
        // Only a null buffer is screened here; an empty one goes straight to decodeByteArray.
        if (buffer == null) return null;
        return BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
    }

    public static byte[] loadOssBytes(@NonNull String ossImage) {
        if (ossImage == null || ossImage.isEmpty()) return null;
        return GateImageDataUseCase.getInstance().getOssImage(ossImage);
    }

    /**
     * Fetches each key one after another on the caller's thread, then decodes them all. Duplicate
     * keys collapse into a single entry, and keys with no data or undecodable data map to null.
     * For example, [a, b, a] yields two entries.
     */
    public static Map<String, Bitmap> loadOss(@NonNull List<String> ossImages) {
        Map<String, Bitmap> bitmapMap = new HashMap<>();
        if (ossImages == null || ossImages.isEmpty()) return bitmapMap;

        Map<String, byte[]> ossMap = new HashMap<>();
        for (String ossImage : ossImages) {
            byte[] buffer = GateImageDataUseCase.getInstance().getOssImage(ossImage);
            ossMap.put(ossImage, buffer);
        }
        if (ossMap.isEmpty()) return bitmapMap;

        Set<Map.Entry<String, byte[]>> entrySet = ossMap.entrySet();
        for (Map.Entry<String, byte[]> entry : entrySet) {
            Bitmap bitmap = entry.getValue() == null ? null
                    : BitmapFactory.decodeByteArray(entry.getValue(), 0, entry.getValue().length);
            bitmapMap.put(entry.getKey(), bitmap);
        }

        return bitmapMap;
    }

    /**
     * Keeps the same key rules as the Bitmap version: one entry per distinct key, with null kept
     * as a value when nothing was fetched.
     */
    public static Map<String, byte[]> loadOssBytes(@NonNull List<String> ossImages) {
        Map<String, byte[]> result = new HashMap<>();
        if (ossImages == null || ossImages.isEmpty()) return result;

        Map<String, byte[]> ossMap = new HashMap<>();
        for (String ossImage : ossImages) {
            byte[] buffer = GateImageDataUseCase.getInstance().getOssImage(ossImage);
            ossMap.put(ossImage, buffer);
        }
        if (ossMap.isEmpty()) return result;

        result.putAll(ossMap);

        return result;
    }

    /**
     * Forwards the gateway to the shared GateImageDataUseCase instance used by every OSS method
     * here.
     */
    public static void setOssKeyGateway(@NonNull OssKeyGateway gateway) {
        GateImageDataUseCase.getInstance().setOssKeyGateway(gateway);
    }

    public static Bitmap compress(Bitmap bmp, int targetWidth, int targetHeight) {
        return compress(bmp, targetWidth, targetHeight, 75);
    }

    public static Bitmap compress(Bitmap bmp, int targetWidth, int targetHeight, int outQuality) {
        if (bmp == null) return null;

        // Scaling is skipped only when both sides are strictly below the target. Against 1024x768,
        // an 800x600 bitmap is only re-encoded, while a 2000x600 one is scaled first because its
        // width is not below 1024.
        if (bmp.getWidth() < targetWidth && bmp.getHeight() < targetHeight) {
            return BitmapUtil.compress(bmp, outQuality);
        }

        return BitmapUtil.compress(BitmapUtil.createScaledBitmap(bmp, targetWidth, targetHeight), outQuality);
    }

    public static Bitmap compress(byte[] data, int maxWidth, int maxHeight) {
        // Only zero limits are rejected; negative ones reach BitmapUtil.decode unchanged.
        if (data == null || maxWidth == 0 || maxHeight == 0) return null;
        return BitmapUtil.decode(data, maxWidth, maxHeight);
    }

    /**
     * Holds the outPadding rect shared by both decode passes, created on first use. BitmapFactory
     * writes into it, so every decode reuses and overwrites the same object.
     */
    private static Rect ZERO_PADDING;

    private static Rect getZeroPadding() {
        if (ZERO_PADDING == null) {
            ZERO_PADDING = new Rect(0, 0, 0, 0);
        }
        return ZERO_PADDING;
    }

}
