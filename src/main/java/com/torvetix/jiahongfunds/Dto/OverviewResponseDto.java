/*
 * Holds one fund's profile, with fee rates as doubles and names and dates as strings, and offers
 * the established date trimmed for display.
 */
package com.torvetix.jiahongfunds.Dto;

public class OverviewResponseDto {
    private String fundCode;
    private String establishedDate;
    private String fundSuperviserName;
    private String fundName;
    private String fundManagers;
    private String fundMandatorName;//分销机构
    /**
     * The fee rates default to 0.0 when no value was filled in.
     */
    private double salesServiceFee;
    private double mandateFeeRate;//托管费率
    private double manageFeeRate;//管理费率

    public double getMandateFeeRate() {
        return mandateFeeRate;
    }

    public String getEstablishedDate() {
        return establishedDate;
    }

    public double getManageFeeRate() {
        return manageFeeRate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public double getSalesServiceFee() {
        return salesServiceFee;
    }

    public String getFundMandatorName() {
        return fundMandatorName;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundSuperviserName() {
        return fundSuperviserName;
    }

    /**
     * Keeps only the first ten characters when the text is longer, so 'yyyy-MM-dd HH:mm:ss'-style
     * text keeps its 'yyyy-MM-dd' part. Text of ten characters or fewer comes back unchanged. A
     * null date throws inside the try; the exception is caught and printed, and null is returned.
     */
    public String getFormatEstablishedDate() {
        try {
            if (establishedDate.length() > 10) {
                return establishedDate.substring(0, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return establishedDate;
    }

    public String getFundManagers() {
        return fundManagers;
    }
}
