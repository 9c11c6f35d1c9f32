/*
 * Holds one manager entry from the manager-list response and has only getters, so its fields are
 * filled by whatever parses the response.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan.manager;

public class ManagerResponseItem {
    private int employDays;
    private String employEd;
    private double employMaxReturn;
    /**
     * ManagerViewHolder prints employSd and employEd as "<employSd>至<employEd>", and shows a null
     * or empty value as 今.
     */
    private String employSd;
    private String mutualFundManager;
    private String personalName;

    public int getEmployDays() {
        return employDays;
    }

    public String getMutualFundManager() {
        return mutualFundManager;
    }

    public String getPersonalName() {
        return personalName;
    }

    public double getEmployMaxReturn() {
        return employMaxReturn;
    }

    public String getEmploySd() {
        return employSd;
    }

    public String getEmployEd() {
        return employEd;
    }
}
