/*
 * Stacks a crop image view and a uCrop overlay, both filling the layout and styled from one
 * ucrop_UCropView attribute set; the overlay is added second, so it draws on top. Crop bound
 * changes on the image set the overlay's target aspect ratio, and moving the overlay frame sets
 * the image's crop rect.
 */
package com.brinorix.android.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yalantis.ucrop.view.OverlayView;

/**
 * The crop image with uCrop's overlay frame on top, kept in step with each other.
 */
public class CropView extends FrameLayout {
    private final GestureCropImageView cropImageView;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.yalantis.ucrop.R.styleable.ucrop_UCropView);
        cropImageView = new GestureCropImageView(context);
        cropImageView.applyStyle(a);
        OverlayView overlayView = new OverlayView(context) {
            {
                // An instance initializer in an anonymous subclass applies the attributes while
                // the array is still open.
                processStyledAttributes(a);
            }
        };
        // Recycled only after both views have read it; it must not be used after this.
        a.recycle();
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropImageView.setCropBoundsChangeListener(overlayView::setTargetAspectRatio);
        overlayView.setOverlayViewChangeListener(cropImageView::setCropRect);
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Not a scrolling container, so children show their pressed state at once.
        return false;
    }
}
