/*
 * Holds one sample design's display values (project and option titles, floor, direction, budget,
 * room size, floor count and a list of image URLs), all as strings. Jackson fills it from JSON and
 * skips unknown properties. It moves between Android components as a Parcelable, and Lombok
 * supplies the accessors, toString and the all-argument and no-argument constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SampleOutputData implements Parcelable {
    private String projectTitle;
    private String optionTitle;
    private String floor;
    private String direction;
    private String budget;
    private String roomSize;
    private String floorCount;
    private ArrayList<String> imgUrlList;

    /**
     * Used by the Android framework to rebuild single instances and arrays when reading from a
     * Parcel.
     */
    public static final Creator<SampleOutputData> CREATOR = new Creator<SampleOutputData>() {
        @Override
        public SampleOutputData createFromParcel(Parcel in) {
            return new SampleOutputData(in);
        }

        @Override
        public SampleOutputData[] newArray(int size) {
            return new SampleOutputData[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later value into the wrong field.
     */
    public SampleOutputData(Parcel in) {
        projectTitle = in.readString();
        optionTitle = in.readString();
        floor = in.readString();
        direction = in.readString();
        budget = in.readString();
        roomSize = in.readString();
        floorCount = in.readString();
        // Gives null when writeStringList was given a null list, so imgUrlList can still be null
        // after unparceling.
        imgUrlList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectTitle);
        dest.writeString(optionTitle);
        dest.writeString(floor);
        dest.writeString(direction);
        dest.writeString(budget);
        dest.writeString(roomSize);
        dest.writeString(floorCount);
        dest.writeStringList(imgUrlList);
    }
}
