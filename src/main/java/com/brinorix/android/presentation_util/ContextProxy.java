/*
 * A ContextWrapper whose Resources are rebuilt so the screen width in dp equals DensityUtil's
 * design width. The metrics and configuration are copied, density and dpi are rescaled to the
 * application context's real pixel width, and the result is wrapped in a ResourcesProxy.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.brinorix.android.density_util.DensityUtil;

public class ContextProxy extends ContextWrapper {

    private Resources resources;

    public ContextProxy(Context base) {
        super(base);
    }

    @Override
    public Resources getResources() {
        // Built once and cached; with no application context, null is returned and the build is
        // tried again on the next call.
        if(resources == null) {
            Context context = getApplicationContext();
            if(context != null) {
                DisplayMetrics realMetrics = context.getResources().getDisplayMetrics();
                int realWidth = realMetrics.widthPixels;
                int realHeight = realMetrics.heightPixels;
                // Keeps the user's font scale by carrying over the ratio of scaledDensity to
                // density.
                float realScaledDensityRatio = realMetrics.scaledDensity / realMetrics.density;
                Resources oldResources = super.getResources();
                AssetManager assets = oldResources.getAssets();
                DisplayMetrics displayMetrics = copy(oldResources.getDisplayMetrics());
                Configuration configuration = copy(oldResources.getConfiguration());
                // For a 1080 px wide screen and a design width of 360: density 3.0, dpi 480,
                // screenWidthDp 360.
                float density = realWidth / (float) DensityUtil.getInstance().getDesignWidth();
                int dpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
                displayMetrics.density = density;
                displayMetrics.scaledDensity = realScaledDensityRatio * density;
                displayMetrics.densityDpi = dpi;
                configuration.screenWidthDp = (int) (realWidth / density);
                configuration.screenHeightDp = (int) (realHeight / density);
                configuration.densityDpi = dpi;
                // Set to the width in dp, whatever the height.
                configuration.smallestScreenWidthDp = configuration.screenWidthDp;
                resources = new ResourcesProxy(assets, displayMetrics, configuration);
            }
        }
        return resources;
    }

    private Configuration copy(Configuration configuration) {
        Configuration newConfiguration = new Configuration();
        newConfiguration.setTo(configuration);
        return newConfiguration;
    }

    private DisplayMetrics copy(DisplayMetrics displayMetrics) {
        DisplayMetrics newDisplayMetrics = new DisplayMetrics();
        newDisplayMetrics.setTo(displayMetrics);
        return newDisplayMetrics;
    }

}
