/*
 * Carries one service's id, name, image, description and two Boolean flags, mapped from JSON and
 * passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Any field added, removed or reordered in one must
 * get the same change in the other, or later fields are read from the wrong bytes.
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
public class ConstructionAdvisoryServiceAvailableInfo implements Parcelable {
    private Integer id;
    private String serviceName;
    private String serviceImage;
    private String serviceDescription;
    private Boolean serviceFlag = false;
    private Boolean checkServiceAvailable = false;

    /**
     * Rebuilds the object in writeToParcel's order. The leading byte says whether an id follows,
     * so a 0 marker leaves id null without reading an int.
     */
    public ConstructionAdvisoryServiceAvailableInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        serviceName = in.readString();
        serviceImage = in.readString();
        serviceDescription = in.readString();
        byte tmpServiceFlag = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true and 2 gives false, so a flag a
        // setter made null stays null after the round trip.
        serviceFlag = tmpServiceFlag == 0 ? null : tmpServiceFlag == 1;
        byte tmpCheckServiceAvailable = in.readByte();
        checkServiceAvailable = tmpCheckServiceAvailable == 0 ? null : tmpCheckServiceAvailable == 1;
    }

    public static final Creator<ConstructionAdvisoryServiceAvailableInfo> CREATOR = new Creator<ConstructionAdvisoryServiceAvailableInfo>() {
        @Override
        public ConstructionAdvisoryServiceAvailableInfo createFromParcel(Parcel in) {
            return new ConstructionAdvisoryServiceAvailableInfo(in);
        }

        @Override
        public ConstructionAdvisoryServiceAvailableInfo[] newArray(int size) {
            return new ConstructionAdvisoryServiceAvailableInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(serviceName);
        parcel.writeString(serviceImage);
        parcel.writeString(serviceDescription);
        // Encodes each Boolean as 0 for null, 1 for true and 2 for false. A plain boolean write
        // could not carry the null case.
        parcel.writeByte((byte) (serviceFlag == null ? 0 : serviceFlag ? 1 : 2));
        parcel.writeByte((byte) (checkServiceAvailable == null ? 0 : checkServiceAvailable ? 1 : 2));
    }
}
