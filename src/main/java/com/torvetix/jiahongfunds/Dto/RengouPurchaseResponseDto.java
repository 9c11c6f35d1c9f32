/*
 * Read-only purchase record with order time, product, amount, bank and deduction details. It uses
 * field names from PurchaseResultDto but has fewer fields, no setters and no formatted deduction
 * status, so callers that need a label must map deductionStatus themselves.
 */
package com.torvetix.jiahongfunds.Dto;

public class RengouPurchaseResponseDto {
    private String allotNo;
    /**
     * Amount is a double alongside capitalizedAmount as text; neither is derived from the other
     * here.
     */
    private double amount;
    private String bankInfo;
    private String businessType;
    private String capitalizedAmount;
    private String deductionInfo;
    private int deductionStatus;
    private String orderTime;
    private String productCode;
    private String productName;
    private int purchaseId;

    public String getOrderTime() {
        return orderTime;
    }

    public String getDeductionInfo() {
        return deductionInfo;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public double getAmount() {
        return amount;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getDeductionStatus() {
        return deductionStatus;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public String getCapitalizedAmount() {
        return capitalizedAmount;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getProductName() {
        return productName;
    }
}
