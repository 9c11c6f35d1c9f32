/*
 * Page that shows a single image fetched from a URL. When its view is created it shows a loading
 * dialog and loads the bitmap on a background thread. It then hides the dialog and posts either
 * the bitmap into the image view or a failure toast to the UI thread.
 */
package com.torvetix.jiahongfunds;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.databinding.ImagePieceBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.image_loader.ImageLoader;
import com.brinorix.android.toast.Toast;

public class ImagePiece extends BaseViewPiece<ImagePieceBinding> {
    private final String url;
    private final String title;

    public ImagePiece(String url, String title) {
        this.url = url;
        this.title = title;
        setTitle(title);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // Runs after super.onCreateView, so the view behind binding exists before the bitmap is
        // set into it.
        loadImage();
    }

    private void loadImage() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Blocking load on the background thread; a null result takes the toast branch
                // below.
                Bitmap bitmap = ImageLoader.load(url);
                DialogUtil.hide(getContext());
                if (bitmap != null) {
                    // View changes must happen on the UI thread, so the bitmap is handed over
                    // through the ui executor.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.image.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("图片加载失败");
                        }
                    });
                }

            }
        });
    }

    @Override
    protected Class<ImagePieceBinding> getBindingClass() {
        return ImagePieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return title;
    }
}
