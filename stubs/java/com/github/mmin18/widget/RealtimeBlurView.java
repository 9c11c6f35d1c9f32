// Stand-in for RealtimeBlurView (com.github.mmin18): before each frame it draws the window behind it
// into a bitmap shrunk 8 times, which looks blurred once stretched back, and shows it with a light
// overlay. Subclasses change how the bitmap is drawn through drawBlurredBitmap.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private static final float DOWNSAMPLE = 8f;
    private final int overlayColor = 0xAAFFFFFF;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private boolean capturing;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        capture();
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        // Reads none of the view's attributes: the overlay colour and downsampling are fixed here,
        // whereas the library takes them and a blur radius from XML.
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    /**
     * Only shrinks the captured window; no blur pass runs, unlike the library, which blurs the
     * shrunk bitmap by its radius.
     */
    private void capture() {
        if (!isShown() || getWidth() == 0 || getHeight() == 0) return;
        int w = Math.max(1, (int) (getWidth() / DOWNSAMPLE));
        int h = Math.max(1, (int) (getHeight() / DOWNSAMPLE));
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(0);
        View root = getRootView();
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        root.getLocationInWindow(rootLocation);
        getLocationInWindow(location);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(w / (float) getWidth(), h / (float) getHeight());
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            capturing = false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Left out of its own picture of what lies behind it.
        if (capturing) return;
        super.draw(canvas);
        drawBlurredBitmap(canvas, bitmap, overlayColor);
    }

    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        canvas.drawColor(overlayColor);
    }
}
