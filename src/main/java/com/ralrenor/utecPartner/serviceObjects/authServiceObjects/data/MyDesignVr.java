/*
 * Holds one design's summary as a mutable bean. Lombok generates getters, setters, toString, a
 * no-argument constructor and an all-arguments constructor whose parameters follow the field order
 * below, so reordering or inserting fields changes that constructor's signature.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import com.ralrenor.utecPartner.models.MyDesignStatusDetail;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetailsVTwo;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MyDesignVr {
    private String planName;
    private String resourcePath;
    /**
     * Primitive long, so a bean built with the no-argument constructor reads 0 here until it is
     * set.
     */
    private long serviceRequestId;
    private String floors;
    private String rooms;
    private String area;
    private String price;
    private String dateModified;
    private String designImage;
    /**
     * Boxed Boolean can be null, and Lombok names its accessors getIsFinalized and setIsFinalized
     * rather than isFinalized.
     */
    private Boolean isFinalized;
    private HouseDetails houseDetails;
    private FamilyDetailsVTwo familyDetails;
    private DesignPlotDetails plotDetails;
    private MyDesignStatusDetail ideaToTwoD;
    private MyDesignStatusDetail twoDToThreeD;
    private MyDesignStatusDetail threeDToVR;
    private String typeOfPlan;
    private String modeChosen;
}
