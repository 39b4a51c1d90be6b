/*
 * Holds a plot's area and address as text and can travel through an Android Parcel. writeToParcel
 * writes both strings and the Parcel constructor reads them back in the same order. CREATOR is the
 * hook Android uses to rebuild single instances and arrays.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class ThreedModePlotDetails implements Parcelable {

    public String plotArea;
    public String plotAddress;

    /**
     * Reads in the order writeToParcel writes, area then address; changing the order on either
     * side alone swaps the two values.
     */
    public ThreedModePlotDetails(Parcel in) {
        plotArea = in.readString();
        plotAddress = in.readString();
    }


    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plotArea);
        dest.writeString(plotAddress);
    }

    public static final Creator<ThreedModePlotDetails> CREATOR = new Creator<ThreedModePlotDetails>() {
        @Override
        public ThreedModePlotDetails createFromParcel(Parcel in) {
            return new ThreedModePlotDetails(in);
        }

        @Override
        public ThreedModePlotDetails[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ThreedModePlotDetails[size];
        }
    };
}
