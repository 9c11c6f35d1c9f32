/*
 * Holds one fund's detail values as final fields, moves them between Android components through
 * Parcel, and turns a few raw codes into display text. The only constructor reads from a Parcel,
 * and writeToParcel writes to one, so the two must stay in lockstep. CREATOR is what the platform
 * calls to rebuild an instance. The formatting helpers only read stored fields: saleFeeRate
 * becomes a percentage string, and ofundType and ofundRisklevel become fixed labels.
 */
package com.torvetix.jiahongfunds.Funds.Detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

public class FundsDetailResponseDto implements Parcelable {

    /**
     * Declared first but read and written near the end of the parcel stream, after
     * nvIncreaseRatio5y; parcel position, not declaration order, is what must match.
     */
    private final double minbuye;

    private final String tipsDisc;

    private final String tipsSh;

    private final String tipsXde;

    private final double nvIncreaseRatio3m;
    private final double nvIncreaseRatio1m;
    private final double nvgRatioFromEstablishment;
    private final double last7DaysYield;
    private final double nvIncreaseRatioOtw;
    private final double nvIncreaseRatio2y;
    private final String fundCode;
    private final double nvIncreaseRatioOtm;
    private final String fundFullName;
    private final String ed;
    private final double nav;
    private final double fundUnitIncomePer10kshares;
    private final double nvgRatioRecentHalfYear;
    private final int ofundRisklevel;
    private final double nvIncreaseRatio1y;
    private final String ofundType;
    private final double saleFeeRate;
    private final double nvgOty;
    private final String categoryLevel1Name;
    private final String categoryLevel2Name;
    private final String fundStatus;
    private final String fundName;
    private final double nvGrowth7d;
    private final double nvgCompareWithPreviousTerm;
    private final double nvIncreaseRatio3y;
    private final int categoryLevel1Id;
    private final int categoryLevel2Id;
    private final double nvIncreaseRatio5y;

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

