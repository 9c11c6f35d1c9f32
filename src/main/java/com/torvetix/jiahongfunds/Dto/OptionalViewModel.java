/*
 * Carries one fund's listing data for display: identity and naming strings, performance ratios
 * held as doubles, and several more values kept as strings. Most fields have matching setters, so
 * callers can build an instance field by field. netValue, ed, nowEd, yieldRatio and ofundType can
 * only be read, so they are filled only by outside mapping and otherwise stay null. isHuoBi is the
 * only derived value: it turns the ofundType string into a boolean by comparing it with "2".
 */
package com.torvetix.jiahongfunds.Dto;

public class OptionalViewModel {
    /**
     * These are three identifier strings, each with its own setter. Nothing checks that they refer
     * to one another consistently.
     */
    private String id;
    private String personId;
    private String fundId;

    /**
     * These four strings have getters but no setters, so code that builds an instance through
     * setters leaves them null.
     */
    private String netValue;
    private String ed;
    private String nowEd;
    private String yieldRatio;

    private String fundCode;
    private String fundName;
    private String createTime;
    /**
     * The ratios held as doubles default to 0.0, so display code cannot tell a missing value from
     * a true zero.
     */
    private double last7DaysYield;
    private double fundUnitIncomePer10kshares;
    private double nav;//净值
    private double nvIncreaseRatio1y;
    private double nvIncreaseRatio3y;
    private double nvGrowth7d;//近7天年化
    private double qiGouE;

    /**
     * perMyriadIncome is a String while fundUnitIncomePer10kshares is a double. Each has its own
     * setter, and nothing keeps the two in step.
     */
    private String perMyriadIncome;
    /**
     * The category id defaults to 0 when never set, and its name defaults to null. The two are set
     * independently.
     */
    private int categoryLevel1Id;
    private String categoryLevel1Name;

    private String whyRecommend;//推荐理由
    /**
     * Only getOfundType and isHuoBi read this field, and no setter exists for it.
     */
    private String ofundType;

    /**
     * The longer-horizon ratios are each settable on their own, and none is derived from another
     * field.
     */
    private double nvIncreaseRatio3m;
    private double nvgRatioFromEstablishment;//成立至今
    private double nvgRatioRecentHalfYear;

    public String getNowEd() {
        return nowEd;
    }

    public String getNetValue() {
        return netValue;
    }

    public String getYieldRatio() {
        return yieldRatio;
    }

    public String getEd() {
        return ed;
    }

    public String getOfundType() {
        return ofundType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public void setFundUnitIncomePer10kshares(double fundUnitIncomePer10kshares) {
        this.fundUnitIncomePer10kshares = fundUnitIncomePer10kshares;
    }

    public double getLast7DaysYield() {
        return last7DaysYield;
    }

    public void setLast7DaysYield(double last7DaysYield) {
        this.last7DaysYield = last7DaysYield;
    }

    public double getNav() {
        return nav;
    }

    public void setNav(double nav) {
        this.nav = nav;
    }

    public double getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public void setNvIncreaseRatio1y(double nvIncreaseRatio1y) {
        this.nvIncreaseRatio1y = nvIncreaseRatio1y;
    }

    public double getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public void setNvIncreaseRatio3y(double nvIncreaseRatio3y) {
        this.nvIncreaseRatio3y = nvIncreaseRatio3y;
    }

    public double getNvgRatioFromEstablishment() {
        return nvgRatioFromEstablishment;
    }

    public void setNvgRatioFromEstablishment(double nvgRatioFromEstablishment) {
        this.nvgRatioFromEstablishment = nvgRatioFromEstablishment;
    }

    public double getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public void setNvgRatioRecentHalfYear(double nvgRatioRecentHalfYear) {
        this.nvgRatioRecentHalfYear = nvgRatioRecentHalfYear;
    }

    public String getPerMyriadIncome() {
        return perMyriadIncome;
    }

    public void setPerMyriadIncome(String perMyriadIncome) {
        this.perMyriadIncome = perMyriadIncome;
    }

    public int getCategoryLevel1Id() {
        return categoryLevel1Id;
    }

    public void setCategoryLevel1Id(int categoryLevel1Id) {
        this.categoryLevel1Id = categoryLevel1Id;
    }

    public String getCategoryLevel1Name() {
        return categoryLevel1Name;
    }

    public void setCategoryLevel1Name(String categoryLevel1Name) {
        this.categoryLevel1Name = categoryLevel1Name;
    }

    public String getWhyRecommend() {
        return whyRecommend;
    }

    public void setWhyRecommend(String whyRecommend) {
        this.whyRecommend = whyRecommend;
    }

    public double getQiGouE() {
        return qiGouE;
    }

    public void setQiGouE(double qiGouE) {
        this.qiGouE = qiGouE;
    }

    public double getNvGrowth7d() {
        return nvGrowth7d;
    }

    public void setNvGrowth7d(double nvGrowth7d) {
        this.nvGrowth7d = nvGrowth7d;
    }

    public double getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public void setNvIncreaseRatio3m(double nvIncreaseRatio3m) {
        this.nvIncreaseRatio3m = nvIncreaseRatio3m;
    }

    /**
     * Returns false for a null type instead of throwing. contentEquals compares characters
     * exactly, so "2" matches but " 2" or "02" do not.
     */
    public boolean isHuoBi() {
        return ofundType != null && ofundType.contentEquals("2");
    }
}
