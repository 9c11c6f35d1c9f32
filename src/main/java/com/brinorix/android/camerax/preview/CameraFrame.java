/*
 * Holds one NV21 frame and its size. toNv21 fills it with width*height*3/2 bytes, and getNv21
 * hands back that same array.
 */
package com.brinorix.android.camerax.preview;

/**
 * One preview picture in NV21.
 */
public class CameraFrame {
    private final byte[] nv21;
    private final int width;
    private final int height;

    public CameraFrame(byte[] nv21, int width, int height) {
        this.nv21 = nv21;
        this.width = width;
        this.height = height;
    }

    public byte[] getNv21() {
        return nv21;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
