/*
 * Bank option holding a label, a sort number and a value, which can be passed between Android
 * components as a Parcelable. The CREATOR rebuilds instances through the parcel constructor, which
 * mirrors writeToParcel.
 */
package com.torvetix.jiahongfunds.Register;

import android.os.Parcel;
import android.os.Parcelable;

public class BankResponseDto implements Parcelable {

    private String label;
    private int sort;
    private String value;

    public BankResponseDto() {}

    /**
     * Reads must follow writeToParcel's order of string, int, string. Reordering either side swaps
     * or corrupts the fields.
     */
    protected BankResponseDto(Parcel in) {
        label = in.readString();
        sort = in.readInt();
        value = in.readString();
    }

    public static final Creator<BankResponseDto> CREATOR = new Creator<BankResponseDto>() {
        @Override
        public BankResponseDto createFromParcel(Parcel in) {
            return new BankResponseDto(in);
        }

        @Override
        public BankResponseDto[] newArray(int size) {
            return new BankResponseDto[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public int getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
        parcel.writeInt(sort);
        parcel.writeString(value);
    }
}
