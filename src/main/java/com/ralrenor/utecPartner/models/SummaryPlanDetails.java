/*
 * Carries the plan details gathered for a service request and passes them between Android
 * components as a Parcelable. writeToParcel writes the fields one by one, and the private Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so the two sequences
 * must stay in step. Lombok supplies the accessors, toString and an all-fields constructor, while
 * the empty constructor keeps the field defaults.
 */
package com.ralrenor.utecPartner.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
public class SummaryPlanDetails implements Parcelable {
    private String planName;
    private long serviceRequestId;
    private String floors;
    private String rooms;
    private String plotNumber;
    private String plotAddress;
    private String memberCount;
    private String houseBudget;
    private String kids;
    private String infants;
    private String adults;
    private String seniorCitizens;
    /**
     * Defaults to false only for the empty constructor; the all-fields constructor and the Parcel
     * constructor both overwrite it.
     */
    private Boolean isSeniorCitizenFriendly= false;
    private String helpUsPlan;
    private ArrayList<String> designImage;
    private HashMap<String, String> feedbackImages;
    private ArrayList<String> siteImage;
    private HashMap<String, String> siteImagesHashmap;
    private String dimensArea;
    private String dimensWidth;
    private String plotAreaCombine;
    private String plotWidthCombine;
    private Boolean updateProfileStage;
    private String plotLocation;

    /**
     * Declared explicitly because the Lombok all-arguments constructor removes Java's implicit
     * default constructor.
     */
    public SummaryPlanDetails() {
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances; createFromParcel hands
     * the parcel to the private constructor below.
     */
    public static final Parcelable.Creator<SummaryPlanDetails> CREATOR = new Parcelable.Creator<SummaryPlanDetails>() {
        @Override
        public SummaryPlanDetails createFromParcel(Parcel in) {
            return new SummaryPlanDetails(in);
        }

        @Override
        public SummaryPlanDetails[] newArray(int size) {
            return new SummaryPlanDetails[size];
        }
    };

    // The image maps, updateProfileStage and plotLocation are not parceled.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeLong(serviceRequestId);
        dest.writeString(floors);
        dest.writeString(rooms);
        dest.writeString(plotNumber);
        dest.writeString(plotAddress);
        dest.writeString(memberCount);
        dest.writeString(houseBudget);
        dest.writeString(kids);
        dest.writeString(infants);
        dest.writeString(adults);
        dest.writeString(seniorCitizens);
        dest.writeString(helpUsPlan);
        // A null list is written as a marker, so createStringArrayList gives back null for it when
        // reading.
        dest.writeStringList(designImage);
        dest.writeStringList(siteImage);
        dest.writeString(dimensArea);
        dest.writeString(dimensWidth);
        dest.writeString(plotAreaCombine);
        dest.writeString(plotWidthCombine);
        // A null field is written as false; writeBoolean and
        // readBoolean need Android API 29 or later.
        dest.writeBoolean(Boolean.TRUE.equals(isSeniorCitizenFriendly));
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, and a mismatch shifts every
     * later field. For example, swapping the floors and rooms reads here would give each field the
     * other's value.
     */
    private SummaryPlanDetails(Parcel in) {
        planName = in.readString();
        serviceRequestId = in.readLong();
        floors = in.readString();
        rooms = in.readString();
        plotNumber = in.readString();
        plotAddress = in.readString();
        memberCount = in.readString();
        houseBudget = in.readString();
        kids = in.readString();
        infants = in.readString();
        adults = in.readString();
        seniorCitizens = in.readString();
        helpUsPlan = in.readString();
        designImage = in.createStringArrayList();
        siteImage = in.createStringArrayList();
        dimensArea = in.readString();
        dimensWidth = in.readString();
        plotAreaCombine = in.readString();
        plotWidthCombine = in.readString();
        // Always non-null after reading, because the primitive result of readBoolean is boxed.
        isSeniorCitizenFriendly = in.readBoolean();
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data contains no file descriptors.
        return 0;
    }
}
