/*
 * Carries a plan request's plot, floor, dimension, link and image-list fields between Android
 * components by implementing Parcelable. writeToParcel flattens the fields into a Parcel, and
 * CREATOR rebuilds an object through the Parcel constructor, which reads them back in the same
 * sequence. Lombok supplies accessors, toString and the empty and all-field constructors.
 */
package com.ralrenor.utecPartner.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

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
public class ThreeDModePlanDetails implements Parcelable {
	public String floors;
	public String plotNumber;
	public String plotAddress;
	public String plotWidth;
	public String helpUsPlan;
	public ArrayList<String> designImage;
	public ArrayList<String> siteImage;
	public String dimensArea;
	public String dimensWidth;
	public String cloudLink;
	public String typeOfPlan;

	/**
	 * Reads must follow writeToParcel's order exactly because a Parcel stores values by position;
	 * swapping two lines here shifts every later field.
	 */
	public ThreeDModePlanDetails(Parcel in) {
		floors = in.readString();
		plotNumber = in.readString();
		plotAddress = in.readString();
		plotWidth = in.readString();
		helpUsPlan = in.readString();
		designImage = in.createStringArrayList();
		siteImage = in.createStringArrayList();
		dimensArea = in.readString();
		dimensWidth = in.readString();
		cloudLink = in.readString();
		typeOfPlan = in.readString();
	}

	/**
	 * Android looks up this static CREATOR to unmarshal the class; newArray lets it build typed
	 * arrays of the given size.
	 */
	public static final Creator<ThreeDModePlanDetails> CREATOR = new Creator<ThreeDModePlanDetails>() {
		@Override
		public ThreeDModePlanDetails createFromParcel(Parcel in) {
			return new ThreeDModePlanDetails(in);
		}

		@Override
		public ThreeDModePlanDetails[] newArray(int size) {
			return new ThreeDModePlanDetails[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(floors);
		dest.writeString(plotNumber);
		dest.writeString(plotAddress);
		dest.writeString(plotWidth);
		dest.writeString(helpUsPlan);
		dest.writeStringList(designImage);
		dest.writeStringList(siteImage);
		dest.writeString(dimensArea);
		dest.writeString(dimensWidth);
		dest.writeString(cloudLink);
		dest.writeString(typeOfPlan);
	}
}
