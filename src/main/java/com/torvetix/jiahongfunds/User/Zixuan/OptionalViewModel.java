/*
 * Holds one entry of the list response, the element type that HttpUtil.getList is asked to
 * produce, with fund identity, category and several return figures. MyOptionalActivity reads the
 * code and name to open the detail screen. OptionalViewHolder reads the category name and four of
 * the numeric figures to fill a row.
 */
package com.torvetix.jiahongfunds.User.Zixuan;

public class OptionalViewModel {

    /**
     * Identifiers and the creation time are kept as raw strings, and no parsing is done here.
     */
    private String id;
    private String personId;
    private String fundId;
    /**
     * fundCode and fundName are copied into a FundsResponseItemDto when the row is tapped.
     */
    private String fundCode;
    private String fundName;
    private String createTime;
    /**
     * Numeric figures are primitive doubles, so a figure left unset stays 0.0 rather than null; a
     * row then prints "0.00" and, for the sign-coloured figures, picks #333333.
     */
    private double fundUnitIncomePer10kshares;
    private double last7DaysYield;
    private double nav;
    private double nvIncreaseRatio1y;
    private double nvIncreaseRatio3y;
    private double nvgRatioFromEstablishment;
    private double nvgRatioRecentHalfYear;
    private double nvGrowth7d;

    /**
     * Accessors for nvIncreaseRatio3m sit above its field declaration, which Java allows because
     * field order inside a class does not affect access from methods.
     */
    public double getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public void setNvIncreaseRatio3m(double nvIncreaseRatio3m) {
        this.nvIncreaseRatio3m = nvIncreaseRatio3m;
    }

    private double nvIncreaseRatio3m;

    /**
     * perMyriadIncome is a String, separate from the double fundUnitIncomePer10kshares that the
     * row formats.
     */
    private String perMyriadIncome;
    private int categoryLevel1Id;
    /**
     * This value may be null; OptionalViewHolder compares it with contentEquals only after a null
     * check.
     */
    private String categoryLevel1Name;
    private String whyRecommend;
    private double qiGouE;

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

    /**
     * The sign of this value chooses the colour of the first figure for entries in the "货币基金"
     * category.
     */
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

    /**
     * This ratio is shown together with nvIncreaseRatio1y for every entry outside that category,
     * and each of the two is coloured by its own sign.
     */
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
}
