/*
 * Carries a picked picture between components as a Parcelable: its path, its uri and whether it
 * was cropped, written and read back in that fixed order.
 */
package com.torvetix.jiahongfunds.View.picture_selector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked picture: its uri and, when it was cropped, the path of the cropped file.
 */
public class PictureBean implements Parcelable {
    private final String path;
    private final Uri uri;
    private final boolean cut;

    public PictureBean(String path, Uri uri, boolean cut) {
        this.path = path;
        this.uri = uri;
        this.cut = cut;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isCut() {
        return cut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        // The flag travels as byte 1 or 0; createFromParcel treats any nonzero byte as true.
        dest.writeByte((byte) (cut ? 1 : 0));
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order, path then uri then flag; Uri's class loader
            // lets readParcelable rebuild the uri.
            return new PictureBean(in.readString(), in.readParcelable(Uri.class.getClassLoader()), in.readByte() != 0);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
