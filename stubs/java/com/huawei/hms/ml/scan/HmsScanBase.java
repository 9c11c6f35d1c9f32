// Stand-in for Huawei HMS Scan Kit's HmsScanBase: the code type constants used.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
