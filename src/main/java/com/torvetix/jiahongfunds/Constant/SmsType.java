/*
 * SMS purpose codes 1 to 5, read with getValue when a request needs the numeric type.
 */
package com.torvetix.jiahongfunds.Constant;

public enum SmsType {
    Register(1),
    Login(2),
    Invite(3),
    ChangePhoneNumber(4),
    ForgetPassword(5),
    ;

    private final int value;

    SmsType(int value) {
        this.value = value;
    }


    public int getValue() {
        return value;
    }
}
