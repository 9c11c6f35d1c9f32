// Stand-in for Huawei HMS Scan Kit's HmsScanFrameOptions: how a frame is decoded.
package com.huawei.hms.ml.scan;

public class HmsScanFrameOptions {
    private boolean parseResult;
    private boolean photoMode;
    private boolean multiMode;

    public static class Creator {
        private final HmsScanFrameOptions options = new HmsScanFrameOptions();

        public Creator setParseResult(boolean parseResult) {
            options.parseResult = parseResult;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            options.photoMode = photoMode;
            return this;
        }

        public Creator setMultiMode(boolean multiMode) {
            options.multiMode = multiMode;
            return this;
        }

        /**
         * This stub's ScanUtil.decode ignores these options and always returns a failed result.
         */
        public HmsScanFrameOptions create() {
            return options;
        }
    }
}
