/*
 * Holds house budget, floor count, rooms and plot area as strings. Jackson maps it, and Android
 * passes it around through a Parcel. The Parcel constructor and writeToParcel both use the order
 * budget, floorCount, rooms, plotArea.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class HouseDetails implements Parcelable {
    private String budget;
    private String floorCount;
    private String rooms;
    private String plotArea;

    /**
     * Arguments come in the order floorCount, budget, plotArea, not in field order; rooms is left
     * null, and a null is what the Parcel then carries for it.
     */
    public HouseDetails(String floorCount, String budget, String plotArea) {
        this.floorCount = floorCount;
        this.budget = budget;
        this.plotArea = plotArea;
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them; any mismatch shifts every later
     * value into the wrong field.
     */
    protected HouseDetails(Parcel in) {
        budget = in.readString();
        floorCount = in.readString();
        rooms = in.readString();
        plotArea = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object and its arrays.
     */
    public static final Creator<HouseDetails> CREATOR = new Creator<HouseDetails>() {
        @Override
        public HouseDetails createFromParcel(Parcel in) {
            return new HouseDetails(in);
        }

        @Override
        public HouseDetails[] newArray(int size) {
            return new HouseDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order; readString returns null for any field written as null.
        dest.writeString(budget);
        dest.writeString(floorCount);
        dest.writeString(rooms);
        dest.writeString(plotArea);
    }
}
