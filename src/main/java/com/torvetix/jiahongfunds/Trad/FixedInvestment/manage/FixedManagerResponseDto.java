/*
 * Holds one plan-list response: a status code and msg that the activity checks, the total amount
 * for the header, and the plan rows for the adapter.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage;

import java.util.List;

public class FixedManagerResponseDto {
    private String msg;
    private int code;
    private double totalMoney;
    private List<FixedManagerViewModel> data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public List<FixedManagerViewModel> getData() {
        return data;
    }
}
