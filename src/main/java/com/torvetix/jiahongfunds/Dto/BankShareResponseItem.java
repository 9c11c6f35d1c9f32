/*
 * Describes one bank card share entry offered for selection: account and bank details, share
 * amounts and a selected flag. Only selected has a setter, so it is the one field callers can
 * change directly after the object is filled, and every other field has a getter only.
 */
package com.torvetix.jiahongfunds.Dto;

public class BankShareResponseItem {

    private int shareId;
    private int autoBuy;
    private double currentShare;
    private int personAccountId;

    private String bankAccount;
    private String tradeAcco;
    private String bankNo;
    private String bankName;
    private String bankIcon;
    private String bankBranch;

    private double minSelShare;
    private String phone;
    private String rgbTop;
    private String rgbBottom;

    /**
     * Starts false and changes only through setSelected. Changing it on one item does nothing to
     * other items, so a single-choice list must clear the others itself.
     */
    private boolean selected;


    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    public String getRgbTop() {
        return rgbTop;
    }

    public String getBankName() {
        return bankName;
    }

    public int getShareId() {
        return shareId;
    }

    public int getAutoBuy() {
        return autoBuy;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankNo() {
        return bankNo;
    }

    public double getCurrentShare() {
        return currentShare;
    }

    public int getPersonAccountId() {
        return personAccountId;
    }

    public double getMinSelShare() {
        return minSelShare;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getRgbBottom() {
        return rgbBottom;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
