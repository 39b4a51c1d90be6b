/*
 * Holds one layout plan's id, text fields, URLs, approval flag and list of image URLs, and lets
 * Android pass it between components inside a Parcel. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order, and CREATOR is how Android rebuilds
 * instances from that data.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class SelectLayoutPlanData implements Parcelable {
    private int planId;
    private String planName;
    private String planImageUrl;
    private String planDescription;
    private String planPdfUrl;
    private String planStatus;
    private Boolean isApproved;
    private ArrayList<String> planImageUrlList;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(planId);
        parcel.writeString(planName);
        parcel.writeString(planImageUrl);
        parcel.writeString(planDescription);
        parcel.writeString(planPdfUrl);
        parcel.writeString(planStatus);
        // 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (isApproved == null ? 0 : isApproved ? 1 : 2));
        parcel.writeStringList(planImageUrlList);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; adding or reordering a field
     * on only one side shifts every later read onto the wrong data.
     */
    private SelectLayoutPlanData(Parcel in) {
        planId = in.readInt();
        planName = in.readString();
        planImageUrl = in.readString();
        planDescription = in.readString();
        planPdfUrl = in.readString();
        planStatus = in.readString();
        byte tmpIsApproved = in.readByte();
        // Any byte other than 0 and 1 also yields false, so a written 2 reads back as false.
        isApproved = tmpIsApproved == 0 ? null : tmpIsApproved == 1;
        planImageUrlList = in.createStringArrayList();
    }

    /**
     * Android finds this public static field by name to recreate single instances and arrays when
     * unparcelling.
     */
    public static final Parcelable.Creator<SelectLayoutPlanData> CREATOR = new Parcelable.Creator<SelectLayoutPlanData>() {
        @Override
        public SelectLayoutPlanData createFromParcel(Parcel in) {
            return new SelectLayoutPlanData(in);
        }

        @Override
        public SelectLayoutPlanData[] newArray(int size) {
            return new SelectLayoutPlanData[size];
        }
    };
}
