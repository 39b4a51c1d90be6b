/*
 * A min and max pair of Long values, where either may be null, that can pass through an Android
 * Parcel. writeToParcel and the Parcel constructor share one layout: for min and then max, a flag
 * byte of 0 for null, or 1 followed by the long. CREATOR rebuilds instances through that
 * constructor.
 */
package com.ralrenor.utecPartner.models;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Experience implements Parcelable {
    public Long min;
    public Long max;

    public Experience(Parcel in) {
        // Reads must follow the write order, min's flag first and then max's. Reading out of order
        // shifts every later value.
        if (in.readByte() == 0) {
            min = null;
        } else {
            min = in.readLong();
        }
        if (in.readByte() == 0) {
            max = null;
        } else {
            max = in.readLong();
        }
    }

    public static final Creator<Experience> CREATOR = new Creator<Experience>() {
        @Override
        public Experience createFromParcel(Parcel in) {
            return new Experience(in);
        }

        @Override
        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: min null and max 5 writes byte 0, then byte 1, then the long 5.
        if (min == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(min);
        }
        if (max == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(max);
        }
    }
}
