/*
 * A house-plan entry made Parcelable so it can be passed between Android components. writeToParcel
 * and the private Parcel constructor form one format: Parcel data is read back by position, so
 * both must handle the same fields in the same order with the same encoding. Boxed numbers that
 * may be null are written as a presence byte followed by the value only when it is present. The
 * framework rebuilds instances through CREATOR.
 */
package com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class HousePlanList implements Parcelable {

    private String resourcePath;
    private int area;
    private String imageUrl;
    private String imageRender2dUrl;
    private String image3dUrl;
    private String title;
    private Integer numberOfFloors;
    private String entryFacing;
    private Integer numberOfRooms;
    private Long budgetMin;
    private Long budgetMax;
    private String id;
    private int rating;
    private String uniqueId;
    private List<String> imageList;
    /**
     * Starts as false and travels as a single byte, 1 for true and 0 for false.
     */
    private boolean isRecommendedOrOtherPlanText = false;
    private MyDesignDetailVr myDesignDetailVr;
    private VRDesignLibraryDetailResult vrDesignLibraryDetailResult;
    /**
     * May be null; it is written with writeValue, which records a type tag, so a null survives the
     * round trip.
     */
    private Boolean isFavourite;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resourcePath);
        dest.writeInt(this.area);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageRender2dUrl);
        dest.writeString(this.image3dUrl);
        dest.writeString(this.title);
        // Presence flag: 0 means null and nothing follows, 1 means an int follows. For example, 2
        // floors writes byte 1 then int 2, while null writes only byte 0.
        if (this.numberOfFloors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfFloors);
        }
        dest.writeString(this.entryFacing);
        if (this.numberOfRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfRooms);
        }
        if (this.budgetMin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.budgetMin);
        }
        if (this.budgetMax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.budgetMax);
        }
        dest.writeString(this.id);
        dest.writeInt(this.rating);
        dest.writeString(this.uniqueId);
        // A null list is written as a null marker, and createStringArrayList on the reading side
        // then returns null instead of an empty list.
        dest.writeStringList(this.imageList);
        dest.writeByte(this.isRecommendedOrOtherPlanText ? (byte) 1 : (byte) 0);
        dest.writeValue(this.isFavourite);
        // writeParcelable also stores the class name, so the reader needs a class loader able to
        // find MyDesignDetailVr.
        dest.writeParcelable(this.myDesignDetailVr, flags);
        // This field goes through Java serialization, not Parcelable, so the whole object graph of
        // VRDesignLibraryDetailResult is serialized.
        dest.writeSerializable(this.vrDesignLibraryDetailResult);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A field added or moved in only
     * one of the two methods shifts every later read and corrupts the result.
     */
    private HousePlanList(Parcel in) {
        this.resourcePath = in.readString();
        this.area = in.readInt();
        this.imageUrl = in.readString();
        this.imageRender2dUrl = in.readString();
        this.image3dUrl = in.readString();
        this.title = in.readString();
        // Reads the presence byte written for numberOfFloors, then reads the int only when the
        // byte is nonzero.
        if (in.readByte() == 0) {
            this.numberOfFloors = null;
        } else {
            this.numberOfFloors = in.readInt();
        }
        this.entryFacing = in.readString();
        if (in.readByte() == 0) {
            this.numberOfRooms = null;
        } else {
            this.numberOfRooms = in.readInt();
        }
        if (in.readByte() == 0) {
            this.budgetMin = null;
        } else {
            this.budgetMin = in.readLong();
        }
        if (in.readByte() == 0) {
            this.budgetMax = null;
        } else {
            this.budgetMax = in.readLong();
        }
        this.id = in.readString();
        this.rating = in.readInt();
        this.uniqueId = in.readString();
        this.imageList = in.createStringArrayList();
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.isRecommendedOrOtherPlanText = in.readByte() != 0;
        // Returns either null or a Boolean, matching the writeValue call.
        this.isFavourite = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.myDesignDetailVr = in.readParcelable(MyDesignDetailVr.class.getClassLoader());
        this.vrDesignLibraryDetailResult = (VRDesignLibraryDetailResult) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this factory by reflection, so it must stay public, static and named CREATOR.
     */
    public static final Creator<HousePlanList> CREATOR = new Creator<HousePlanList>() {
        @Override
        public HousePlanList createFromParcel(Parcel source) {
            return new HousePlanList(source);
        }

        @Override
        public HousePlanList[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new HousePlanList[size];
        }
    };
}
