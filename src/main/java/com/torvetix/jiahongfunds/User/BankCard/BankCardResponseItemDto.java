/*
 * Mutable record for one bank card. It is filled from the card-list response and its public fields
 * are read directly by BankManagerActivity and BankActivity. foursElementStatus is boxed, so it
 * can be null.
 */
package com.torvetix.jiahongfunds.User.BankCard;

public class BankCardResponseItemDto {

    public String id;
    public String bankCode;
    public String bankName;
    public String bankIcon;
    public String bankNum;
    public String phone;
    public String applyDate;
    public String personId;
    public String bankStorablePan;
    public Integer foursElementStatus;
    public String name;
    public String bankQuota;
    public String accountNo;
    public String transactionPwd;
}
