/*
 * Holds the five text fields that the conversion request returns and carries them through a
 * Parcel, which is how the purchase screen hands them to the result screen under the "result"
 * extra. The fields are set only from a Parcel and never change afterwards.
 */
package com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan;

import android.os.Parcel;
import android.os.Parcelable;

public class TransformResponseDto implements Parcelable {
    private final String fundCode;
    private final String proofNo;
    private final String allotNo;
    private final String applyDate;
    private final String fundName;

    /**
     * The read order must match writeToParcel exactly, because a Parcel stores values by position,
     * not by name.
     */
    protected TransformResponseDto(Parcel in) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so that getParcelableExtra can rebuild the object on the result
     * screen.
     */
    public static final Creator<TransformResponseDto> CREATOR = new Creator<TransformResponseDto>() {
        @Override
        public TransformResponseDto createFromParcel(Parcel in) {
            return new TransformResponseDto(in);
        }

        @Override
        public TransformResponseDto[] newArray(int size) {
            return new TransformResponseDto[size];
        }
    };
}
