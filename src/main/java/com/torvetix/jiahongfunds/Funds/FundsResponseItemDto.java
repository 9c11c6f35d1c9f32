/*
 * Carries one fund's listing record (identity, manager, fee rates, risk level, type code and
 * return figures) and turns a few raw codes into display text. The Parcel constructor and
 * writeToParcel move every field through a Parcel in one fixed order, so the two must be kept in
 * step. CREATOR is the entry point Android uses to rebuild instances and arrays from that Parcel.
 * Fields are set only by the constructors and the Parcel path, and the getters expose them
 * read-only. getRiskName, getTypeName, getFormattedSaleFeeRate and getFormatQiGouE derive labels
 * for list rows such as FundsViewHolder.
 */
package com.torvetix.jiahongfunds.Funds;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.Locale;

public class FundsResponseItemDto implements Parcelable {
    private String fundManagerCode;//基金公司代码
    private int eContractFlag;//电子签约标识
    private int moneyType;

    private String fundManagerName;//基金公司名字
    private String shareType;
    private int autoBuy;
    private double manageRate;//管理费率
    private int privateFlag;
    private int ofundRisklevel;//基金风险等级 0低风险 4高风险
    private String fundCode;//基金code
    private String ofundType;//基金类别，名称见 getTypeName
    private double saleFeeRate;//销售费率
    private String taNo;
    private int fundCategoryId;
    private String fundFullName;//基金全称
    private int id;
    private String fundStatus;//基金状态
    private String fundName;//基金简称
    private int cForbidbonustype;//是否支持分红方式
    private int allowFix;//是否支持定投

    private String lastDate;//获取收益率的更新时间
    private double fundUnitIncomePer10kshares;//万份收益
    private double last7DaysYield;//7日年化收益率
    private double nav;//单位净值
    private double nvIncreaseRatio1y;//近一年收益率
    private double nvIncreaseRatio3y;//近三年收益率
    private double nvgRatioFromEstablishment;//成立以来收益率
    private double nvgRatioRecentHalfYear;//近6个月收益率
    private String perMyriadIncome;//每万份收益
    private int categoryLevel1Id;//一级分类ID
    private String categoryLevel1Name;//一级分类名
    private String whyRecommend;//为什么推荐
    /**
     * Raw amount, formatted for display by getFormatQiGouE.
     */
    private double qiGouE;//起购额
    private double nvGrowth7d;//7日涨幅
    private double nvIncreaseRatio3m;//近三月收益率
    private double nvgOty;//年化波动率

