/*
 * Resources subclass built from another Resources' asset manager, display metrics and
 * configuration, adding no behaviour of its own.
 */
package com.brinorix.android.presentation_util;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ResourcesProxy extends Resources {
    public ResourcesProxy(AssetManager assets, DisplayMetrics metrics, Configuration config) {
        super(assets, metrics, config);
    }

    public ResourcesProxy(Resources resource) {
        // Copies those three parts from an existing instance.
        this(resource.getAssets(), resource.getDisplayMetrics(), resource.getConfiguration());
    }
}
