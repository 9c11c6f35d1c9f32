/*
 * Holds one portfolio list row (name, id, sort and four return ratios) in final fields, and
 * implements Parcelable so a row can be passed to the detail screen in an Intent. writeToParcel
 * writes the fields in the order 3-month, 1-year, name, id, sort, half-year, 7-day, and the Parcel
 * constructor must read them back in exactly that order. Android calls CREATOR to rebuild the
 * object on the receiving side. Rows come either from the portfolio list response or from the
 * activity copying fields out of recommended-portfolio details.
 */
package com.torvetix.jiahongfunds.Funds.zuhe;

import android.os.Parcel;
import android.os.Parcelable;

public class ZuheFundsResponseItemDto implements Parcelable {

    /**
     * The ratios are stored as fractions; the view holder multiplies them by 100 for display.
     */
    private final double nvIncreaseRatio3m;
    private final double nvIncreaseRatio1y;
    private final String name;
    private final int id;
    private final int sort;
    private final double nvgRatioRecentHalfYear;
    private final double nvGrowth7d;

    public ZuheFundsResponseItemDto(double nvIncreaseRatio3m, double nvIncreaseRatio1y,
                                    String name, int id, int sort, double nvgRatioRecentHalfYear,
                                    double nvGrowth7d) {
        this.nvIncreaseRatio3m = nvIncreaseRatio3m;
        this.nvIncreaseRatio1y = nvIncreaseRatio1y;
        this.name = name;
        this.id = id;
        this.sort = sort;
        this.nvgRatioRecentHalfYear = nvgRatioRecentHalfYear;
        this.nvGrowth7d = nvGrowth7d;
    }

    /**
     * Reads must mirror writeToParcel; swapping id and sort here would not fail, because both are
     * ints, and would just exchange their values.
     */
    protected ZuheFundsResponseItemDto(Parcel in) {
        nvIncreaseRatio3m = in.readDouble();
        nvIncreaseRatio1y = in.readDouble();
        name = in.readString();
        id = in.readInt();
        sort = in.readInt();
        nvgRatioRecentHalfYear = in.readDouble();
        nvGrowth7d = in.readDouble();
    }

    /**
     * Parcelable requires this static field so Android can rebuild a row, for example when the
     * detail screen reads the "funds" extra.
     */
    public static final Creator<ZuheFundsResponseItemDto> CREATOR = new Creator<ZuheFundsResponseItemDto>() {

        @Override
        public ZuheFundsResponseItemDto createFromParcel(Parcel in) {
            return new ZuheFundsResponseItemDto(in);
        }

        @Override
        public ZuheFundsResponseItemDto[] newArray(int size) {
            return new ZuheFundsResponseItemDto[size];
        }
    };

    public double getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public double getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public double getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public double getNvGrowth7d() {
        return nvGrowth7d;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the row holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(nvIncreaseRatio3m);
        parcel.writeDouble(nvIncreaseRatio1y);
        parcel.writeString(name);
        parcel.writeInt(id);
        parcel.writeInt(sort);
        parcel.writeDouble(nvgRatioRecentHalfYear);
        parcel.writeDouble(nvGrowth7d);
    }
}
