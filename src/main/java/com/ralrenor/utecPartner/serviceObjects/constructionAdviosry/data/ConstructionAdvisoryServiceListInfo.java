/*
 * Holds one service entry's name, image, description and flag, mapped from JSON and passed between
 * Android components as a Parcelable. The Parcel constructor reads the three strings and then the
 * flag byte in the same order writeToParcel writes them, so both must change together.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstructionAdvisoryServiceListInfo implements Parcelable {
    private String serviceName;
    private String serviceImage;
    private String serviceDescription;
    private Boolean serviceFlag = false;

    public ConstructionAdvisoryServiceListInfo(Parcel in) {
        serviceName = in.readString();
        serviceImage = in.readString();
        serviceDescription = in.readString();
        byte tmpServiceFlag = in.readByte();
        // 0 decodes to null, 1 to true and any other byte to false, so null, true and false each
        // survive the round trip.
        serviceFlag = tmpServiceFlag == 0 ? null : tmpServiceFlag == 1;
    }

    public static final Creator<ConstructionAdvisoryServiceListInfo> CREATOR = new Creator<ConstructionAdvisoryServiceListInfo>() {
        @Override
        public ConstructionAdvisoryServiceListInfo createFromParcel(Parcel in) {
            return new ConstructionAdvisoryServiceListInfo(in);
        }

        @Override
        public ConstructionAdvisoryServiceListInfo[] newArray(int size) {
            return new ConstructionAdvisoryServiceListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(serviceName);
        parcel.writeString(serviceImage);
        parcel.writeString(serviceDescription);
        // Writes 0, 1 or 2 for null, true or false, the codes the Parcel constructor decodes.
        parcel.writeByte((byte) (serviceFlag == null ? 0 : serviceFlag ? 1 : 2));
    }
}
