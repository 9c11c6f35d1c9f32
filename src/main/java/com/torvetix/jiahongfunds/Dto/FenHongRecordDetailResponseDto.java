/*
 * Holds the detail of one distribution record: fund code and name, dates kept as strings, and
 * amounts, shares and net value kept as floats. It also holds bank and auto-buy information. Each
 * field has a plain getter and setter with no checks or derived values.
 */
package com.torvetix.jiahongfunds.Dto;

public class FenHongRecordDetailResponseDto {
    /**
     * A float id stores integers exactly only up to 16,777,216; for example, 16,777,217 reads back
     * as 16,777,216.
     */
    private float id;
    private String affirmDate;
    private String fundName;
    private String fundCode;
    /**
     * Floats keep about seven significant digits, so an amount such as 1234567.89 is stored as
     * 1234567.875; this holds for every numeric field here.
     */
    private float netValue;
    private String bankName;
    private String autoBuyName;
    private float unitShare;
    private float unitBala;
    private float regShare;
    private float dividendBala;
    private float dividendShare;
    /**
     * The date fields are never parsed here, so their format is whatever the setter received.
     */
    private String equityRegDate;
    private float dividendTotalbala;
    private String dividendDate;
    /**
     * Set independently of autoBuyName, so the code and its display name can disagree if only one
     * setter is called.
     */
    private String autoBuy;
    private String bankAcco;
    /**
     * A separate field from bankAcco; neither setter touches the other.
     */
    private String bankCard;

    public String getAffirmDate() {
        return affirmDate;
    }

    public String getAutoBuy() {
        return autoBuy;
    }

    public String getAutoBuyName() {
        return autoBuyName;
    }

    public String getBankAcco() {
        return bankAcco;
    }

    public String getBankName() {
        return bankName;
    }

    public float getDividendBala() {
        return dividendBala;
    }

    public String getDividendDate() {
        return dividendDate;
    }

    public float getDividendShare() {
        return dividendShare;
    }

    public float getDividendTotalbala() {
        return dividendTotalbala;
    }

    public String getEquityRegDate() {
        return equityRegDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public float getId() {
        return id;
    }

    public float getNetValue() {
        return netValue;
    }

    public float getRegShare() {
        return regShare;
    }

    public float getUnitBala() {
        return unitBala;
    }

    public float getUnitShare() {
        return unitShare;
    }

    public void setAffirmDate(String affirmDate) {
        this.affirmDate = affirmDate;
    }

    public void setAutoBuy(String autoBuy) {
        this.autoBuy = autoBuy;
    }

    public void setAutoBuyName(String autoBuyName) {
        this.autoBuyName = autoBuyName;
    }

    public void setBankAcco(String bankAcco) {
        this.bankAcco = bankAcco;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDividendBala(float dividendBala) {
        this.dividendBala = dividendBala;
    }

    public void setDividendDate(String dividendDate) {
        this.dividendDate = dividendDate;
    }

    public void setDividendShare(float dividendShare) {
        this.dividendShare = dividendShare;
    }

    public void setDividendTotalbala(float dividendTotalbala) {
        this.dividendTotalbala = dividendTotalbala;
    }

    public void setEquityRegDate(String equityRegDate) {
        this.equityRegDate = equityRegDate;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setId(float id) {
        this.id = id;
    }

    public void setNetValue(float netValue) {
        this.netValue = netValue;
    }

    public void setRegShare(float regShare) {
        this.regShare = regShare;
    }

    public void setUnitBala(float unitBala) {
        this.unitBala = unitBala;
    }

    public void setUnitShare(float unitShare) {
        this.unitShare = unitShare;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
