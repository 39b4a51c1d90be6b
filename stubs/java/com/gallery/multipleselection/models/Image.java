// Stand-in for the in-house gallery module (com.gallery.multipleselection), written from the app's callers.
package com.gallery.multipleselection.models;

import android.os.Parcel;
import android.os.Parcelable;

/** An image file picked or cropped, by its path. */
public class Image implements Parcelable {
    public String path;
    public long id;
    public String name;
    public boolean isSelected;

    public Image() {
    }

    protected Image(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
