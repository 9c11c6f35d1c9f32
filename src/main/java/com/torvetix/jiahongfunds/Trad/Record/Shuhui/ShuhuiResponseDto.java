/*
 * Carries five text fields of a fund request result across Android component boundaries by writing
 * them into a Parcel and rebuilding them from one. Instances are created only from a Parcel
 * through CREATOR, and the fields never change after that.
 */
package com.torvetix.jiahongfunds.Trad.Record.Shuhui;

import android.os.Parcel;
import android.os.Parcelable;

public class ShuhuiResponseDto implements Parcelable {
    private final String fundCode;
    private final String proofNo;
    private final String allotNo;
    private final String applyDate;
    private final String fundName;

    /**
     * Reads the strings in the same order writeToParcel writes them; changing the order on one
     * side alone would put, for example, the proof number into allotNo.
     */
    protected ShuhuiResponseDto(Parcel in) {
        fundCode = in.readString();
        proofNo = in.readString();
        allotNo = in.readString();
        applyDate = in.readString();
        fundName = in.readString();
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getProofNo() {
        return proofNo;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getFundName() {
        return fundName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fundCode);
        dest.writeString(proofNo);
        dest.writeString(allotNo);
        dest.writeString(applyDate);
        dest.writeString(fundName);
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors, only plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this static field to rebuild instances, for example when an Intent
     * extra is read back.
     */
    public static final Creator<ShuhuiResponseDto> CREATOR = new Creator<ShuhuiResponseDto>() {
        @Override
        public ShuhuiResponseDto createFromParcel(Parcel in) {
            return new ShuhuiResponseDto(in);
        }

        @Override
        public ShuhuiResponseDto[] newArray(int size) {
            return new ShuhuiResponseDto[size];
        }
    };
}
