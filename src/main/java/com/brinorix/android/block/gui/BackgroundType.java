package com.brinorix.android.block.gui;

/**
 * Kind of background a non-exclusive piece asks for.
 */
public enum BackgroundType {
    Translucent, Blur, Transparent
}
