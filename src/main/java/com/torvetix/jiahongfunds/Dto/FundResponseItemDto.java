/*
 * Holds one fund list entry with raw values, display helpers and a favorite mark. Risk and type
 * labels go into a TextView through DictionaryUtil, the sale fee is formatted as a percent, and
 * the minimum purchase is shortened with 万 above 10000. fundCode and fundName are final and fixed
 * by the constructors; of the other fields, only the favorite mark has a setter, and it is backed
 * by hasMyLove.
 */
package com.torvetix.jiahongfunds.Dto;

import android.widget.TextView;

import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;

import java.text.DecimalFormat;
import java.util.Locale;

public class FundResponseItemDto {

    private final String fundCode;
    private final String fundName;
    private String taNo;
    private int allowFix;
    private String lastDate;
    private double fundUnitIncomePer10kshares;
    private double nav;
    private double nvIncreaseRatio1y;
    private double nvgRatioFromEstablishment;
    private double nvgRatioRecentHalfYear;
    private String perMyriadIncome;
    private double qiGouE;
    private String fundFullName;
    private int fundCategoryId;
    private int eContractFlag; //判断是否电子合同
    private int moneyType; //是否货币基金
    private String shareType; //份额分类
    private int autoBuy; //购买是否是自动扣款
    private double manageRate; //管理费率
    private int privateFlag; //非公开募集产品
    private int cForbidbonustype;//是否禁止分红方式选择
    private int ofundRisklevel; //基金风险等级
    private double saleFeeRate; //购买费率
    private String ofundType; //基金类型
    private String fundManagerName;
    private String fundManagerCode;
    private int categoryLevel1Id;
    private String categoryLevel1Name;
    private double nvGrowth7d;
    private double nvIncreaseRatio1m;
    private double nvIncreaseRatio3m;
    private double last7DaysYield; //七日年化
    private int id;
    private String fundStatus;
    private String whyRecommend;
    private double nvIncreaseRatio3y;
    private double nvgOty;
    /**
     * Backs isFavorite and setFavorite, and starts false.
     */
    private boolean hasMyLove;

    public double getNvIncreaseRatio1m() {
        return nvIncreaseRatio1m;
    }

    /**
     * Delegates with empty strings, so an object built without arguments has "" rather than null
     * for code and name.
     */
    public FundResponseItemDto() {

        this("","");
    }

    public FundResponseItemDto(String fundCode, String fundName) {

        this.fundCode = fundCode;
        this.fundName = fundName;
    }

    public double getNvGrowth7d() {
        return nvGrowth7d;
    }

    public double getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public String getFundManagerCode() {
        return fundManagerCode;
    }

    public int getEContractFlag() {
        return eContractFlag;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getFundManagerName() {
        return fundManagerName;
    }

    public String getShareType() {
        return shareType;
    }

    public int getAutoBuy() {
        return autoBuy;
    }

    public double getManageRate() {
        return manageRate;
    }

    public int getPrivateFlag() {
        return privateFlag;
    }

    public int getOfundRisklevel() {
        return ofundRisklevel;
    }

    /**
     * Sends the int level as text to the FundRisk lookup with the extra true argument; a level
     * left at its default sends "0".
     */
    public void getRiskName(TextView textView) {
        DictionaryUtil.getInstance().setDictName(DictType.FundRisk, String.valueOf(this.ofundRisklevel), textView, true);
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getOfundType() {
        return ofundType;
    }

    public void getTypeName(TextView textView) {
        // ofundType goes to the FundType lookup as is, even when it is null.
        DictionaryUtil.getInstance().setDictName(DictType.FundType, this.ofundType, textView);
    }

    public double getSaleFeeRate() {
        return saleFeeRate;
    }

    public String getFormattedSaleFeeRate(){
        // With no required integer digit, 0.0015 becomes ".15%" and 0.35 becomes "35%"; results
        // above 99.99% still show every integer digit, e.g. 1.5 gives "150%".
        return new DecimalFormat("##.##%").format(this.saleFeeRate);
    }

    public String getTaNo() {
        return taNo;
    }

    public int getFundCategoryId() {
        return fundCategoryId;
    }

    public String getFundFullName() {
        return fundFullName;
    }

    public int getId() {
        return id;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public String getFundName() {
        return fundName;
    }

    public int getCForbidbonustype() {
        return cForbidbonustype;
    }

    public int getAllowFix() {
        return allowFix;
    }

    public String getLastDate() {
        return lastDate;
    }

    public double getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public double getLast7DaysYield() {
        return last7DaysYield;
    }

    public double getNav() {
        return nav;
    }

    public double getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public double getNvgRatioFromEstablishment() {
        return nvgRatioFromEstablishment;
    }

    public double getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public String getPerMyriadIncome() {
        return perMyriadIncome;
    }


    public int getCategoryLevel1Id() {
        return categoryLevel1Id;
    }

    public String getCategoryLevel1Name() {
        // Returns "" for a null name, so display code never receives null from this getter.
        return this.categoryLevel1Name == null ? "" : this.categoryLevel1Name;
    }

    public double getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public String getWhyRecommend() {
        return whyRecommend;
    }

    public double getQiGouE() {
        return qiGouE;
    }

    /**
     * One formatter for all instances that allows at most two decimals, uses half-even rounding
     * and drops trailing zeros.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public String getFormatQiGouE() {
        // The cut is strictly greater than 10000: 50000 gives "5万", 10000.5 gives "1万" after
        // 1.00005 rounds to 1, and 10000 itself stays "10000".
        if (this.qiGouE > 10000) {

            return String.format(Locale.CHINA, "%s万", decimalFormat.format(this.qiGouE / 10000));

        }

        // Amounts up to 10000 print in plain units, and a default of 0 prints "0".
        return String.format(Locale.CHINA, "%s", decimalFormat.format(this.qiGouE));
    }

    public double getNvgOty() {
        return nvgOty;
    }

    /**
     * Reports hasMyLove, which only setFavorite changes.
     */
    public boolean isFavorite() {

        return hasMyLove;
    }

    public void setFavorite(boolean isFavorite) {
        this.hasMyLove = isFavorite;
    }
}
