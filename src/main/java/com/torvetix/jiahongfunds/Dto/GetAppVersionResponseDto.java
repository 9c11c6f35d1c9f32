/*
 * Plain holder for one app version record: type, description, name, path, status, force-update
 * flag, number, audit fields and remarks, each with a getter and a setter. Every field except id
 * is a String, so times and flags are kept as text, and nothing here parses or checks them.
 */
package com.torvetix.jiahongfunds.Dto;

public class GetAppVersionResponseDto {
    private String versionType;
    private String versionDescribe;
    /**
     * versionUpdateTime and updateTime are separate fields with separate accessors; setting one
     * never changes the other.
     */
    private String versionUpdateTime;
    private String updateTime;
    private String versionName;
    private String versionPath;
    private String versionStatus;
    /**
     * Stored as text rather than a boolean; this class does not interpret its value, so any test
     * of it is left to the caller.
     */
    private String versionForceUpdate;
    private String createBy;
    private String createTime;
    private String updateBy;
    /**
     * A String, so ordering versions by this field needs the caller to parse it; compared as text,
     * "10" sorts before "9".
     */
    private String versionNo;
    /**
     * The only numeric field; an unset id reads as 0.
     */
    private int id;
    private String remarks;
    private String status;

    public String getVersionType() {
        return versionType;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public String getVersionUpdateTime() {
        return versionUpdateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public String getVersionStatus() {
        return versionStatus;
    }

    public String getVersionForceUpdate() {
        return versionForceUpdate;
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

    public String getVersionNo() {
        return versionNo;
    }

    public int getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }

    public void setVersionDescribe(String versionDescribe) {
        this.versionDescribe = versionDescribe;
    }

    public void setVersionUpdateTime(String versionUpdateTime) {
        this.versionUpdateTime = versionUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    public void setVersionStatus(String versionStatus) {
        this.versionStatus = versionStatus;
    }

    public void setVersionForceUpdate(String versionForceUpdate) {
        this.versionForceUpdate = versionForceUpdate;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
