/*
 * Record of five strings that Jackson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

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
public class QueryUBSVRData implements Parcelable {
    private String name;
    private String address;
    private String resourcePath;
    private String location;
    private String mobileNumber;

    /**
     * Must read the fields in exactly the order writeToParcel writes them. Swapping two reads
     * would silently put values into the wrong fields.
     */
    protected QueryUBSVRData(Parcel in) {
        name = in.readString();
        address = in.readString();
        resourcePath = in.readString();
        location = in.readString();
        mobileNumber = in.readString();
    }

    public static final Creator<QueryUBSVRData> CREATOR = new Creator<QueryUBSVRData>() {
        @Override
        public QueryUBSVRData createFromParcel(Parcel in) {
            return new QueryUBSVRData(in);
        }

        @Override
        public QueryUBSVRData[] newArray(int size) {
            return new QueryUBSVRData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(resourcePath);
        dest.writeString(location);
        dest.writeString(mobileNumber);
    }
}
