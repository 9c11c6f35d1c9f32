/*
 * Carries the final subscription reply that RengouPurchasePreviewActivity stores in
 * Global.rengouPurchaseResponseDto. It has getters only and declares no setters or constructor, so
 * its values come from however HttpUtil.post fills the fields.
 */
package com.torvetix.jiahongfunds.Trad.Rengou;

public class RengouPurchaseResponseDto {
    private String orderTime;
    private String deductionInfo;
    private String bankInfo;
    /**
     * Held as a double, unlike the draft reply, whose amount the preview screen formats with %d.
     */
    private double amount;
    private String productCode;
    private int deductionStatus;
    private int purchaseId;
    private String capitalizedAmount;
    private String allotNo;
    private String businessType;
    private String productName;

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
