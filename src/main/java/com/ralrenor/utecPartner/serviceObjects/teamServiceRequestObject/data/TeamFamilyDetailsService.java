/*
 * Carries a household's member counts as strings, read from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must keep the same
 * field order, because CREATOR rebuilds the object by reading the parcel back position by
 * position.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamFamilyDetailsService implements Parcelable {
    private String memberCount;
    private String kids;
    private String infants;
    private String adults;
    private String seniorCitizens;

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; a new field
        // goes at the same position in both.
        dest.writeString(this.memberCount);
        dest.writeString(this.kids);
        dest.writeString(this.infants);
        dest.writeString(this.adults);
        dest.writeString(this.seniorCitizens);
    }

    /**
     * Reached only through CREATOR.createFromParcel; reads the five strings in the order
     * writeToParcel wrote them.
     */
    private TeamFamilyDetailsService(Parcel in) {
        this.memberCount = in.readString();
        this.kids = in.readString();
        this.infants = in.readString();
        this.adults = in.readString();
        this.seniorCitizens = in.readString();
    }

    /**
     * Android finds this public static field by its name to rebuild instances and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<TeamFamilyDetailsService> CREATOR = new Parcelable.Creator<TeamFamilyDetailsService>() {
        @Override
        public TeamFamilyDetailsService createFromParcel(Parcel source) {
            return new TeamFamilyDetailsService(source);
        }

        @Override
        public TeamFamilyDetailsService[] newArray(int size) {
            return new TeamFamilyDetailsService[size];
        }
    };
}
