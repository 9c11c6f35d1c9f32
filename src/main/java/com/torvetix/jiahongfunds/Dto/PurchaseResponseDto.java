/*
 * Read-only record of one purchase: product, amount, bank and deduction details, and several time
 * values kept as strings. Nothing in the class assigns or checks them.
 */
package com.torvetix.jiahongfunds.Dto;

public class PurchaseResponseDto {
    private String showRevenueTime;
    /**
     * The amount is a double while capitalizedAmount is separate text. Nothing here derives one
     * from the other, so the two can disagree.
     */
    private double amount;
    private String bankInfo;
    private String allotNo;
    private String capitalizedAmount;
    private String businessType;
    private String confirmationTime;
    private String applyTime;
    private String productCode;
    /**
     * deductionStatus is kept as a raw int that defaults to 0 when absent, and its meaning is not
     * decoded here. deductionInfo holds separate text.
     */
    private int deductionStatus;
    private String productName;
    private String orderTime;
    private int purchaseId;
    private String deductionInfo;

    public String getDeductionInfo() {
        return deductionInfo;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public double getAmount() {
        return amount;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public String getCapitalizedAmount() {
        return capitalizedAmount;
    }

    public String getConfirmationTime() {
        return confirmationTime;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getDeductionStatus() {
        return deductionStatus;
    }

    public String getShowRevenueTime() {
        return showRevenueTime;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
