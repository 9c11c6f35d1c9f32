/*
 * Holds one purchase result as plain mutable fields, each with a getter and setter and no checks,
 * so any field stays null or zero until set. The only derived value is the deduction status label,
 * computed from the integer code on each call rather than stored.
 */
package com.torvetix.jiahongfunds.Dto;

public class PurchaseResultDto {
    private String allotNo;
    /**
     * The numeric amount; capitalizedAmount is a separate string that nothing here derives from
     * it, so setting one leaves the other unchanged.
     */
    private double amount;
    private String applyTime;
    private String bankInfo;
    private String businessType;
    private String capitalizedAmount;
    private String confirmationTime;
    private String deductionInfo;
    /**
     * Integer code read by getFormattedDeductionStatus: codes 0 to 3 get fixed labels and any
     * other value is shown as its digits.
     */
    private int deductionStatus;
    private String orderTime;
    private String productCode;
    private String productName;
    private int purchaseId;
    private String showRevenueTime;

    public String getAllotNo() {
        return allotNo;
    }

    public void setAllotNo(String allotNo) {
        this.allotNo = allotNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCapitalizedAmount() {
        return capitalizedAmount;
    }

    public void setCapitalizedAmount(String capitalizedAmount) {
        this.capitalizedAmount = capitalizedAmount;
    }

    public String getConfirmationTime() {
        return confirmationTime;
    }

    public void setConfirmationTime(String confirmationTime) {
        this.confirmationTime = confirmationTime;
    }

    public String getDeductionInfo() {
        return deductionInfo;
    }

    public void setDeductionInfo(String deductionInfo) {
        this.deductionInfo = deductionInfo;
    }

    public int getDeductionStatus() {
        return deductionStatus;
    }

    /**
     * Maps the code through the switch on every call. Codes 0, 1, 2 and 3 each return a fixed
     * label. Any other code, such as 7 or -1, falls to default and returns its decimal text, here
     * "7" or "-1". The default branch is written first, but Java still matches every case label
     * before falling back to it, so its position changes nothing.
     */
    public String getFormattedDeductionStatus() {
        switch (deductionStatus) {
            default:
                return String.valueOf(deductionStatus);
            case 0:
                return "未校验";
            case 1:
                return "无效";
            case 2:
                return "有效";
            case 3:
                return "已发送扣款指令";
        }
    }

    public void setDeductionStatus(int deductionStatus) {
        this.deductionStatus = deductionStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getShowRevenueTime() {
        return showRevenueTime;
    }

    public void setShowRevenueTime(String showRevenueTime) {
        this.showRevenueTime = showRevenueTime;
    }
}
