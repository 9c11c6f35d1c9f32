// Stand-in for Tencent soter's SoterProcessAuthenticationResult: the error code of a soter authentication (0 = success).
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessAuthenticationResult {
    public int errCode;

    public SoterProcessAuthenticationResult(int errCode) {
        this.errCode = errCode;
    }
}
