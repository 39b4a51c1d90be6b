/*
 * Carries one status entry of a detailed estimate: whether it is current, its date and its name.
 * It can be passed between Android components through a Parcel. The private constructor and
 * writeToParcel must handle the fields in the same order: the isCurrent byte, then date, then
 * statusName. If that order changes, the fields are read back into the wrong places.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DetailedEstimateStatus implements Parcelable {
    private Boolean isCurrent;
    private String date;
    private String statusName;

    private DetailedEstimateStatus(Parcel in) {
        // 0 = null, 1 = true, 2 = false
        byte tmpIsCurrent = in.readByte();
        // Decodes the tri-state byte. 0 gives null, 1 gives true, and any other value, such as 2,
        // gives false.
        isCurrent = tmpIsCurrent == 0 ? null : tmpIsCurrent == 1;
        date = in.readString();
        statusName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Packs the nullable Boolean into one byte so that null survives the round trip.
        dest.writeByte((byte) (isCurrent == null ? 0 : isCurrent ? 1 : 2));
        dest.writeString(date);
        dest.writeString(statusName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<DetailedEstimateStatus> CREATOR = new Creator<DetailedEstimateStatus>() {
        @Override
        public DetailedEstimateStatus createFromParcel(Parcel in) {
            return new DetailedEstimateStatus(in);
        }

        @Override
        public DetailedEstimateStatus[] newArray(int size) {
            return new DetailedEstimateStatus[size];
        }
    };
}
