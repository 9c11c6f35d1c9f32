/*
 * Sets up a RecyclerView divider taken from a drawable resource and shifted right by a left inset
 * in pixels.
 */
package com.brinorix.android.http_ui.download_file.ui.downloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider from a drawable resource, inset from the left by the given pixels.
 */
public class CustomRecycleDecoration extends DividerItemDecoration {
    public CustomRecycleDecoration(Context context, int orientation, int drawableRes, int inset) {
        super(context, orientation);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // If the resource gives no drawable, the divider already set up by the base class stays in
        // place.
        if (drawable != null) {
            setDrawable(new InsetDrawable(drawable, inset, 0, 0, 0));
        }
    }
}
