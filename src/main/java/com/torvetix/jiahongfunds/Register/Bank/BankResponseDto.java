/*
 * Carries a bank picked earlier as a Parcelable, so it can travel in an intent extra; the branch
 * screen sends its value as cbankno.
 */
package com.torvetix.jiahongfunds.Register.Bank;

import android.os.Parcel;
import android.os.Parcelable;

public class BankResponseDto implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild the object from a Parcel.
     */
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

    private String label;
    private int sort;
    private String value;

    public BankResponseDto() {
    }

    /**
     * Reads label, sort and value in the same order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    protected BankResponseDto(Parcel in) {
        label = in.readString();
        sort = in.readInt();
        value = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public int getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    /**
     * 讲对象描述信息返回，通常为0即可，某些情况下不为0
     *
     * @return 返回的特殊架构
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 讲对象的值赋到一个Parcel当中，通过parcel.writeXXX()的方式
     *
     * @param parcel 儲存的位置
     * @param flags  额外标志位，通常为0或PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position.
        parcel.writeString(label);
        parcel.writeInt(sort);
        parcel.writeString(value);
    }

}
