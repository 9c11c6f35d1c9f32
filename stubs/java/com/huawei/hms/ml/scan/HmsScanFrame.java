// Stand-in for Huawei HMS Scan Kit's HmsScanFrame: one camera frame to decode.
package com.huawei.hms.ml.scan;

import android.graphics.YuvImage;

public class HmsScanFrame {
    private final YuvImage image;

    public HmsScanFrame(YuvImage image) {
        this.image = image;
    }
}
