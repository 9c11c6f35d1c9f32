/*
 * Wraps a plan-management reply with a code, message, total and nested list holder. getCode
 * reports an unset code of 0 as 200, and getTotalMoney prefers the nested total whenever data
 * exists.
 */
package com.torvetix.jiahongfunds.Dto;

/**
 * 定投管理
 */
public class FixedManagerResponseDto {

    /**
     * 已投金额
     */
    private double totalMoney;
    private FixedManagerResponseListDto data;
    private String msg;
    private int code;

    public  String getMsg(){
        return msg;
    }

    public int getCode(){
        if(code == 0){
            return 200;
        }
        return code;
    }

    public double getTotalMoney() {
        if(data != null){
            return data.getTotalMoney();
        }
        return totalMoney;
    }

    public FixedManagerResponseListDto getData() {
        return  data;
    }
}