    public int getOfundRisklevel() {
        return ofundRisklevel;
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

    public String getCategoryLevel1Name() {
        return categoryLevel1Name;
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
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names. Swapping two reads of the same type silently misassigns values, and swapping a
     * string with a double shifts every later read. Every field is final, so a new field must be
     * assigned here and written at the same position in writeToParcel. tipsXde is read before
     * tipsSh, matching the writes.
     */
    protected FundsDetailResponseDto(Parcel in) {
        nvIncreaseRatio3m = in.readDouble();
        nvIncreaseRatio1m = in.readDouble();
        nvgRatioFromEstablishment = in.readDouble();
        last7DaysYield = in.readDouble();
        nvIncreaseRatioOtw = in.readDouble();
        nvIncreaseRatio2y = in.readDouble();
        fundCode = in.readString();
        nvIncreaseRatioOtm = in.readDouble();
        fundFullName = in.readString();
        ed = in.readString();
        nav = in.readDouble();
        fundUnitIncomePer10kshares = in.readDouble();
        nvgRatioRecentHalfYear = in.readDouble();
        ofundRisklevel = in.readInt();
        nvIncreaseRatio1y = in.readDouble();
        ofundType = in.readString();
        saleFeeRate = in.readDouble();
        nvgOty = in.readDouble();
        categoryLevel1Name = in.readString();
        categoryLevel2Name = in.readString();
        fundStatus = in.readString();
        fundName = in.readString();
        nvGrowth7d = in.readDouble();
        nvgCompareWithPreviousTerm = in.readDouble();
        nvIncreaseRatio3y = in.readDouble();
        categoryLevel1Id = in.readInt();
        categoryLevel2Id = in.readInt();
        nvIncreaseRatio5y = in.readDouble();
        minbuye = in.readDouble();
        tipsDisc = in.readString();
        tipsXde = in.readString();
        tipsSh = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(nvIncreaseRatio3m);
        parcel.writeDouble(nvIncreaseRatio1m);
        parcel.writeDouble(nvgRatioFromEstablishment);
        parcel.writeDouble(last7DaysYield);
        parcel.writeDouble(nvIncreaseRatioOtw);
        parcel.writeDouble(nvIncreaseRatio2y);
        parcel.writeString(fundCode);
        parcel.writeDouble(nvIncreaseRatioOtm);
        parcel.writeString(fundFullName);
        parcel.writeString(ed);
        parcel.writeDouble(nav);
        parcel.writeDouble(fundUnitIncomePer10kshares);
        parcel.writeDouble(nvgRatioRecentHalfYear);
        parcel.writeInt(ofundRisklevel);
        parcel.writeDouble(nvIncreaseRatio1y);
        parcel.writeString(ofundType);
        parcel.writeDouble(saleFeeRate);
        parcel.writeDouble(nvgOty);
        parcel.writeString(categoryLevel1Name);
        parcel.writeString(categoryLevel2Name);
        parcel.writeString(fundStatus);
        parcel.writeString(fundName);
        parcel.writeDouble(nvGrowth7d);
        parcel.writeDouble(nvgCompareWithPreviousTerm);
        parcel.writeDouble(nvIncreaseRatio3y);
        parcel.writeInt(categoryLevel1Id);
        parcel.writeInt(categoryLevel2Id);
        parcel.writeDouble(nvIncreaseRatio5y);
        parcel.writeDouble(minbuye);
        parcel.writeString(tipsDisc);
        parcel.writeString(tipsXde);
        parcel.writeString(tipsSh);
    }

    /**
     * The platform looks up this public static field by its exact name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<FundsDetailResponseDto> CREATOR = new Creator<FundsDetailResponseDto>() {
        @Override
        public FundsDetailResponseDto createFromParcel(Parcel in) {
            return new FundsDetailResponseDto(in);
        }

        @Override
        public FundsDetailResponseDto[] newArray(int size) {
            return new FundsDetailResponseDto[size];
        }
    };

    public String getFormattedSaleFeeRate() {
        // The percent suffix makes DecimalFormat multiply by 100, keeping at least one integer
        // digit and up to two fraction digits under half-even rounding. So 0.015 gives 1.5%,
        // 0.0012345 gives 0.12%, and 0 gives 0%. The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#0.##%");
        return df.format(saleFeeRate);
    }

    public String getTypeName() {
        // A null code skips the switch, because switching on a null String throws
        // NullPointerException, and the method then returns null.
        if (ofundType != null) {
            // Matching is exact and case-sensitive, so b and B are different codes. Any code not
            // listed is returned unchanged as its own label: for example, X gives X.
            switch (ofundType) {
                case "0":
                    return "普通";
                case "2":
                    return "货币";
                case "9":
                    return "短债";
                case "m":
                    return "ETF";
                case "l":
                    return "超短期理财产品";
                case "7":
                    return "保本基金";
                case "b":
                    return "混合型";
                case "o":
                    return "LOF";
                case "Q":
                    return "小集合理财产品";
                case "P":
                    return "OTC产品";
                case "J":
                    return "集合理财";
                case "S":
                    return "ETF联接型";
                case "T":
                    return "FOF基金";
                case "n":
                    return "专户产品";
                case "a":
                    return "其他基金";
                case "8":
                    return "指数型";
                case "4":
                    return "股债平衡型";
                case "5":
                    return "偏债型";
                case "6":
                    return "债券型";
                case "3":
                    return "偏股型";
                default:
                    return ofundType;
            }
        }

        return ofundType;
    }

    public String getRiskName() {
        // Levels 0 through 4 each get a fixed label. Any other value, such as -1 or 5, falls to
        // the default label instead of throwing.
        switch (ofundRisklevel) {
            case 0: {
                return "低风险";
            }
            case 1: {
                return "中低风险";
            }
            case 2: {
                return "中风险";
            }
            case 3: {
                return "中高风险";
            }
            case 4: {
                return "高风险";
            }
            default: {
                return "无";
            }
        }
    }
}
