/*
 * Response body for the fund overview request, read by getters only. The fragment uses the name,
 * the custodian and manager names, the fund managers and a trimmed established date. The fee rates
 * and fund code are carried but not shown there.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan;

public class OverviewResponseDto {
    private String establishedDate;
    private String fundCode;
    private String fundName;
    private String fundMandatorName;
    private String fundSuperviserName;

    /**
     * 管理费折算比例
     */
    private double manageFeeRate;

    /**
     * 托管费折算比例
     */
    private double mandateFeeRate;

    /**
     * 销售服务费
     */
    private double salesServiceFee;

    /**
     * 基金经理
     */
    private String fundManagers;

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
     * Keeps only the first 10 characters, the length of "yyyy-MM-dd", so "2019-06-01 00:00:00"
     * becomes "2019-06-01". Shorter strings are returned as they are. If establishedDate is null,
     * length() throws, the exception is caught and printed, and null is returned.
     */
    public String getFormatEstablishedDate() {
        try {
            if (establishedDate.length() > "yyyy-MM-dd".length()) {
                return  establishedDate.substring(0, "yyyy-MM-dd".length());
            } else {
                return establishedDate;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return establishedDate;
        }
    }

    public String getFundManagers() {
        return fundManagers;
    }
}
