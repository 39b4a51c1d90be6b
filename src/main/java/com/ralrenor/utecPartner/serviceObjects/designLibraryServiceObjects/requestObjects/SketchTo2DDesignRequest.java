/*
 * Bundles the data for one design request: sketch and site image upload lists, house, family and
 * plot details, customer, delivery and call-scheduling choices, home stages and draft state. It is
 * sent as a RestRequest subclass whose accessors come from Lombok.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadSite;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadSketch;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.TwoDFamilyDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SketchTo2DDesignRequest extends RestRequest {

    private String planName;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private List<S3DataUploadSketch> sketchesUrls;
    private List<S3DataUploadSite> siteImagesUrls;
    private HouseDetails houseDetails;
    private TwoDFamilyDetails familyDetails;
    private Integer customerId;
    private PlansDesignPlotDetails plotDetails;
    private String planDescription;
    private String bundleType;
    private Long pincode;
    private String purposeOfHomeBuilding;
    private Integer isFreshConstruction;
    private String planDeliveryEmail;
    private Integer rentAnySectionOfProperty;
    private String typeOfRequest;
    private String reasonForAtypical;
    private String dateForScheduledCall;
    private String timeSlotForScheduledCall;
    /**
     * Starts as an empty map, so reading it before any setter gives no entries rather than null;
     * its list values are raw, so element types are not checked at compile time.
     */
    private HashMap<String,ArrayList> homeStages=new HashMap<>();
    private Boolean isDraftRequest;
    private String draftRequestStatus;
    private String stageOfConstruction;
    /**
     * Primitive, so an unset platform id reads 0, while the boxed fields above stay null.
     */
    private int platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
