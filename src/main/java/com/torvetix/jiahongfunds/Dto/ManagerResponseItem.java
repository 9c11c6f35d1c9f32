/*
 * Read-only holder with employDays as an int, employMaxReturn as a double, and the other four
 * fields as text. ManagerResponseItemDto uses the same names but stores those two as strings, so
 * copying values between the classes needs conversion.
 */
package com.torvetix.jiahongfunds.Dto;

public class ManagerResponseItem {
    private int employDays;
    private String mutualFundManager;
    private String personalName;
    private double employMaxReturn;
    private String employSd;
    private String employEd;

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
