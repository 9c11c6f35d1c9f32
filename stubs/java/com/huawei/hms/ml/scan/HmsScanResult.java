// Stand-in for Huawei HMS Scan Kit's HmsScanResult: without Scan Kit every decode fails (state -1,
// no codes).
package com.huawei.hms.ml.scan;

public class HmsScanResult {
    public int getState() {
        return -1;
    }

    public HmsScan[] getHmsScans() {
        return new HmsScan[0];
    }
}
