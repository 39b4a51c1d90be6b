/*
 * Search filter settings: experience entries, product types, service types, three expert flags and
 * a price range. Defaults are empty lists, false flags and a new PriceRange. It can pass through a
 * Parcel, but only serviceOfferedTypes, the three flags and priceRange are written. A copy read
 * back therefore has experience and productTypes as the empty lists from the field initialisers.
 */
package com.ralrenor.utecPartner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.PriceRange;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

import java.util.ArrayList;
import java.util.List;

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
public class ExpertFilter implements Parcelable {
    public List<Experience> experience = new ArrayList<>();
    public List<ProductType> productTypes = new ArrayList<>();
    public List<String> serviceOfferedTypes = new ArrayList<>();
    public Boolean expertArchitect = false;
    public Boolean expertEngineer = false;
    public Boolean expertContractor = false;
    public PriceRange priceRange = new PriceRange();

    public ExpertFilter(Parcel in) {
        serviceOfferedTypes = in.createStringArrayList();
        byte tmpExpertArchitect = in.readByte();
        // Byte 0 becomes null, 1 becomes true, and any other value becomes false, which matches
        // the 0/1/2 encoding in writeToParcel.
        expertArchitect = tmpExpertArchitect == 0 ? null : tmpExpertArchitect == 1;
        byte tmpExpertEngineer = in.readByte();
        expertEngineer = tmpExpertEngineer == 0 ? null : tmpExpertEngineer == 1;

        byte tmpExpertContractor = in.readByte();
        expertContractor = tmpExpertContractor == 0 ? null : tmpExpertContractor == 1;
        // readParcelable needs a class loader that can load PriceRange, to match the
        // writeParcelable call on the write side.
        priceRange = in.readParcelable(PriceRange.class.getClassLoader());

    }

    public static final Creator<ExpertFilter> CREATOR = new Creator<ExpertFilter>() {
        @Override
        public ExpertFilter createFromParcel(Parcel in) {
            return new ExpertFilter(in);
        }

        @Override
        public ExpertFilter[] newArray(int size) {
            return new ExpertFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must equal the read order in the Parcel constructor. A new field
        // has to go in the same position on both sides.
        parcel.writeStringList(serviceOfferedTypes);
        // Example: false writes 2 and reads back as false, while null writes 0 and reads back as
        // null.
        parcel.writeByte((byte) (expertArchitect == null ? 0 : expertArchitect ? 1 : 2));
        parcel.writeByte((byte) (expertEngineer == null ? 0 : expertEngineer ? 1 : 2));
        parcel.writeByte((byte) (expertContractor == null ? 0 : expertContractor ? 1 : 2));
        parcel.writeParcelable(priceRange, i);
    }
}
