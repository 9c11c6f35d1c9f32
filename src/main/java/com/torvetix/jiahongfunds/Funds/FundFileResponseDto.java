/*
 * Plain holder of string fields: fundCode, fundName, noticeCode, noticeName, infoShowDate,
 * infoShowTime and url, exposed through getters only. Nothing in the class assigns them, so they
 * stay null unless set from outside.
 */
package com.torvetix.jiahongfunds.Funds;

public class FundFileResponseDto {
    private String fundCode;
    private String infoShowTime;
    private String noticeCode;
    private String noticeName;
    private String infoShowDate;
    private String fundName;
    private String url;

    public String getInfoShowTime() {
        return infoShowTime;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getInfoShowDate() {
        return infoShowDate;
    }

    public String getFundName() {
        return fundName;
    }

    public String getUrl() {
        return url;
    }
}
