/*
 * onAttachedToWindow picks the source and observed views and hooks a pre-draw listener on the
 * observed one. On each pre-draw, prepare sizes the bitmaps and readies the blur. The source is
 * then drawn into the small bitmap and blurred. onDraw stretches the blurred bitmap over the view
 * and paints the overlay. The rendering flag and the shared counter work with draw to keep blur
 * views out of captures.
 */
package com.brinorix.android.blur_view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A view that shows a blurred copy of what lies under it, tinted with an overlay colour. Before
 * each frame of the observed view the source view (the activity's decor view when none is given)
 * is drawn, scaled down by the sampling factor, into a bitmap that AndroidStockBlurImpl blurs.
 * The counter is raised while a blur view captures, so blur views inside the capture draw
 * nothing. setStop(true) keeps the last blurred frame. Without a working blur only the overlay
 * colour is drawn.
 */
public class RealtimeBlurView extends View {
    /**
     * One shared instance, thrown from draw to cut a capture short. The catch compares by
     * identity, so only this exception is swallowed.
     */
    private static final RuntimeException STOP_EXCEPTION = new RuntimeException("stop rendering");

    private final AtomicInteger renderingCount;
    private final View sourceView;
    private final View observedView;
    private final AndroidStockBlurImpl blurImpl = new AndroidStockBlurImpl();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();

    private float blurRadius = 10f;
    private float samplingFactor = 4f;
    private int overlayColor = 0x33000000;
    private boolean stop;
    /**
     * Forces prepare to rebuild the bitmaps and re-prepare the blur even when the size is
     * unchanged.
     */
    private boolean dirty = true;
    /**
     * Once set, prepare returns false from then on and only the overlay is drawn.
     */
    private boolean blurFailed;
    private boolean rendering;
    private View attachedSource;
    private View attachedObserved;
    private Bitmap bitmapToBlur;
    private Bitmap blurredBitmap;
    private Canvas blurringCanvas;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        this(context, attrs, new AtomicInteger(), null, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs, AtomicInteger counter, View sourceView) {
        this(context, attrs, counter, sourceView, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs, AtomicInteger counter, View sourceView, View observedView) {
        super(context, attrs);
        // A null counter gets a private one, so this view suppresses only itself.
        this.renderingCount = counter != null ? counter : new AtomicInteger();
        this.sourceView = sourceView;
        this.observedView = observedView;
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            dirty = true;
            invalidate();
        }
    }

    public void setSamplingFactor(float factor) {
        // A zero or negative factor would make infinite or negative bitmap sizes in prepare.
        if (factor <= 0) {
            throw new IllegalArgumentException("Sampling factor must be greater than 0.");
        }
        if (samplingFactor != factor) {
            samplingFactor = factor;
            dirty = true;
            // Bitmap sizes depend on the factor, so the old bitmaps are dropped.
            releaseBitmap();
            invalidate();
        }
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    /**
     * Does not invalidate. From the next pre-draw on, the capture is skipped while a blurred
     * bitmap exists.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
    }

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            View source = attachedSource;
            if ((stop && blurredBitmap != null) || source == null || !isShown() || !prepare()) {
                return true;
            }
            // Finds this view's position relative to the source. With the source at (0,0) and this
            // view at (100,200), x=100 and y=200, and the canvas is shifted by (-100,-200) so the
            // region under this view lands at the bitmap's origin.
            int[] location = new int[2];
            source.getLocationOnScreen(location);
            int x = -location[0];
            int y = -location[1];
            getLocationOnScreen(location);
            x += location[0];
            y += location[1];

            // Starts from the overlay's RGB with alpha zero, so areas the source leaves undrawn
            // stay transparent.
            bitmapToBlur.eraseColor(overlayColor & 0x00ffffff);
            int count = blurringCanvas.save();
            rendering = true;
            // Raised before the source draws, so every blur view sharing the counter skips its
            // drawing; this view throws instead.
            renderingCount.incrementAndGet();
            try {
                // Maps the view size onto the smaller bitmap: a 400x300 view with a 100x75 bitmap
                // scales by 0.25.
                blurringCanvas.scale(1f * bitmapToBlur.getWidth() / getWidth(), 1f * bitmapToBlur.getHeight() / getHeight());
                blurringCanvas.translate(-x, -y);
                if (source.getBackground() != null) {
                    source.getBackground().draw(blurringCanvas);
                }
                source.draw(blurringCanvas);
            } catch (RuntimeException e) {
                if (e != STOP_EXCEPTION) {
                    throw e;
                }
            } finally {
                rendering = false;
                renderingCount.decrementAndGet();
                // Undoes the scale and translate so the next capture starts from identity.
                blurringCanvas.restoreToCount(count);
            }
            blurImpl.blur(bitmapToBlur, blurredBitmap);
            if (source.getRootView() != getRootView() || stop) {
                invalidate();
            }
            return true;
        }
    };

    /**
     * Makes the bitmaps for the current size and readies the blur; false when nothing can be
     * blurred.
     */
    private boolean prepare() {
        if (blurFailed || blurRadius <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        // The radius is scaled to the bitmap and capped at 25, and any excess shrinks the bitmap
        // further. With blurRadius 200 and factor 4, the radius is 50, so the factor becomes 8 and
        // the radius 25; an 800px width gives a 100px bitmap.
        float radius = blurRadius / samplingFactor;
        float factor = samplingFactor;
        if (radius > 25) {
            factor = factor * radius / 25;
            radius = 25;
        }
        // The minimum of 1 keeps tiny views on a 1x1 bitmap.
        int width = Math.max(1, (int) (getWidth() / factor));
        int height = Math.max(1, (int) (getHeight() / factor));
        if (dirty || blurredBitmap == null || blurredBitmap.getWidth() != width || blurredBitmap.getHeight() != height) {
            releaseBitmap();
            try {
                bitmapToBlur = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                blurringCanvas = new Canvas(bitmapToBlur);
                if (!blurImpl.prepare(getContext(), bitmapToBlur, radius)) {
                    blurFailed = true;
                }
            } catch (Throwable e) {
                // No RenderScript here: only the overlay colour is drawn.
                blurFailed = true;
            }
            if (blurFailed) {
                releaseBitmap();
                return false;
            }
            // Cleared only after both bitmaps and the blur are ready.
            dirty = false;
        }
        return true;
    }

    private void releaseBitmap() {
        // Also sets dirty, so the next prepare rebuilds everything.
        blurImpl.release();
        if (bitmapToBlur != null) {
            bitmapToBlur.recycle();
            bitmapToBlur = null;
        }
        if (blurredBitmap != null) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
        blurringCanvas = null;
        dirty = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resolved at attach time. Without a given source the activity's decor view is used, and
        // the observed view defaults to the source.
        attachedSource = sourceView != null ? sourceView : getActivityDecorView();
        attachedObserved = observedView != null ? observedView : attachedSource;
        if (attachedObserved != null) {
            attachedObserved.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (attachedObserved != null) {
            attachedObserved.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        attachedSource = null;
        attachedObserved = null;
        releaseBitmap();
        super.onDetachedFromWindow();
    }

    private View getActivityDecorView() {
        Context context = getContext();
        // Unwraps wrappers until an Activity is found. An application context gives null, so the
        // pre-draw listener does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) {
            // Capturing what lies under this view: stop before drawing this view and what is above.
            throw STOP_EXCEPTION;
        } else if (renderingCount.get() == 0) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The small bitmap is stretched to full size, and the paint's bitmap filter smooths it.
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            dstRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, paint);
        }
        // The overlay is drawn always, even when no blur exists.
        canvas.drawColor(overlayColor);
    }
}
