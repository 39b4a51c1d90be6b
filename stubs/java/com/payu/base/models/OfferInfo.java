// Stand-in for PayU base models (payu-base, not served): an offer the merchant runs, shown with its title and description.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferInfo implements Parcelable {
    private final String title;
    private final String description;

    public OfferInfo(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfferInfo> CREATOR = new Creator<OfferInfo>() {
        @Override
        public OfferInfo createFromParcel(Parcel in) {
            return new OfferInfo(in.readString(), in.readString());
        }

        @Override
        public OfferInfo[] newArray(int size) {
            return new OfferInfo[size];
        }
    };
}
