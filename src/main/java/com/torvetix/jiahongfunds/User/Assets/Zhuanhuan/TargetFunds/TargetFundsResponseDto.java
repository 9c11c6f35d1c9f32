/*
 * Immutable fund record that moves between activities as a Parcelable. The fields are final and
 * are filled only by the Parcel constructor. CREATOR calls that constructor when an intent extra
 * is unmarshalled, and writeToParcel produces the bytes it reads. Both methods must use the same
 * order and the same types.
 */
package com.torvetix.jiahongfunds.User.Assets.Zhuanhuan.TargetFunds;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetFundsResponseDto implements Parcelable {

    /**
     * Android looks up this public static field named CREATOR to rebuild the object, for example
     * when the caller reads the "fund" extra.
     */
    public static final Creator<TargetFundsResponseDto> CREATOR =
            new Creator<TargetFundsResponseDto>() {
                @Override
                public TargetFundsResponseDto createFromParcel(Parcel in) {
                    return new TargetFundsResponseDto(in);
                }

                @Override
                public TargetFundsResponseDto[] newArray(int size) {
                    // Only allocates the array; every slot starts as null.
                    return new TargetFundsResponseDto[size];
                }
            };

    /**
     * Every field is final and assigned in the Parcel constructor, so an instance never changes
     * after it is built.
     */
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
     * Reads the values in exactly the order writeToParcel wrote them, because a Parcel stores no
     * field names. If eContractFlag and moneyType were swapped here, their values would silently
     * trade places. If a readInt replaced a readString, every later field would be misaligned.
     */
    protected TargetFundsResponseDto(Parcel in) {
        fundManagerCode = in.readString();
        eContractFlag = in.readInt();
        moneyType = in.readInt();
        fundManagerName = in.readString();
        ofundSubType = in.readString();
        shareType = in.readString();
        autoBuy = in.readInt();
        // manageRate and saleFeeRate are the only doubles, and each pairs with a writeDouble at
        // the same position.
        manageRate = in.readDouble();
        privateFlag = in.readInt();
        ofundRisklevel = in.readInt();
        fundCode = in.readString();
        ofundType = in.readString();
        saleFeeRate = in.readDouble();
        taNo = in.readString();
        fundCategoryId = in.readInt();
        fundFullName = in.readString();
        // id is read as an int here and written as an int in writeToParcel; a change of type must
        // happen in both places.
        id = in.readInt();
        fundStatus = in.readString();
        fundName = in.readString();
        cForbidbonustype = in.readInt();
        allowFix = in.readInt();
        lastDate = in.readString();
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
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's order field by field. A new field must be added at the same
        // position in both methods.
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
