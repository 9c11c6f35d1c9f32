/*
 * Holds the bank-card details entered during account opening: bank code and name, card number,
 * branch region, phone, SMS code and a pay token. All eight are Strings with plain getters and
 * setters. copyNonNull merges another instance in, and FoxOpenAccountInfoResponseDto calls it when
 * merging its nested bank object.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

public class FoxUserBankResponseDto {
    private String bankCode; // 银行编码
    private String bankNum; // 银行卡号
    private String  bankBranch; // 开户省市
    private String phone; // 手机号
    private String vbankNo; // vbank代号
    private String smsCode;
    private String bankName; // 银行
    private String payToken; // payToken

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

    public String getVbankNo() {
        return vbankNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPayToken() {
        return payToken;
    }

    /**
     * The setters store whatever they receive, including null or "". Unlike copyNonNull, they can
     * therefore clear a field.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVbankNo(String vbankNo) {
        this.vbankNo = vbankNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    /**
     * A null source does nothing. Each of the eight fields is copied only when the source value is
     * non-null and non-empty (TextUtils.isEmpty), and each field is checked on its own. For
     * example, if this holds bankName "X" and phone "P1", and the source has bankName "" and phone
     * "P2", the result is bankName "X" and phone "P2". A value of a single space does count as
     * present and is copied.
     */
    public void copyNonNull(FoxUserBankResponseDto foxUserBankResponseDto) {
        if (foxUserBankResponseDto != null) {
            if (!TextUtils.isEmpty(foxUserBankResponseDto.bankCode)) {
                bankCode = foxUserBankResponseDto.bankCode;
            }
            if (!TextUtils.isEmpty(foxUserBankResponseDto.bankNum)) {
                bankNum = foxUserBankResponseDto.bankNum;
            }
            if (!TextUtils.isEmpty(foxUserBankResponseDto.bankBranch)) {
                bankBranch = foxUserBankResponseDto.bankBranch;
            }
            if (!TextUtils.isEmpty(foxUserBankResponseDto.phone)) {
                phone = foxUserBankResponseDto.phone;
            }
            if (!TextUtils.isEmpty(foxUserBankResponseDto.vbankNo)) {
                vbankNo = foxUserBankResponseDto.vbankNo;
            }
            if (!TextUtils.isEmpty(foxUserBankResponseDto.smsCode)) {
                smsCode = foxUserBankResponseDto.smsCode;
            }
            if (!TextUtils.isEmpty(foxUserBankResponseDto.bankName)) {
                bankName = foxUserBankResponseDto.bankName;
            }
            if (!TextUtils.isEmpty(foxUserBankResponseDto.payToken)) {
                payToken = foxUserBankResponseDto.payToken;
            }
        }
    }
}
