package com.torvetix.jiahongfunds.Login;

/**
 * The "loginType" sent to appLogin by the older login screens.
 */
public enum LoginType {
    UsernamePassword(1),
    Sms(2),
    Fingerprint(3),
    Pattern(4),
    ;

    private final int value;

    LoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
