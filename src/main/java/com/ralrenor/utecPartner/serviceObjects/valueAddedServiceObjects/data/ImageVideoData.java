/*
 * A file name and description pair that is Parcelable, so it can be put into a Bundle. The parcel
 * constructor reads the two strings in the order writeToParcel writes them.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data;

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
public class ImageVideoData implements Parcelable {
    private String fileName;
    private String description;

    /**
     * Must read in the same order as writeToParcel writes; if one order changes alone, the file
     * name and description come back swapped.
     */
    protected ImageVideoData(Parcel in) {
        fileName = in.readString();
        description = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a parcel.
     */
    public static final Creator<ImageVideoData> CREATOR = new Creator<ImageVideoData>() {
        @Override
        public ImageVideoData createFromParcel(Parcel in) {
            return new ImageVideoData(in);
        }

        @Override
        public ImageVideoData[] newArray(int size) {
            return new ImageVideoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(description);
    }
}
