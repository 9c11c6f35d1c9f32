// Stand-in for Huawei HMS Scan Kit's HmsScan: one code found.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}