    /**
     * Leaves every field at its Java default: null strings and zero numbers.
     */
    public FundsResponseItemDto() { }
    /**
     * Sets only the code and name, and all other fields keep their defaults. A risk level of 0
     * therefore makes getRiskName report the lowest-risk label, and the null type code makes
     * getTypeName return null.
     */
    public FundsResponseItemDto(String fundCode, String fundName) {
        this.fundCode = fundCode;
        this.fundName = fundName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the same read type for
     * each field. A Parcel is positional, so inserting, reordering or retyping a field on only one
     * side shifts every later value into the wrong field.
     */
    protected FundsResponseItemDto(Parcel in) {
        fundManagerCode = in.readString();
        eContractFlag = in.readInt();
        moneyType = in.readInt();
        fundManagerName = in.readString();
        shareType = in.readString();
        autoBuy = in.readInt();
        manageRate = in.readDouble();
        privateFlag = in.readInt();
        ofundRisklevel = in.readInt();
        fundCode = in.readString();
        ofundType = in.readString();
        saleFeeRate = in.readDouble();
        taNo = in.readString();
        fundCategoryId = in.readInt();
        fundFullName = in.readString();
        id = in.readInt();
        fundStatus = in.readString();
        fundName = in.readString();
        cForbidbonustype = in.readInt();
        allowFix = in.readInt();
        lastDate = in.readString();
        fundUnitIncomePer10kshares = in.readDouble();
        last7DaysYield = in.readDouble();
        nav = in.readDouble();
        nvIncreaseRatio1y = in.readDouble();
        nvIncreaseRatio3y = in.readDouble();
        nvgRatioFromEstablishment = in.readDouble();
        nvgRatioRecentHalfYear = in.readDouble();
        perMyriadIncome = in.readString();
        categoryLevel1Id = in.readInt();
        categoryLevel1Name = in.readString();
        whyRecommend = in.readString();
        qiGouE = in.readDouble();
        nvGrowth7d = in.readDouble();
        nvIncreaseRatio3m = in.readDouble();
        nvgOty = in.readDouble();
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild an instance through the
     * Parcel constructor, and newArray to allocate a typed array of null slots.
     */
    public static final Creator<FundsResponseItemDto> CREATOR = new Creator<FundsResponseItemDto>() {
        @Override
        public FundsResponseItemDto createFromParcel(Parcel in) {
            return new FundsResponseItemDto(in);
        }

        @Override
        public FundsResponseItemDto[] newArray(int size) {
            return new FundsResponseItemDto[size];
        }
    };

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
     * Maps risk levels 0 to 4 to labels running from low to high. Any other value, including a
     * negative one, gives the 无 placeholder, so the result is never null or empty. FundsViewHolder
     * hides its risk badge when it sees that placeholder.
     */
    public String getRiskName(){
        switch (ofundRisklevel) {
            case 0:
                return "低风险";
            case 1:
                return "中低风险";
            case 2:
                return "中风险";
            case 3:
                return "中高风险";
            case 4:
                return "高风险";
            default:
                return "无";
        }
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getOfundType() {
        return ofundType;
    }

    /**
     * Maps the one-character type code to a type label. Matching is case-sensitive, so "S" and "s"
     * are different codes. A null code returns null, and an unknown code is returned unchanged, so
     * "z" gives "z".
     */
    public String getTypeName(){
        // This guard is needed because switching on a null String throws NullPointerException.
        if (ofundType == null) return ofundType;
        switch (ofundType) {
            case "0":
                return "普通";
            case "9":
                return "短债";
            case "2":
                return "货币";
            case "m":
                return "ETF";
            case "7":
                return "保本基金";
            case "a":
                return "其他基金";
            case "n":
                return "专户产品";
            case "l":
                return "超短期理财产品";
            case "b":
                return "混合型";
            case "3":
                return "偏股型";
            case "4":
                return "股债平衡型";
            case "5":
                return "偏债型";
            case "6":
                return "债券型";
            case "8":
                return "指数型";
            case "o":
                return "LOF";
            case "S":
                return "ETF联接型";
            case "T":
                return "FOF基金";
            case "P":
                return "OTC产品";
            case "Q":
                return "小集合理财产品";
            case "J":
                return "集合理财";
            default:
                return ofundType;
        }
    }
    public double getSaleFeeRate() {
        return saleFeeRate;
    }

    /**
     * The % suffix in a DecimalFormat pattern multiplies by 100, so the stored rate is treated as
     * a fraction: 0.015 becomes "1.5%". At most two decimals are kept, and trailing zeros are
     * dropped.
     */
    public String getFormattedSaleFeeRate(){
        DecimalFormat df = new DecimalFormat("##.##%");
        return df.format(saleFeeRate);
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
        return categoryLevel1Name;
    }

    public double getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public String getWhyRecommend() {
        return whyRecommend;
    }

    public double getQiGouE() { return qiGouE; }

    /**
     * Shared by all instances. It keeps at most two fraction digits and drops trailing zeros.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    /**
     * Amounts strictly above 10000 are shown in units of 万 (ten thousand), so 25000 gives "2.5万".
     * Exactly 10000 is not above the threshold and prints as "10000", and 500 prints as "500".
     */
    public String getFormatQiGouE() {
        if (qiGouE > 10000) {
            return String.format(Locale.CHINA, "%s万", decimalFormat.format(qiGouE / 10000));
        }
        return String.format(Locale.CHINA, "%s", decimalFormat.format(qiGouE));
    }

    public double getNvgOty() {
        return nvgOty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fundManagerCode);
        dest.writeInt(eContractFlag);
        dest.writeInt(moneyType);
        dest.writeString(fundManagerName);
        dest.writeString(shareType);
        dest.writeInt(autoBuy);
        dest.writeDouble(manageRate);
        dest.writeInt(privateFlag);
        dest.writeInt(ofundRisklevel);
        dest.writeString(fundCode);
        dest.writeString(ofundType);
        dest.writeDouble(saleFeeRate);
        dest.writeString(taNo);
        dest.writeInt(fundCategoryId);
        dest.writeString(fundFullName);
        dest.writeInt(id);
        dest.writeString(fundStatus);
        dest.writeString(fundName);
        dest.writeInt(cForbidbonustype);
        dest.writeInt(allowFix);
        dest.writeString(lastDate);
        dest.writeDouble(fundUnitIncomePer10kshares);
        dest.writeDouble(last7DaysYield);
        dest.writeDouble(nav);
        dest.writeDouble(nvIncreaseRatio1y);
        dest.writeDouble(nvIncreaseRatio3y);
        dest.writeDouble(nvgRatioFromEstablishment);
        dest.writeDouble(nvgRatioRecentHalfYear);
        dest.writeString(perMyriadIncome);
        dest.writeInt(categoryLevel1Id);
        dest.writeString(categoryLevel1Name);
        dest.writeString(whyRecommend);
        dest.writeDouble(qiGouE);
        dest.writeDouble(nvGrowth7d);
        dest.writeDouble(nvIncreaseRatio3m);
        dest.writeDouble(nvgOty);
    }
}
