// Stand-in for Huawei HMS Scan Kit's HmsBuildBitmapOption: colours and error correction of a made code.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    public enum ErrorCorrectionLevel { L, M, Q, H }

    private int backgroundColor;
    private int color;
    private ErrorCorrectionLevel errorCorrection;

    public static class Creator {
        private final HmsBuildBitmapOption option = new HmsBuildBitmapOption();

        public Creator setBitmapBackgroundColor(int color) {
            option.backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            option.color = color;
            return this;
        }

        public Creator setQRErrorCorrection(ErrorCorrectionLevel level) {
            option.errorCorrection = level;
            return this;
        }

        /**
         * Values are only stored; this stub's ScanUtil.buildBitmap throws before any colour or
         * error-correction level is applied.
         */
        public HmsBuildBitmapOption create() {
            return option;
        }
    }
}
