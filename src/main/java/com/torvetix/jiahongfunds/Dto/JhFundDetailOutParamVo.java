package com.torvetix.jiahongfunds.Dto;

/**
 * JhFundDetailOutParamVoDto declares the same fields and getters. The two types are not related by
 * inheritance, so a field added to one is absent from the other. There are no setters; values come
 * only from reflective filling.
 */
public class JhFundDetailOutParamVo  {
    /**
     * There are no SerializedName annotations, so a reflective mapper matches keys by field name.
     * Renaming a field changes which key it reads.
     */
    private String tipsSh;
    /**
     * perMyriadIncome is text while fundUnitIncomePer10kshares is an int. The two are separate
     * fields and nothing keeps them consistent.
     */
    private String perMyriadIncome;
    private String ed;
    private String categoryLevel1Name;
    private String tipsXde;

    /**
     * Yields, ratios, amounts and nav are declared int, so they hold whole numbers only. An absent
     * value reads as 0, the same as a real zero.
     */
    private int last7DaysYield;
    private String autoBuy;
    private int nvGrowth7d;
    private int fundUnitIncomePer10kshares;
    private int nvIncreaseRatio3y;
    private int limitAmt;
    private int minbuye;
    private int firstLowAmt;
    private int nvIncreaseRatio1m;
    private int ofundRisklevel;
    private int nvIncreaseRatio1y;
    private int nvgRatioFromEstablishment;
    private int dingtouLimitAmt;
    private int nvIncreaseRatio2y;
    private int nvIncreaseRatioOtm;
    private int nav;
    private int dingtouMinbuye;
    private int nvgRatioRecentHalfYear;
    private int nvgOty;
    private int nvIncreaseRatio3m;
    private int saleFeeRate;
    private int nvIncreaseRatioOtw;
    private int navTotal;
    private int nvIncreaseRatio5y;
    private int nvgCompareWithPreviousTerm;
    private String categoryLevel2Name;
    private String fundCode;
    private String fundName;
    private String setupDate;
    private String tipsDisc;
    private String fundFullName;
    private String fundStatus;
    private String ofundType;
    private String fundSetupDate;
    private String fundOpenday;
    /**
     * Category ids read 0 when absent, while the matching names read null.
     */
    private int categoryLevel1Id;
    private int categoryLevel2Id;

    public int getMinbuye() {
        return minbuye;
    }

    public int getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public String getTipsSh() {
        return tipsSh;
    }

    public int getLast7DaysYield() {
        return last7DaysYield;
    }

    public int getNvIncreaseRatio1m() {
        return nvIncreaseRatio1m;
    }

    public int getNvgRatioFromEstablishment() {
        return nvgRatioFromEstablishment;
    }

    public int getDingtouMinbuye() {
        return dingtouMinbuye;
    }

    public int getNavTotal() {
        return navTotal;
    }

    public int getNvIncreaseRatioOtw() {
        return nvIncreaseRatioOtw;
    }

    public int getFirstLowAmt() {
        return firstLowAmt;
    }

    public int getNvIncreaseRatio2y() {
        return nvIncreaseRatio2y;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public int getNvIncreaseRatioOtm() {
        return nvIncreaseRatioOtm;
    }

    public String getFundFullName() {
        return fundFullName;
    }

    public String getEd() {
        return ed;
    }

    public int getNav() {
        return nav;
    }

    public String getFundSetupDate() {
        return fundSetupDate;
    }

    public int getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public int getLimitAmt() {
        return limitAmt;
    }

    public String getTipsDisc() {
        return tipsDisc;
    }

    public int getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public String getAutoBuy() {
        return autoBuy;
    }

    public int getDingtouLimitAmt() {
        return dingtouLimitAmt;
    }

    public int getOfundRisklevel() {
        return ofundRisklevel;
    }

    public int getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public String getOfundType() {
        return ofundType;
    }

    public int getNvgOty() {
        return nvgOty;
    }

    public int getSaleFeeRate() {
        return saleFeeRate;
    }

    public String getCategoryLevel1Name() {
        return categoryLevel1Name;
    }

    public String getFundOpenday() {
        return fundOpenday;
    }

    public String getCategoryLevel2Name() {
        return categoryLevel2Name;
    }

    public String getPerMyriadIncome() {
        return perMyriadIncome;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public String getFundName() {
        return fundName;
    }

    public int getNvGrowth7d() {
        return nvGrowth7d;
    }

    public int getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public int getNvgCompareWithPreviousTerm() {
        return nvgCompareWithPreviousTerm;
    }

    public int getCategoryLevel1Id() {
        return categoryLevel1Id;
    }

    public String getTipsXde() {
        return tipsXde;
    }

    public int getCategoryLevel2Id() {
        return categoryLevel2Id;
    }

    public int getNvIncreaseRatio5y() {
        return nvIncreaseRatio5y;
    }
}
