/*
 * Holds one fund's detail values as received, mostly raw strings and doubles, and adds derived
 * readings on top of them. These are a numeric risk level parsed from text, a percent-formatted
 * sale fee, a lazily parsed setup date, flag checks on the category name and status, and label
 * lookups that write into a TextView through DictionaryUtil. The derived getters read the raw
 * fields directly, and the setup date result is cached in setupDateF after the first call.
 */
package com.torvetix.jiahongfunds.Dto;

import android.view.View;
import android.widget.TextView;

import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FundDetailResponseDto {

    private static final String ORIGIN_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * One formatter shared by every instance and used only by getSetupDateF; the input must look
     * like "2021-03-05 14:30".
     */
    private static final SimpleDateFormat ORIGIN_DATE_FORMAT = new SimpleDateFormat(ORIGIN_DATE_FORMAT_PATTERN);

    protected String confirmDay;
    protected String paymentDay;
    protected String incomeDay;
    protected boolean fundDividendFlag;
    protected double dingtouLimitAmt;
    protected double dingtouMinbuye;
    protected double limitAmt;
    protected double minbuye;
    protected String tipsDisc;
    protected String tipsSh;
    protected String tipsXde;
    protected double nvIncreaseRatio3m;
    protected double nvIncreaseRatio1m;
    protected double nvgRatioFromEstablishment;
    protected double last7DaysYield;
    protected double nvIncreaseRatioOtw;
    protected double nvIncreaseRatio2y;
    protected String fundCode;
    protected double nvIncreaseRatioOtm;
    protected String fundFullName;
    protected String ed;
    protected double nav;
    protected double fundUnitIncomePer10kshares;
    protected double nvgRatioRecentHalfYear;
    protected String ofundRisklevel;
    protected double nvIncreaseRatio1y;
    protected String ofundType;
    protected double saleFeeRate;
    protected double nvgOty;
    protected String categoryLevel1Name;
    protected String categoryLevel2Name;
    protected String fundStatus; //认购是1
    protected String fundName;
    protected double nvGrowth7d; //近7天增长率
    protected double nvgCompareWithPreviousTerm; //比较业绩基准
    protected double nvIncreaseRatio3y;
    protected int categoryLevel1Id; //基金1级分类
    protected int categoryLevel2Id;
    protected double nvIncreaseRatio5y;
    protected String fundSetupDate;
    protected String fundOpenday;
    protected String setupDate; //基金成立日期
    /**
     * Cache for getSetupDateF; it stays null until that getter first runs, and afterwards holds
     * either the parsed setupDate or the fallback current time.
     */
    protected Date setupDateF;


    public String getConfirmDay() {
        return confirmDay;
    }

    public String getPaymentDay() {
        return paymentDay;
    }

    public String getIncomeDay() {
        return incomeDay;
    }

    public boolean isFundDividendFlag() {
        return fundDividendFlag;
    }

    public double getDingtouLimitAmt() {
        return dingtouLimitAmt;
    }

    public double getDingtouMinbuye() {
        return dingtouMinbuye;
    }

    public double getMinbuye() {
        return minbuye;
    }

    public String getTipsDisc() {
        return tipsDisc;
    }

    public String getTipsSh() {
        return tipsSh;
    }

    public String getTipsXde() {
        return tipsXde;
    }

    public double getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public double getNvIncreaseRatio1m() {
        return nvIncreaseRatio1m;
    }

    public double getNvgRatioFromEstablishment() {
        return nvgRatioFromEstablishment;
    }

    public double getLast7DaysYield() {
        return last7DaysYield;
    }

    public double getNvIncreaseRatioOtw() {
        return nvIncreaseRatioOtw;
    }

    public double getNvIncreaseRatio2y() {
        return nvIncreaseRatio2y;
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

    public double getFundUnitIncomePer10kshares() {
        return fundUnitIncomePer10kshares;
    }

    public double getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    /**
     * Converts the risk level text to an int: null or empty gives 0, "3" gives 3, and text
     * Integer.parseInt rejects, such as "R3", prints a stack trace and also gives 0, so a result
     * of 0 cannot be told apart from a missing value.
     */
    public int getOfundRisklevel() {
        int ofundRisklevelInt = 0;
        try {
            if (this.ofundRisklevel != null && this.ofundRisklevel.length() > 0) {
                ofundRisklevelInt = Integer.parseInt(this.ofundRisklevel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ofundRisklevelInt;
    }

    public double getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public String getOfundType() {
        return ofundType;
    }

    public double getSaleFeeRate() {
        return saleFeeRate;
    }

    public double getNvgOty() {
        return nvgOty;
    }

    /**
     * Null becomes an empty string here, but isHuoBi reads the field itself and treats null as not
     * matching.
     */
    public String getCategoryLevel1Name() {
        return this.categoryLevel1Name == null ? "" : this.categoryLevel1Name;
    }

    public String getCategoryLevel2Name() {
        return categoryLevel2Name;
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

    public double getNvgCompareWithPreviousTerm() {
        return nvgCompareWithPreviousTerm;
    }

    public double getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public int getCategoryLevel1Id() {
        return categoryLevel1Id;
    }

    public int getCategoryLevel2Id() {
        return categoryLevel2Id;
    }

    public double getNvIncreaseRatio5y() {
        return nvIncreaseRatio5y;
    }

    /**
     * Multiplies by 100 and keeps up to two decimals with at least one integer digit, e.g. 0.0015
     * gives "0.15%" and 0.012 gives "1.2%".
     */
    public String getFormattedSaleFeeRate(){
        return new DecimalFormat("#0.##%").format(this.saleFeeRate);
    }

    /**
     * Hands the type code and the view to DictionaryUtil's FundType lookup; this method itself
     * writes nothing to the view.
     */
    public void getTypeName(TextView textView) {
        DictionaryUtil.getInstance().setDictName(DictType.FundType, this.ofundType, textView);
    }

    public void getRiskName(TextView textView) {
        // A null risk level clears the text and, only if the view is currently VISIBLE, switches
        // it to GONE; an INVISIBLE view stays INVISIBLE.
        if (this.ofundRisklevel == null) {
            textView.setText("");
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }
        } else {
            // Any non-null value, including an empty string, goes to the FundRisk lookup with the
            // extra true argument, and the view is made VISIBLE afterwards so that a view hidden
            // by an earlier null case reappears.
            DictionaryUtil.getInstance().setDictName(DictType.FundRisk, String.valueOf(this.ofundRisklevel), textView, true);
            if (textView.getVisibility() != View.VISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    public double getLimitAmt() {
        return limitAmt;
    }

    public boolean isHuoBi() {
        // Exact, case-sensitive match of the raw category name against "货币基金"; extra spaces or a
        // null name give false.
        return categoryLevel1Name != null && categoryLevel1Name.contentEquals("货币基金");
    }

    public boolean isRengou() {
        // True only for a status of exactly "1"; null, "01" or "1 " give false.
        return fundStatus != null && fundStatus.contentEquals("1");
    }

    /**
     * Parses setupDate once; a null setupDate, or text without the time part such as "2021-03-05",
     * throws inside parse, is caught, and leads to the fallback below.
     */
    public Date getSetupDateF() {
        if (setupDateF == null) {
            try {
                setupDateF = ORIGIN_DATE_FORMAT.parse(setupDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A failed parse falls back to the current time and caches it, so later calls return that
        // same Date instead of retrying; callers get the cached object itself, so changing it
        // changes what this getter returns.
        if (setupDateF == null) {
            setupDateF = new Date();
        }
        return setupDateF;
    }

    public String getFundOpenday() {
        return fundOpenday;
    }

    public String getFundSetupDate() {
        // Null becomes an empty string; unlike setupDate, this value is only returned as text and
        // never parsed.
        return this.fundSetupDate == null ? "" : this.fundSetupDate;
    }

    public String getSetupDate() {
        return setupDate;
    }
}
