/*
 * Carries the details of a design service request and implements Android Parcelable so it can be
 * flattened into a Parcel and rebuilt from one. The Parcel constructor reads values in exactly the
 * sequence writeToParcel writes them, and CREATOR exposes that constructor to the framework.
 * Nullable boxed numbers and the Boolean are preceded by a marker byte so that null survives the
 * round trip.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrenor.utecPartner.models.MyDesignStatusDetail;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ApprovedPlanData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PaymentData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanStatus;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class MyDesignDetailVr implements Parcelable {

    public String planName;
    public long serviceRequestId;
    public String dateModified;
    public HouseDetails houseDetails;
    public String typeOfRequest;
    public Integer collectPayment;
    public FamilyDetails familyDetails;
    public DesignPlotDetails plotDetails;
    public PaymentData orderDetails;
    public Long childRequestId;
    public ArrayList<String> designImage;
    public ArrayList<String> twoDimensionalImages;
    public ArrayList<String> threeDimensionalImages;
    public List<PaymentData> orderDetailsAggregate;
    public MyDesignStatusDetail ideaToTwoD;
    public MyDesignStatusDetail twoDToThreeD;
    public MyDesignStatusDetail threeDToVR;
    public String vrVideos;
    public String threeDimensionalVideos;
    public ApprovedPlanData approvedPlan;
    public Boolean isFinalized;
    public List<SelectLayoutPlanStatus> statusList;
    public String requestedBy;
    public Long requesterNumber;
    public String bundleType;
    public String ticketStatus;
    public String requestedOn;
    public String estimatedDeliveryDate;

    /**
     * Android looks up this static field to rebuild instances: createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of null slots of the requested size.
     */
    public static final Creator<MyDesignDetailVr> CREATOR = new Creator<MyDesignDetailVr>() {
        @Override
        public MyDesignDetailVr createFromParcel(Parcel in) {
            return new MyDesignDetailVr(in);
        }

        @Override
        public MyDesignDetailVr[] newArray(int size) {
            return new MyDesignDetailVr[size];
        }
    };

    /**
     * Every read must match writeToParcel in order and type; one mismatch shifts the stream and
     * corrupts every later field.
     */
    public MyDesignDetailVr(Parcel in) {
        planName = in.readString();
        serviceRequestId = in.readLong();
        dateModified = in.readString();
        houseDetails = in.readParcelable(HouseDetails.class.getClassLoader());
        typeOfRequest = in.readString();
        // Presence byte: 0 means null with no int following, anything else means an int follows;
        // collectPayment 5 arrives as byte 1 then int 5.
        if (in.readByte() == 0) {
            collectPayment = null;
        } else {
            collectPayment = in.readInt();
        }
        familyDetails = in.readParcelable(FamilyDetails.class.getClassLoader());
        plotDetails = in.readParcelable(DesignPlotDetails.class.getClassLoader());
        if (in.readByte() == 0) {
            childRequestId = null;
        } else {
            childRequestId = in.readLong();
        }
        designImage = in.createStringArrayList();
        twoDimensionalImages = in.createStringArrayList();
        threeDimensionalImages = in.createStringArrayList();
        vrVideos = in.readString();
        threeDimensionalVideos = in.readString();
        approvedPlan = in.readParcelable(ApprovedPlanData.class.getClassLoader());
        // Three-state decode: 0 gives null, 1 gives true, and any other value (written as 2) gives
        // false.
        byte tmpIsFinalized = in.readByte();
        isFinalized = tmpIsFinalized == 0 ? null : tmpIsFinalized == 1;
        // Elements were written without class names, so SelectLayoutPlanStatus.CREATOR is passed
        // in to rebuild each one.
        statusList = in.createTypedArrayList(SelectLayoutPlanStatus.CREATOR);
        requestedBy = in.readString();
        // Same presence-byte scheme as collectPayment, here guarding a long.
        if (in.readByte() == 0) {
            requesterNumber = null;
        } else {
            requesterNumber = in.readLong();
        }
        bundleType = in.readString();
        ticketStatus = in.readString();
        requestedOn = in.readString();
        estimatedDeliveryDate = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout read back by the Parcel constructor, so any new
        // field must be added at the same position in both methods.
        dest.writeString(planName);
        dest.writeLong(serviceRequestId);
        dest.writeString(dateModified);
        // writeParcelable stores the class name with the value (or a null marker), which
        // readParcelable resolves through the supplied class loader.
        dest.writeParcelable(houseDetails, flags);
        dest.writeString(typeOfRequest);
        // Boxed values cannot be written directly when null, so a 0 byte marks null and a 1 byte
        // precedes the actual value.
        if (collectPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(collectPayment);
        }
        dest.writeParcelable(familyDetails, flags);
        dest.writeParcelable(plotDetails, flags);
        if (childRequestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(childRequestId);
        }
        // Pairs with createStringArrayList on the read side; a null list is written as a length of
        // -1 and comes back as null.
        dest.writeStringList(designImage);
        dest.writeStringList(twoDimensionalImages);
        dest.writeStringList(threeDimensionalImages);
        dest.writeString(vrVideos);
        dest.writeString(threeDimensionalVideos);
        dest.writeParcelable(approvedPlan, flags);
        // Encodes null as 0, true as 1 and false as 2, matching the decode in the Parcel
        // constructor.
        dest.writeByte((byte) (isFinalized == null ? 0 : isFinalized ? 1 : 2));
        // writeTypedList writes each element through its own writeToParcel without class names, so
        // the reader must supply the element CREATOR.
        dest.writeTypedList(statusList);
        dest.writeString(requestedBy);
        // Presence byte again: 0 for null, otherwise 1 followed by the long.
        if (requesterNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(requesterNumber);
        }
        dest.writeString(bundleType);
        dest.writeString(ticketStatus);
        dest.writeString(requestedOn);
        dest.writeString(estimatedDeliveryDate);
    }
}
