/*
 * Read-only holder of ten string fields, including employDays and employMaxReturn, which
 * ManagerResponseItem keeps as an int and a double. Since everything here is text, no number
 * parsing or validation takes place.
 */
package com.torvetix.jiahongfunds.Dto;

public class ManagerResponseItemDto {

    private String image;
    private String mutualFundManager;
    private String personalName;
    private String serviceStatus;
    /**
     * employDays is text, so ordering by it compares characters: "100" sorts before "99".
     */
    private String employDays;
    private String employMaxReturn;  // 在职最佳回报
    private String scale;
    private String resumeCn;

    private String employSd;
    private String employEd;

    public String getEmployDays() {
        return employDays;
    }

    public String getImage() {
        return image;
    }

    public String getMutualFundManager() {
        return mutualFundManager;
    }

    public String getResumeCn() {
        return resumeCn;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getScale() {
        return scale;
    }

    public String getPersonalName() {
        return personalName;
    }

    public String getEmployMaxReturn() {
        return employMaxReturn;
    }

    public String getEmploySd() {
        return employSd;
    }

    public String getEmployEd() {
        return employEd;
    }
}
