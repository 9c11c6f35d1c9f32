/*
 * Describes a bank card and its share details through public String fields only, so numeric values
 * such as currentShare stay text until parsed.
 */
package com.torvetix.jiahongfunds.Dto;

public class BankCardResponseItemDto {
    public String personAccountId;
    public String shareId;
    public String bankAccount;
    public String autoBuy;
    public String bankNo;
    public String currentShare;
    public String bankName;
    public String bankBranch;
    public String minSelShare;
    public String bankIcon;
    public String phone;
    public String rgbTop;
    public String rgbBottom;
}
