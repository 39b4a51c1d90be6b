/*
 * Holds household counts and a senior-friendly flag. Jackson maps it, and Android copies it across
 * components through a Parcel. The five counts travel as strings, so they are never parsed or
 * checked against each other, and memberCount is not derived from the other counts. Reads in the
 * Parcel constructor must follow the same field order as the writes in writeToParcel.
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
public class FamilyDetails implements Parcelable {
    private String memberCount;
    private String kids;
    private String adults;
    private String infants;
    private String seniorCitizens;
    /**
     * Boxed Boolean, so it can be null; that is why it goes through writeValue and readValue
     * rather than a primitive write.
     */
    private Boolean isSeniorCitizenFriendly;

    /**
     * Reads the five strings in the order memberCount, kids, adults, infants, seniorCitizens,
     * which matches writeToParcel exactly.
     */
    protected FamilyDetails(Parcel in) {
        memberCount = in.readString();
        kids = in.readString();
        adults = in.readString();
        infants = in.readString();
        seniorCitizens = in.readString();
        // readValue returns Object and needs a class loader; the cast gives back null, true or
        // false as written, so a null flag survives the round trip.
        isSeniorCitizenFriendly = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FamilyDetails> CREATOR = new Creator<FamilyDetails>() {
        @Override
        public FamilyDetails createFromParcel(Parcel in) {
            return new FamilyDetails(in);
        }

        @Override
        public FamilyDetails[] newArray(int size) {
            return new FamilyDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberCount);
        dest.writeString(kids);
        dest.writeString(adults);
        dest.writeString(infants);
        dest.writeString(seniorCitizens);
        // Written last, so it must also be read last; adding a field means adding it at the same
        // position on both sides.
        dest.writeValue(isSeniorCitizenFriendly);
    }
}
