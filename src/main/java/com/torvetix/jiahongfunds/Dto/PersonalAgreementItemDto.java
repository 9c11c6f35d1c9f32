/*
 * One agreement row with public, mutable fields. id and protocolStatus are ints that default to 0,
 * and the rest are strings.
 */
package com.torvetix.jiahongfunds.Dto;

public class PersonalAgreementItemDto {
    public String updateTime;
    public int protocolStatus;
    public String remark;
    public String protocolName;
    public String protocolContent;
    public int id;
    public String version;

}
