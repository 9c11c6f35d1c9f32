/*
 * Holds one fund returned by the fund conversion list request. TargetFundListActivity sends it
 * back to its caller inside an Intent. All 22 fields are final and are set by the class's one
 * constructor, which reads them from a Parcel. writeToParcel writes them in the same sequence, so
 * an instance can be flattened and rebuilt. The getters only return the stored values.
 */
package com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan.TargetFunds;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetFundsResponseDto implements Parcelable {
    private final String fundManagerCode;
    private final int eContractFlag;
    private final int moneyType;
    private final String fundManagerName;
    private final String ofundSubType;
    private final String shareType;
    private final int autoBuy;
    private final double manageRate;
    private final int privateFlag;
    private final int ofundRisklevel;
    private final String fundCode;
    private final String ofundType;
    private final double saleFeeRate;
    private final String taNo;
    private final int fundCategoryId;
    private final String fundFullName;
    private final int id;
    private final String fundStatus;
    private final String fundName;
    private final int cForbidbonustype;
    private final int allowFix;
    private final String lastDate;

    /**
     * The reads must follow exactly the order used in writeToParcel. Swapping the reads of
     * eContractFlag and moneyType would silently swap their values, since both are ints. Reading a
     * double where a String was written would corrupt every later field.
     */
    protected TargetFundsResponseDto(Parcel in) {
        fundManagerCode = in.readString();
        eContractFlag = in.readInt();
        moneyType = in.readInt();
        fundManagerName = in.readString();
        ofundSubType = in.readString();
        shareType = in.readString();
        autoBuy = in.readInt();
        // Each readDouble pairs with a writeDouble at the same position. Mixing it with readInt
        // would shift every later field in the stream.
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
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<TargetFundsResponseDto> CREATOR = new Creator<TargetFundsResponseDto>() {
        @Override
        public TargetFundsResponseDto createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the fields in write order.
            return new TargetFundsResponseDto(in);
        }

        @Override
        public TargetFundsResponseDto[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new TargetFundsResponseDto[size];
        }
    };

    /**
     * The getters only return the fields set during unparcelling. Since the fields are final, the
     * values never change after construction.
     */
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

    public String getOfundSubType() {
        return ofundSubType;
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

    public String getFundCode() {
        return fundCode;
    }

    public String getOfundType() {
        return ofundType;
    }

    public double getSaleFeeRate() {
        return saleFeeRate;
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
        dest.writeString(ofundSubType);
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
    }
}
