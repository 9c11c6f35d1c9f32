/*
 * Read-only holder of one fund's detail values: names, codes, category id and name pairs, status,
 * date text and tips, plus numeric yields, growth ratios, purchase amounts, fees and net values.
 * Every field is private with only a getter, and nothing here assigns one, so values come only
 * from direct field writes and unset ones keep Java defaults. JhFundDetailOutParamVo has the same
 * field names and types, but the two classes share no supertype and no conversion, so a change
 * made to one must be made to the other as well.
 */
package com.torvetix.jiahongfunds.Dto;

public class JhFundDetailOutParamVoDto  {
    private String tipsSh;
    /**
     * perMyriadIncome is text while fundUnitIncomePer10kshares is a double. The two are separate
     * fields and nothing keeps them consistent.
     */
    private String perMyriadIncome;
    private String ed;
    private String categoryLevel1Name;
    private String tipsXde;

    /**
     * Yields, ratios, amounts and nav are declared double, so they keep their fractions. An absent
     * value reads as 0, the same as a real zero.
     */
    private double last7DaysYield;
    /**
     * autoBuy is kept as a String, so deciding on its value means comparing text.
     */
    private String autoBuy;
    private double nvGrowth7d;
    private double fundUnitIncomePer10kshares;
    private double nvIncreaseRatio3y;
    /**
     * The five amount fields (limitAmt, minbuye, firstLowAmt and the two dingtou amounts) are
     * stored independently, with no relation between them enforced.
     */
    private double limitAmt;
    private double minbuye;
    private double firstLowAmt;
    private double nvIncreaseRatio1m;
    /**
     * Being an int, ofundRisklevel holds only whole numbers, and an unset value reads 0, the same
     * as a real 0.
     */
    private int ofundRisklevel;
    private double nvIncreaseRatio1y;
    private double nvgRatioFromEstablishment;
    private double dingtouLimitAmt;
    private double nvIncreaseRatio2y;
    private double nvIncreaseRatioOtm;
    /**
     * nav and navTotal are stored separately; this class derives neither from the other.
     */
    private double nav;
    private double dingtouMinbuye;
    private double nvgRatioRecentHalfYear;
    private double nvgOty;
    private double nvIncreaseRatio3m;
    private double saleFeeRate;
    private double nvIncreaseRatioOtw;
    private double navTotal;
    private double nvIncreaseRatio5y;
    private double nvgCompareWithPreviousTerm;
    private String categoryLevel2Name;
    private String fundCode;
    private String fundName;
    /**
     * setupDate and fundSetupDate are independent strings with no parsing, so each keeps whatever
     * format it was given and they need not agree.
     */
    private String setupDate;
    private String tipsDisc;
    private String fundFullName;
    /**
     * fundStatus and ofundType stay as raw text; nothing here maps them to labels or enums.
     */
    private String fundStatus;
    private String ofundType;
    private String fundSetupDate;
    private String fundOpenday;
    /**
     * Each id sits beside a category name string, but no code links the id to its name, so a
     * mismatched pair goes unnoticed.
     */
    private int categoryLevel1Id;
    private int categoryLevel2Id;

    /**
     * A String getter returns null for a field never assigned, so null-check before use.
     */
    public double getMinbuye() {
        return minbuye;
    }

    public double getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public String getTipsSh() {
        return tipsSh;
    }

    public double getLast7DaysYield() {
        return last7DaysYield;
    }

    public double getNvIncreaseRatio1m() {
        return nvIncreaseRatio1m;
    }

    public double getNvgRatioFromEstablishment() {
        return nvgRatioFromEstablishment;
    }

    public double getDingtouMinbuye() {
        return dingtouMinbuye;
    }

    public double getNavTotal() {
        return navTotal;
    }

    public double getNvIncreaseRatioOtw() {
        return nvIncreaseRatioOtw;
    }

    public double getFirstLowAmt() {
        return firstLowAmt;
    }

    public double getNvIncreaseRatio2y() {
        return nvIncreaseRatio2y;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public double getNvIncreaseRatioOtm() {
        return nvIncreaseRatioOtm;
    }

    public String getFundFullName() {
        return fundFullName;
    }

    public String getEd() {
        return ed;
    }

    public double getNav() {
        return nav;
    }

    public String getFundSetupDate() {
        return fundSetupDate;
    }

    public double getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public double getLimitAmt() {
        return limitAmt;
    }

    public String getTipsDisc() {
        return tipsDisc;
    }

    public double getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public String getAutoBuy() {
        return autoBuy;
    }

    public double getDingtouLimitAmt() {
        return dingtouLimitAmt;
    }

    public int getOfundRisklevel() {
        return ofundRisklevel;
    }

    public double getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public String getOfundType() {
        return ofundType;
    }

    public double getNvgOty() {
        return nvgOty;
    }

    public double getSaleFeeRate() {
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

    public double getNvGrowth7d() {
        return nvGrowth7d;
    }

    public double getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public double getNvgCompareWithPreviousTerm() {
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

    public double getNvIncreaseRatio5y() {
        return nvIncreaseRatio5y;
    }
}
