/*
 * Carries plot address and area as strings, mapped by Jackson and also passed between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel is read back in the order it was written.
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
public class DesignPlotDetails implements Parcelable {
    private String plotAddress;
    private String plotArea;

    /**
     * Reads address then area, matching the order in writeToParcel; swapping either side would put
     * each value into the wrong field.
     */
    protected DesignPlotDetails(Parcel in) {
        plotAddress = in.readString();
        plotArea = in.readString();
    }

    /**
     * Android rebuilds this type through this public static CREATOR field, which calls the Parcel
     * constructor.
     */
    public static final Creator<DesignPlotDetails> CREATOR = new Creator<DesignPlotDetails>() {
        @Override
        public DesignPlotDetails createFromParcel(Parcel in) {
            return new DesignPlotDetails(in);
        }

        @Override
        public DesignPlotDetails[] newArray(int size) {
            return new DesignPlotDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and come back as null from readString.
        dest.writeString(plotAddress);
        dest.writeString(plotArea);
    }
}
