/*
 * Int codes for the two bank-card adding paths: 1 for register, 2 for manage.
 */
package com.torvetix.jiahongfunds.Constant;

public class AddBankCardType {
    public static final int REGISTER_ADD = 1;
    public static final int MANAGE_ADD = 2;
}
