/*
 * Holds one dividend record as a mutable bean with seventeen private fields. Each field has a
 * plain getter and a setter that stores the argument unchanged. Amounts and shares are floats,
 * dates are kept as text, and the id is a long. Nothing here derives one field from another or
 * checks that fields agree.
 */
package com.torvetix.jiahongfunds.Dto;

public class FenHongRecordDto {

    /**
     * The date fields here (affirmDate, dividendDate, equityRegDate) are plain strings. No format
     * is parsed or enforced, so any text, an empty string or null is accepted.
     */
    private String affirmDate;
    /**
     * autoBuy and autoBuyName are set independently, so a caller that changes one must set the
     * other itself if the two are meant to match.
     */
    private String autoBuy;
    private String autoBuyName;
    private String bankAcco;
    private String bankName;
    /**
     * A float keeps only about seven significant digits; for example 12345.67 is held as
     * 12345.669921875, so sums or equality tests on these amounts must allow for rounding.
     */
    private float dividendBala;
    private String dividendDate;
    private float dividendShare;
    private float dividendTotalbala;
    private String equityRegDate;
    private String fundCode;
    private String fundName;
    /**
     * A primitive long, so a record whose id was never set reports 0 rather than null.
     */
    private long id;
    /**
     * netValue, regShare, unitBala and unitShare have the same float precision limit as the
     * dividend amounts above.
     */
    private float netValue;
    private float regShare;
    private float unitBala;
    private float unitShare;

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

    public long getId() {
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

    /**
     * No setter validates its argument: null strings, negative amounts and NaN floats are all
     * stored as given.
     */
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

    public void setId(long id) {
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
}
