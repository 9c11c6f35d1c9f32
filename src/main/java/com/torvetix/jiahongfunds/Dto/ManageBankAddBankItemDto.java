/*
 * Read-only holder of seven strings: bankCode, bankNum, bankBranch, bankName, vbankNo, phone and
 * smsCode. Nothing in the class assigns or format-checks them, so unset values read null.
 */
package com.torvetix.jiahongfunds.Dto;

public class ManageBankAddBankItemDto {
    private String bankCode;
    private String bankNum;
    private String bankBranch;
    private String phone;
    private String smsCode;
    private String vbankNo;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getVbankNo() {
        return vbankNo;
    }

    public String getBankName() {
        return bankName;
    }
}
