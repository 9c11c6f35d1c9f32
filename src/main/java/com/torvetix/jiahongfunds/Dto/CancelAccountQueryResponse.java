/*
 * Holds one cancel-account request record with creator, updater, remark and status, all read
 * through getters. The explicit empty constructor leaves every field null or 0.
 */
package com.torvetix.jiahongfunds.Dto;

public class CancelAccountQueryResponse {

    private String createBy;
    private String createTime;
    private String updateBy;
    private int personId;
    private String remark;
    /**
     * Typed as Object rather than String like createTime, so callers must check its runtime type
     * before using it.
     */
    private Object updateTime;
    private int id;
    private String status;

    public  CancelAccountQueryResponse(){

    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public int getPersonId() {
        return personId;
    }

    public String getRemark() {
        return remark;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
