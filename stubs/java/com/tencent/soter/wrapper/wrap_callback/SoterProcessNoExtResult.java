// Stand-in for Tencent soter's SoterProcessNoExtResult: the error code of a soter initialisation (0 = success).
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessNoExtResult {
    public int errCode;

    public SoterProcessNoExtResult(int errCode) {
        this.errCode = errCode;
    }
}
