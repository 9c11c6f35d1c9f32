/*
 * Draws the base blur view's blurred background clipped to a rounded rectangle. Each frame, a
 * rounded mask is painted first. The blurred bitmap is then drawn over it in SRC_IN mode, so only
 * the pixels inside the mask remain.
 */
package com.torvetix.jiahongfunds.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;
import com.torvetix.jiahongfunds.R;

public class CustomShapeBlurView extends RealtimeBlurView {

    public CustomShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius comes from a dimension resource, so it stays fixed for the view's lifetime.
        cornerRadius = context.getResources().getDimension(R.dimen.dialog_corner_radius);
    }

    Paint mPaint = new Paint();
    RectF mRectF = new RectF();
    /**
     * Source area of the blurred bitmap. Its left and top stay 0, so the whole bitmap is stretched
     * over the view's bounds.
     */
    private final Rect rect = new Rect();
    private final float cornerRadius;


    @Override
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();

            rect.right = blurredBitmap.getWidth();
            rect.bottom = blurredBitmap.getHeight();
            canvas.drawARGB(0, 0, 0, 0);


            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(blurredBitmap, rect, mRectF, mPaint);
            // Clears the SRC_IN mode so that the next frame's mask is drawn with a plain paint.
            mPaint.reset();
        }
    }
}
