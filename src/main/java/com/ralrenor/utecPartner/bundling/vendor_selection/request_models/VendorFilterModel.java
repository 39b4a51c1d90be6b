/*
 * Holds the vendor filter as it travels between screens in an Intent and to the server as JSON.
 * Price and distance are VendorPriceDistanceModel ranges, and experience is a list of chip values.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.request_models;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The vendor filters: a price range, a distance range and experience ranges. A null part does not
 * filter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorFilterModel implements Parcelable {
    public VendorPriceDistanceModel price;
    public VendorPriceDistanceModel distance;
    public List<String> experience;

    /**
     * Needed by Jackson, which builds the object before it sets the fields.
     */
    public VendorFilterModel() {
    }

    /**
     * Reads in the exact order that writeToParcel writes: price, distance, then experience.
     * Changing one order without the other corrupts every field after it.
     */
    protected VendorFilterModel(Parcel in) {
        price = in.readParcelable(VendorPriceDistanceModel.class.getClassLoader());
        distance = in.readParcelable(VendorPriceDistanceModel.class.getClassLoader());
        experience = in.createStringArrayList();
    }

    public static final Creator<VendorFilterModel> CREATOR = new Creator<VendorFilterModel>() {
        @Override
        public VendorFilterModel createFromParcel(Parcel in) {
            return new VendorFilterModel(in);
        }

        @Override
        public VendorFilterModel[] newArray(int size) {
            return new VendorFilterModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(price, flags);
        dest.writeParcelable(distance, flags);
        // A null list is written as null and read back as null by createStringArrayList, so having
        // no experience filter stays distinct from having an empty one.
        dest.writeStringList(experience == null ? null : new ArrayList<>(experience));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public VendorPriceDistanceModel getPrice() {
        return price;
    }

    public void setPrice(VendorPriceDistanceModel price) {
        this.price = price;
    }

    public VendorPriceDistanceModel getDistance() {
        return distance;
    }

    public void setDistance(VendorPriceDistanceModel distance) {
        this.distance = distance;
    }

    public List<String> getExperience() {
        return experience;
    }

    public void setExperience(List<String> experience) {
        this.experience = experience;
    }
}
