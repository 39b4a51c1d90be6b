/*
 * The minimum and maximum of one vendor filter range, read from the reply's filtersData. It is
 * Parcelable so that it can be put into an Intent.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The lowest and highest value of a vendor filter, price or distance, as the vendor list reports
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceRange implements Parcelable {
    public Double min;
    public Double max;

    /**
     * A no-argument constructor for Jackson.
     */
    public PriceRange() {
    }

    /**
     * Builds a range directly; nothing checks that min is at most max.
     */
    public PriceRange(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    protected PriceRange(Parcel in) {
        // readValue and writeValue keep a null bound as null, unlike readDouble, and they must
        // stay in the order min, then max.
        min = (Double) in.readValue(Double.class.getClassLoader());
        max = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<PriceRange> CREATOR = new Creator<PriceRange>() {
        @Override
        public PriceRange createFromParcel(Parcel in) {
            return new PriceRange(in);
        }

        @Override
        public PriceRange[] newArray(int size) {
            return new PriceRange[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(min);
        dest.writeValue(max);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the range holds no file descriptors.
        return 0;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }
}
