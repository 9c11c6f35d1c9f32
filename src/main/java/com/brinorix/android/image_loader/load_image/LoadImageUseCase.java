/*
 * Shows images in ImageViews. The food and plate loaders fetch bytes through GateImageDataUseCase
 * on the shared worker executor, decode them on that worker, and post only the view update to the
 * UI thread. A load is shown only if the view's tag under R.id.image_loader_tag_id still equals
 * the caller's tag. This keeps a view that was rebound to another item from showing an older
 * request's image. On a tag mismatch, missing bytes or a failed decode, the errorImgId resource is
 * shown instead when it is non-zero.
 */
package com.brinorix.android.image_loader.load_image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.image_loader.R;
import com.brinorix.android.image_loader.get_image_data.GateImageDataUseCase;
import com.brinorix.android.image_loader.util.BitmapUtil;
import com.brinorix.android.log.singleton.Logs;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * desc   :加载图片用例
 */
public class LoadImageUseCase {

    private final ThreadPoolExecutor imageLoaderExecutors;

    private static LoadImageUseCase instance = null;

    public static LoadImageUseCase getInstance() {
        if (instance == null) {
            instance = new LoadImageUseCase();
        }
        return instance;
    }

    private LoadImageUseCase() {
        // Builds the worker executor through the shared Executors helper. Every food and plate
        // fetch is submitted here.
        imageLoaderExecutors = Executors.getInstance().createThreadExecutor(
                "ImageLoaderThread-",
                1,
                1,
                1L,
                0
        );
    }

    public void loadImage(ImageView imageView, String tag, byte[] image, int errorImgId) {
        loadImage(imageView, tag, image, errorImgId, false);
    }

    public void loadImage(ImageView imageView, String tag, byte[] image, int errorImgId, boolean reSize) {
        // The tag check runs before decoding, so bytes that arrive for a view that has since been
        // rebound are dropped without decoding.
        if (null == imageView ||
                !(imageView.getTag(R.id.image_loader_tag_id) instanceof String) ||
                !((String) imageView.getTag(R.id.image_loader_tag_id)).contentEquals(tag)
        ) {
            Logs.get().e("图片展示异常");
            // The UI task repeats the tag test with equals, so the error image appears only if the
            // tag matches by the time the UI thread runs it.
            Executors.getInstance().ui(() -> {
                if (null != imageView && tag != null && tag.equals(imageView.getTag(R.id.image_loader_tag_id))) {
                    if (errorImgId != 0) {
                        imageView.setImageResource(errorImgId);
                    }
                }
            });
            return;
        }
        // Empty bytes mean the gateway fetch failed (it returned byte[0]).
        if (image == null || image.length == 0) {
            Logs.get().e("图片展示异常");
            Executors.getInstance().ui(() -> {
                if (null != imageView) {
                    if (errorImgId != 0) {
                        imageView.setImageResource(errorImgId);
                    }
                }
            });
            return;
        }
        try {
            // The decode targets the view's current width and height, which are both 0 if the view
            // has not been laid out yet.
            Bitmap result = BitmapUtil.decode(
                    image,
                    imageView.getWidth(),
                    imageView.getHeight()
            );
            Executors.getInstance().ui(() -> {
                // A null or zero-sized bitmap counts as a failed decode and falls back to
                // errorImgId.
                if (null != result && result.getWidth() > 0 && result.getHeight() > 0) {
                    imageView.setImageBitmap(result);
                } else {
                    Logs.get().e("图片异常");
                    if (errorImgId != 0) {
                        imageView.setImageResource(errorImgId);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions from decoding or posting are only printed, and the view is left
            // unchanged.
            e.printStackTrace();
        }
    }

    /**
     * This overload takes a resource id instead of bytes. The tag must be the decimal string of
     * imgId: for example, imgId 42 is shown only when the tag is "42". Ids of 0 or less are
     * ignored.
     */
    public void loadImage(ImageView imageView, int imgId) {
        Executors.getInstance().ui(() -> {
            if (null != imageView &&
                    imgId > 0 &&
                    imageView.getTag(R.id.image_loader_tag_id) instanceof String &&
                    ((String) imageView.getTag(R.id.image_loader_tag_id)).contentEquals(String.valueOf(imgId))) {
                try {
                    imageView.setImageResource(imgId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadFoodImage(ImageView imageView, String tag, String foodCode, int errorImgId) {
        try {
            if (null != imageView &&
                    !TextUtils.isEmpty(tag) &&
                    !TextUtils.isEmpty(foodCode)
            ) {
                // Both the fetch and the decode run on the worker thread; only the final view
                // update is posted to the UI thread.
                imageLoaderExecutors.execute(() -> {
                    byte[] image = GateImageDataUseCase.getInstance().getFoodImage(foodCode);
                    loadImage(imageView, tag, image, errorImgId, true);
                });
            }
        } catch (Exception e) {
            // Exceptions thrown while submitting the task, such as a rejected execution, are
            // printed and the load is skipped.
            e.printStackTrace();
        }
    }

    public void loadPlateImage(ImageView imageView, String tag, String plateCode, int errorImgId) {
        try {
            if (null != imageView &&
                    !TextUtils.isEmpty(tag) &&
                    !TextUtils.isEmpty(plateCode)
            ) {
                imageLoaderExecutors.execute(() -> {
                    // The one-argument getPlateImage passes false, so this always uses the
                    // dinner-plate endpoint.
                    byte[] image = GateImageDataUseCase.getInstance().getPlateImage(plateCode);
                    loadImage(imageView, tag, image, errorImgId, true);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPlatformPlateImage(ImageView imageView, String tag, String plateCode, int errorImgId) {
        try {
            if (null != imageView &&
                    !TextUtils.isEmpty(tag) &&
                    !TextUtils.isEmpty(plateCode)
            ) {
                imageLoaderExecutors.execute(() -> {
                    // Passing true selects the platform-plate endpoint. The cache key is still
                    // "plate-" plus the code, shared with loadPlateImage.
                    byte[] image = GateImageDataUseCase.getInstance().getPlateImage(plateCode, true);
                    loadImage(imageView, tag, image, errorImgId, true);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
