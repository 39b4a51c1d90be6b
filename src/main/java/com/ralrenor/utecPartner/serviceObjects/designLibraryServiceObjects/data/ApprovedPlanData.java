/*
 * Holds one approved plan: image, name, PDF link, description and numeric id. Jackson fills it
 * from JSON and skips unknown keys. Parcelable lets Android carry it between components:
 * writeToParcel flattens the fields, and CREATOR rebuilds them through the Parcel constructor. The
 * write and read sequences must stay aligned.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ApprovedPlanData implements Parcelable {
    private String planImageUrl;
    private String planName;
    private String planPdfUrl;
    private String planDescription;
    private int planId;

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planImageUrl);
        dest.writeString(this.planName);
        dest.writeString(this.planPdfUrl);
        dest.writeString(this.planDescription);
        dest.writeInt(this.planId);
    }

    /**
     * Reads the values in the same sequence writeToParcel wrote them. Its single Parcel parameter
     * keeps it distinct from the Lombok five-argument constructor.
     */
    public ApprovedPlanData(Parcel in) {
        this.planImageUrl = in.readString();
        this.planName = in.readString();
        this.planPdfUrl = in.readString();
        this.planDescription = in.readString();
        this.planId = in.readInt();
    }

    /**
     * Android looks up this static field by name to unmarshal ApprovedPlanData from a Parcel,
     * including arrays of them.
     */
    public static final Parcelable.Creator<ApprovedPlanData> CREATOR = new Parcelable.Creator<ApprovedPlanData>() {
        @Override
        public ApprovedPlanData createFromParcel(Parcel source) {
            return new ApprovedPlanData(source);
        }

        @Override
        public ApprovedPlanData[] newArray(int size) {
            return new ApprovedPlanData[size];
        }
    };
}
