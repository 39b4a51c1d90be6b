/*
 * Holds household member counts as strings and implements Android Parcelable so the object can
 * pass through a Parcel. writeToParcel writes the five fields, the private Parcel constructor
 * reads them back in the same order, and CREATOR calls that constructor whenever an instance is
 * unparcelled.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
@NoArgsConstructor
public class FamilyDetailsService implements Parcelable {

	private String memberCount;
	private String kids;
	private String infants;
	private String adults;
	private String seniorCitizens;

	@Override
	public int describeContents() {
		// Zero because only plain strings are written, with no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// This write order must match the reads in the Parcel constructor, or values land in the
		// wrong fields. A null field comes back as null.
		dest.writeString(memberCount);
		dest.writeString(kids);
		dest.writeString(infants);
		dest.writeString(adults);
		dest.writeString(seniorCitizens);
	}

	private FamilyDetailsService(Parcel in) {
		memberCount = in.readString();
		kids = in.readString();
		infants = in.readString();
		adults = in.readString();
		seniorCitizens = in.readString();
	}


	/**
	 * Android finds this public static CREATOR field by name when unparcelling. newArray only
	 * allocates an array of nulls of the requested size.
	 */
	public static final Parcelable.Creator<FamilyDetailsService> CREATOR = new Parcelable.Creator<FamilyDetailsService>() {
		public FamilyDetailsService createFromParcel(Parcel in) {
			return new FamilyDetailsService(in);
		}

		public FamilyDetailsService[] newArray(int size) {
			return new FamilyDetailsService[size];
		}
	};
}
