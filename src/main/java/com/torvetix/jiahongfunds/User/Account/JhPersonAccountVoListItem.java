/*
 * Describes one account linked to a person: account number, owner, phone, bank details and apply
 * date. It has only getters and no constructor, so nothing in this class assigns its fields. Each
 * field keeps whatever value is placed there from outside, or null or 0 by default.
 */
package com.torvetix.jiahongfunds.User.Account;

public class JhPersonAccountVoListItem {
    private String foursElementStatus;
    private String bankCode;
    private String bankNum;
    private String transactionPwd;
    private String phone;
    private String accountNo;
    private String name;
    private int personId;
    private String bankName;
    private int id;
    private String applyDate;
    private String bankStorablePan;

    public String getFoursElementStatus() {
        return foursElementStatus;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getTransactionPwd() {
        return transactionPwd;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * AccountAllAdapter shows this value as each row's label.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public String getName() {
        return name;
    }

    public int getPersonId() {
        return personId;
    }

    public String getBankName() {
        return bankName;
    }

    public int getId() {
        return id;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getBankStorablePan() {
        return bankStorablePan;
    }
}
