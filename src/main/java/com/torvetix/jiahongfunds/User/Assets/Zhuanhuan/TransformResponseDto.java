/*
 * Immutable conversion result of five strings (fund code, proof number, allotment number, apply
 * date and fund name) that is carried from the submit screen to the result screen as a Parcelable
 * Intent extra. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them.
 */
package com.torvetix.jiahongfunds.User.Assets.Zhuanhuan;

import android.os.Parcel;
import android.os.Parcelable;

public class TransformResponseDto implements Parcelable {
    private final String fundCode;
    private final String proofNo;
    private final String allotNo;
    private final String applyDate;
    private final String fundName;

    /**
     * The read order mirrors writeToParcel; a mismatch would shift values into the wrong fields
     * without any error.
     */
    protected TransformResponseDto(Parcel in) {
        fundCode = in.readString();
        proofNo = in.readString();
        allotNo = in.readString();
        applyDate = in.readString();
        fundName = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the object when getParcelableExtra reads it.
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
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fundCode);
        dest.writeString(proofNo);
        dest.writeString(allotNo);
        dest.writeString(applyDate);
        dest.writeString(fundName);
    }
}
