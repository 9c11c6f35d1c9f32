/*
 * Supplies images for HTML rendered in an HtmlTextView. Each image source first gets a placeholder
 * drawable, while its bitmap is loaded on a background thread. On the UI thread the loaded bitmap
 * is wrapped into that placeholder and scaled to the container's width, and the container's text
 * is set again so the layout uses the new size. The view is held only weakly, and each stage stops
 * quietly if the view is gone or the load returns null.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.image_loader.ImageLoader;

import java.lang.ref.WeakReference;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HttpImageGetter implements Html.ImageGetter {
    final private WeakReference<HtmlTextView> containerReference;//使用弱引用避免内存泄漏

    public HttpImageGetter(HtmlTextView t) {
        containerReference = new WeakReference<>(t);
    }

    /*
* URLDrawable
* 用于占位加载的Drawable，由getDrawable方法立即返回。
* 下载完成后，我们将在它里面维护下载好的图片，在后续重新绘制时使用
*/
    public static class UrlDrawable extends BitmapDrawable {
        /**
         * Null until the bitmap is in, so draw paints nothing; the placeholder's bounds also stay
         * empty until then.
         */
        public Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // override the draw to facilitate refresh function later
            if (drawable != null) {
                // Drawing is passed to the loaded drawable, which is given the same bounds as the
                // placeholder.
                drawable.draw(canvas);
            }
        }
    }

    /*
* 先返回占位Drawable，在后台下载图片，完成后在UI线程刷新
*/
    @Override
    public Drawable getDrawable(String source) {

        // Returned before the load starts; the Runnables below capture it and fill it in later.
        final UrlDrawable urlDrawable = new UrlDrawable();

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Skips the download when the view has already been collected.
                if (getContainer() == null) {
                    return;
                }

                // A synchronous load, which is why it runs on the background executor.
                final Bitmap result = ImageLoader.load(source);

                // A failed load leaves the placeholder empty for good.
                if (result == null) {
                    return;
                }

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // Fetched again because the view may have been collected while the image
                        // loaded.
                        HtmlTextView container = getContainer();
                        Context context = getContext();
                        // Past this check the bitmap is scaled to fill the container's width; for
                        // example, a 300×200 image in a 900-px-wide view gives s = 3.0 and bounds
                        // of 900×600.
                        if (container == null || context == null) {
                            return;
                        }


                        // change the reference of the current drawable to the result from the HTTP call
                        float s = (float) container.getWidth() / result.getWidth();

                        //缩放值，使图片宽度与容器宽度一致
                        urlDrawable.setBounds(0, 0, (int) (result.getWidth() * s), (int) (result.getHeight() * s));//设置图片绘制的位置
                        // The wrapped bitmap gets the placeholder's bounds because the
                        // placeholder's draw passes the canvas on without any scaling of its own.
                        urlDrawable.drawable = new BitmapDrawable(context.getResources(), result);
                        urlDrawable.drawable.setBounds(urlDrawable.getBounds());

                        // redraw the image by invalidating the container
                        container.invalidate();

                        // re-set text to fix images overlapping text
                        container.setText(container.getText());
                    }
                });
            }
        });


        // return reference to URLDrawable which will asynchronously load the image specified in the src tag
        return urlDrawable;
    }

    /* 弱引用持有HtmlTextView
* 避免内存泄漏
*
* */
    private HtmlTextView getContainer() {
        if (containerReference != null) {
            return containerReference.get();
        }
        return null;
    }

    /**
     * Returns null once the view is collected, which tells the UI step to stop.
     */
    private Context getContext() {
        HtmlTextView container = getContainer();
        if (container != null) {
            return container.getContext();
        }
        return null;
    }
}
