/*
 * Carries the display data for one design: plan name, resource path, service request id, size and
 * price figures, an image, a finalized flag, house, family and plot details, and three stage
 * statuses. It only stores values. It is filled either by the no-argument constructor plus setters
 * or by the full constructor, and the getters read the values back. No field is checked or
 * derived, so callers must supply consistent values.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import com.ralrenor.utecPartner.models.MyDesignStatusDetail;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

public class TeamVisualizationDetails {

    private String planName;
    private String resourcePath;
    /**
     * A primitive long, so an instance built with the empty constructor reports 0 until
     * setServiceRequestId is called, and it can never be null.
     */
    private long serviceRequestId;
    /**
     * Floors, rooms, area and price are kept as text, so any number format or units pass through
     * exactly as given, and nothing here parses them.
     */
    private String floors;
    private String rooms;
    private String area;
    private String price;
    /**
     * A plain string with no date type, so its format is whatever the producer wrote.
     */
    private String dateModified;
    private String designImage;
    /**
     * A boxed Boolean, so besides true and false it is null when never set, and unboxing it into a
     * boolean without a null check would throw.
     */
    private Boolean isFinalized;
    private HouseDetails houseDetails;
    private FamilyDetails familyDetails;
    private DesignPlotDetails plotDetails;
    /**
     * Three separate status entries, one for each stage named by its field, and any of them may be
     * null when that stage was not filled in.
     */
    private MyDesignStatusDetail ideaToTwoD;
    private MyDesignStatusDetail twoDToThreeD;
    private MyDesignStatusDetail threeDToVR;

    public TeamVisualizationDetails() {
    }

    /**
     * Takes all sixteen values in field order and assigns each directly, so the nested detail and
     * status objects are shared with the caller, not copied.
     */
    public TeamVisualizationDetails(String planName, String resourcePath, long serviceRequestId, String floors, String rooms, String area, String price, String dateModified, String designImage, Boolean isFinalized, HouseDetails houseDetails, FamilyDetails familyDetails, DesignPlotDetails plotDetails, MyDesignStatusDetail ideaToTwoD, MyDesignStatusDetail twoDToThreeD, MyDesignStatusDetail threeDToVR) {
        this.planName = planName;
        this.resourcePath = resourcePath;
        this.serviceRequestId = serviceRequestId;
        this.floors = floors;
        this.rooms = rooms;
        this.area = area;
        this.price = price;
        this.dateModified = dateModified;
        this.designImage = designImage;
        this.isFinalized = isFinalized;
        this.houseDetails = houseDetails;
        this.familyDetails = familyDetails;
        this.plotDetails = plotDetails;
        this.ideaToTwoD = ideaToTwoD;
        this.twoDToThreeD = twoDToThreeD;
        this.threeDToVR = threeDToVR;
    }

    public String getPlanName() {
        return planName;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }

    public String getFloors() {
        return floors;
    }

    public String getRooms() {
        return rooms;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDesignImage() {
        return designImage;
    }

    public Boolean getIsFinalized() {
        return isFinalized;
    }

    public HouseDetails getHouseDetails() {
        return houseDetails;
    }

    public FamilyDetails getFamilyDetails() {
        return familyDetails;
    }

    public DesignPlotDetails getPlotDetails() {
        return plotDetails;
    }

    public MyDesignStatusDetail getIdeaToTwoD() {
        return ideaToTwoD;
    }

    public MyDesignStatusDetail getTwoDToThreeD() {
        return twoDToThreeD;
    }

    public MyDesignStatusDetail getThreeDToVR() {
        return threeDToVR;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setServiceRequestId(long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDesignImage(String designImage) {
        this.designImage = designImage;
    }

    public void setIsFinalized(Boolean isFinalized) {
        this.isFinalized = isFinalized;
    }

    public void setHouseDetails(HouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    public void setFamilyDetails(FamilyDetails familyDetails) {
        this.familyDetails = familyDetails;
    }

    public void setPlotDetails(DesignPlotDetails plotDetails) {
        this.plotDetails = plotDetails;
    }

    public void setIdeaToTwoD(MyDesignStatusDetail ideaToTwoD) {
        this.ideaToTwoD = ideaToTwoD;
    }

    public void setTwoDToThreeD(MyDesignStatusDetail twoDToThreeD) {
        this.twoDToThreeD = twoDToThreeD;
    }

    public void setThreeDToVR(MyDesignStatusDetail threeDToVR) {
        this.threeDToVR = threeDToVR;
    }

    @Override
    public String toString() {
        // Concatenation calls each nested object's own toString, so the output depends on those
        // classes. Null fields print as the word null, and an unset id prints as 0.
        return "TeamVisualizationDetails(planName=" + this.getPlanName() + ", resourcePath=" + this.getResourcePath() + ", serviceRequestId=" + this.getServiceRequestId() + ", floors=" + this.getFloors() + ", rooms=" + this.getRooms() + ", area=" + this.getArea() + ", price=" + this.getPrice() + ", dateModified=" + this.getDateModified() + ", designImage=" + this.getDesignImage() + ", isFinalized=" + this.getIsFinalized() + ", houseDetails=" + this.getHouseDetails() + ", familyDetails=" + this.getFamilyDetails() + ", plotDetails=" + this.getPlotDetails() + ", ideaToTwoD=" + this.getIdeaToTwoD() + ", twoDToThreeD=" + this.getTwoDToThreeD() + ", threeDToVR=" + this.getThreeDToVR() + ")";
    }
}
