/*
 * Read-only holder of one account entry with bank and contact details. Ten of its fields are
 * strings and two are ints, with no setters and no validation, so unset values read null or 0.
 */
package com.torvetix.jiahongfunds.Dto;

public class JhPersonAccountVoListItem {

    private String accountNo;
    private String applyDate;
    private String bankCode;
    private String bankName;
    private String bankNum;
    private String bankStorablePan;
    /**
     * foursElementStatus is free text, not an enum, so its allowed values are not limited here.
     */
    private String foursElementStatus;
    private String name;
    private String phone;
    private String transactionPwd;
    /**
     * id and personId are separate ints that read 0 when unset, and no relation between them is
     * enforced.
     */
    private int id;
    private int personId;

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
