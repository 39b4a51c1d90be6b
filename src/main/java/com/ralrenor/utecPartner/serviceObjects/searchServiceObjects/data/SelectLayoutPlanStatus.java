/*
 * Holds one status step of a layout plan: a nullable current flag plus date and name strings. It
 * flattens itself into a Parcel for Android, and the private Parcel constructor must read the flag
 * byte first, then date, then statusName, matching the order writeToParcel uses.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class SelectLayoutPlanStatus implements Parcelable {

    private Boolean isCurrent;
    private String date;
    private String statusName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (isCurrent == null ? 0 : isCurrent ? 1 : 2));
        parcel.writeString(date);
        parcel.writeString(statusName);
    }

    private SelectLayoutPlanStatus(Parcel in) {
        // Decoding mirrors the three-state byte: 0 gives null, 1 gives true, and every other
        // value, including 2, gives false.
        byte tmpIsCurrent = in.readByte();
        isCurrent = tmpIsCurrent == 0 ? null : tmpIsCurrent == 1;
        date = in.readString();
        statusName = in.readString();
    }

    /**
     * Android looks this field up when rebuilding this type from a Parcel.
     */
    public static final Parcelable.Creator<SelectLayoutPlanStatus> CREATOR = new Parcelable.Creator<SelectLayoutPlanStatus>() {
        @Override
        public SelectLayoutPlanStatus createFromParcel(Parcel in) {
            return new SelectLayoutPlanStatus(in);
        }

        @Override
        public SelectLayoutPlanStatus[] newArray(int size) {
            return new SelectLayoutPlanStatus[size];
        }
    };
}
