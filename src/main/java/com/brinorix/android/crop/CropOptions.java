/*
 * Holds crop limits (maximum width and height, aspect ratio and layout type) in an object whose
 * fields are set only through its nested Builder, which comes from create(). build() copies the
 * builder's current values, so builder calls made afterwards do not change an instance that was
 * already built.
 */
package com.brinorix.android.crop;

public class CropOptions {

    private int maxWidth;
    private int maxHeight;
    private float aspectRatio;
    private LayoutType layoutType;

    public enum LayoutType {
        TYPE1, TYPE2, TYPE3, TYPE4
    }


    /**
     * Copies each field from the builder when build() runs. Nothing is validated, so zero or
     * negative sizes pass through unchanged.
     */
    private CropOptions(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        aspectRatio = builder.aspectRatio;
        layoutType = builder.layoutType;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public LayoutType getLayoutType() {
        return layoutType;
    }

    public static Builder create() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * These defaults apply when the matching setter is never called: a 640 by 640 limit and a
         * ratio of 1.
         */
        private int maxWidth = 640, maxHeight = 640;
        private float aspectRatio = 1f;
        private LayoutType layoutType = LayoutType.TYPE2;

        /**
         * The constructor is private, so a Builder can only be obtained through
         * CropOptions.create().
         */
        private Builder() {

        }

        // The layout type is fixed to TYPE2; the argument is ignored.
        public Builder layoutType(LayoutType layoutType) {
            return this;
        }

        public Builder maxWidth(int width) {
            this.maxWidth = width;
            return this;
        }

        public Builder maxHeight(int height) {
            this.maxHeight = height;
            return this;
        }

        public Builder aspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public CropOptions build() {
            return new CropOptions(this);
        }

    }

}
