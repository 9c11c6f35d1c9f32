// Stand-in for Tencent soter's SoterProcessKeyPreparationResult: the error code of a soter key preparation (0 = success).
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessKeyPreparationResult {
    public int errCode;

    public SoterProcessKeyPreparationResult(int errCode) {
        this.errCode = errCode;
    }
}
