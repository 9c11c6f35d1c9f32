/*
 * Holds the server's answer to a confirmed purchase, which the preview screen stores in
 * Global.purchaseResponseDto after passing this class to HttpUtil.post. The class has getters
 * only, with no setters or constructor, so its values come only from the code that builds it from
 * the response. The result screen reads these getters to fill its labels.
 */
package com.torvetix.jiahongfunds.Trad.Shengou;

public class PurchaseResponseDto {
    private int purchaseId; // 申购单号
    private String businessType; // 业务类型
    private String productName; // 产品名称
    private String productCode; // 产品代码
    /**
     * Shown by the result screen as the payment method.
     */
    private String bankInfo;
    /**
     * A double, so the result screen's String.valueOf shows 1000 as "1000.0".
     */
    private double amount;
    private String applyTime; // 申请时间
    private String confirmationTime; // 确认时间
    private String showRevenueTime; // 显示收益和份额时间
    private String orderTime; // 下单时间
    private String deductionInfo; // 扣款信息
    private int deductionStatus; // 扣款状态
    /**
     * The amount written out in capital form, displayed exactly as received.
     */
    private String capitalizedAmount;
    /**
     * Displayed by the result screen as the order number, rather than purchaseId.
     */
    private String allotNo;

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
