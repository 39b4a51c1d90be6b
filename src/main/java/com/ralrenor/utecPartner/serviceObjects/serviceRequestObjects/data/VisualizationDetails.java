/*
 * Gathers what is shown for one design visualization: plan name, resource path, size and price
 * strings, its image and finalized flag. It also links house, family and plot details and three
 * stage status records, and Lombok supplies accessors and constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import com.ralrenor.utecPartner.models.MyDesignStatusDetail;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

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
public class VisualizationDetails {
    private String planName;
    private String resourcePath;
    /**
     * A primitive long, so an unset id reads as 0, while the boxed isFinalized below stays null
     * until it is set.
     */
    private long serviceRequestId;
    private String floors;
    private String rooms;
    private String area;
    private String price;
    private String dateModified;
    private String designImage;
    private Boolean isFinalized;
    private HouseDetails houseDetails;
    private FamilyDetails familyDetails;
    private DesignPlotDetails plotDetails;
    private MyDesignStatusDetail ideaToTwoD;
    private MyDesignStatusDetail twoDToThreeD;
    private MyDesignStatusDetail threeDToVR;
}
