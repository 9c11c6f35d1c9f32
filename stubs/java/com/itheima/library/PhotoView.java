// Stand-in for the PhotoView library (com.itheima.library): shows the image like an ImageView; enable()
// (which turns on zoom gestures in the library) only records the setting.
package com.itheima.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean enabled;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        enabled = true;
    }
}
