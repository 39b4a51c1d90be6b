/*
 * Holds the inputs of a request to turn 2D design material into a 3D plan, as a RestRequest. These
 * cover plan text, construction stage, nested house, family and plot details, uploaded image lists
 * and maps, a call slot, draft status and several ids. Each private field is reached only through
 * a plain getter and setter. These store and return the same reference, so lists, maps and nested
 * objects are shared with whoever set or reads them. toString flattens all thirty fields into one
 * line.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadSite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Design2DTo3DRequest extends RestRequest {

    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private String planName;
    private String planDescription;
    private String stageOfConstruction;
    private String purposeOfHomeBuilding;
    private String bundleType;
    /**
     * The nested house, family and plot objects stay null until set, and toString then prints them
     * as null; once set, their own toString supplies the text.
     */
    private HouseDetails houseDetails;
    private FamilyDetails familyDetails;
    private DesignPlotDetails plotDetails;
    /**
     * This is the only field given a starting value: an empty map, so getHomeStages returns a map
     * rather than null until setHomeStages replaces it, possibly with null. Values are raw
     * ArrayList, so element types are not checked at compile time.
     */
    private HashMap<String, ArrayList> homeStages = new HashMap<>();
    /**
     * Uploaded images are held twice: as typed lists here and as string-to-string maps below. The
     * two are set independently, and nothing in this class keeps them in step.
     */
    private List<S3DataUploadSite> siteImagesUrls;
    private List<S3DataUploadDesign> design2dImagesUrls;
    private List<S3DataUploadRcc> rccImagesUrls;
    /**
     * These are declared as HashMap rather than Map, so their setters accept only a HashMap or a
     * subclass of it.
     */
    private HashMap<String, String> siteImages;
    private HashMap<String, String> rccImages;
    private String reasonForAtypical;
    private String typeOfRequest;
    private String draftRequestStatus;
    /**
     * These numeric ids and flags are boxed, so an unset value reads back as null.
     * isFreshConstruction is an Integer rather than a Boolean, so any integer can be stored.
     */
    private Integer platformId;
    private Integer customerId;
    private Long pincode;
    private Integer isFreshConstruction;
    private String dateForScheduledCall;
    private String timeSlotForScheduledCall;
    /**
     * As a boxed Boolean, getIsDraftRequest can return null as well as true or false, so unboxing
     * it in a condition without a null check throws NullPointerException.
     */
    private Boolean isDraftRequest;
    private String epicStageTitle;
    private String subStageTitle;
    /**
     * Unlike the other ids this is a primitive long, so an unset request reads back as 0, never
     * null, and the setter cannot clear it.
     */
    private long serviceRequestId;
    private String planDeliveryEmail;

    public String getBundleType() {
        return bundleType;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getDateForScheduledCall() {
        return dateForScheduledCall;
    }

    /**
     * This may return null, because the list fields have no starting value, unlike homeStages.
     */
    public List<S3DataUploadDesign> getDesign2dImagesUrls() {
        return design2dImagesUrls;
    }

    public String getDraftRequestStatus() {
        return draftRequestStatus;
    }

    public String getEpicStageTitle() {
        return epicStageTitle;
    }

    public FamilyDetails getFamilyDetails() {
        return familyDetails;
    }

    /**
     * Returns the stored map itself, so a caller adding stages changes this request's state
     * directly.
     */
    public HashMap<String, ArrayList> getHomeStages() {
        return homeStages;
    }

    public String getHouseDesignRequestStage() {
        return houseDesignRequestStage;
    }

    public String getHouseDesignRequestType() {
        return houseDesignRequestType;
    }

    public HouseDetails getHouseDetails() {
        return houseDetails;
    }

    public Boolean getIsDraftRequest() {
        return isDraftRequest;
    }

    public Integer getIsFreshConstruction() {
        return isFreshConstruction;
    }

    public Long getPincode() {
        return pincode;
    }

    public String getPlanDeliveryEmail() {
        return planDeliveryEmail;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanName() {
        return planName;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public DesignPlotDetails getPlotDetails() {
        return plotDetails;
    }

    public String getPurposeOfHomeBuilding() {
        return purposeOfHomeBuilding;
    }

    public HashMap<String, String> getRccImages() {
        return rccImages;
    }

    public List<S3DataUploadRcc> getRccImagesUrls() {
        return rccImagesUrls;
    }

    public String getReasonForAtypical() {
        return reasonForAtypical;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }

    public HashMap<String, String> getSiteImages() {
        return siteImages;
    }

    public List<S3DataUploadSite> getSiteImagesUrls() {
        return siteImagesUrls;
    }

    public String getStageOfConstruction() {
        return stageOfConstruction;
    }

    public String getSubStageTitle() {
        return subStageTitle;
    }

    public String getTimeSlotForScheduledCall() {
        return timeSlotForScheduledCall;
    }

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDateForScheduledCall(String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here and in
     * toString.
     */
    public void setDesign2dImagesUrls(List<S3DataUploadDesign> design2dImagesUrls) {
        this.design2dImagesUrls = design2dImagesUrls;
    }

    public void setDraftRequestStatus(String draftRequestStatus) {
        this.draftRequestStatus = draftRequestStatus;
    }

    public void setEpicStageTitle(String epicStageTitle) {
        this.epicStageTitle = epicStageTitle;
    }

    public void setFamilyDetails(FamilyDetails familyDetails) {
        this.familyDetails = familyDetails;
    }

    /**
     * Replaces the preset empty map outright; passing null makes getHomeStages return null.
     */
    public void setHomeStages(HashMap<String, ArrayList> homeStages) {
        this.homeStages = homeStages;
    }

    public void setHouseDesignRequestStage(String houseDesignRequestStage) {
        this.houseDesignRequestStage = houseDesignRequestStage;
    }

    public void setHouseDesignRequestType(String houseDesignRequestType) {
        this.houseDesignRequestType = houseDesignRequestType;
    }

    public void setHouseDetails(HouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this. prefix.
     */
    public void setIsDraftRequest(Boolean draftRequest) {
        isDraftRequest = draftRequest;
    }

    public void setIsFreshConstruction(Integer isFreshConstruction) {
        this.isFreshConstruction = isFreshConstruction;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setPlanDeliveryEmail(String planDeliveryEmail) {
        this.planDeliveryEmail = planDeliveryEmail;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public void setPlotDetails(DesignPlotDetails plotDetails) {
        this.plotDetails = plotDetails;
    }

    public void setPurposeOfHomeBuilding(String purposeOfHomeBuilding) {
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
    }

    public void setRccImages(HashMap<String, String> rccImages) {
        this.rccImages = rccImages;
    }

    public void setRccImagesUrls(List<S3DataUploadRcc> rccImagesUrls) {
        this.rccImagesUrls = rccImagesUrls;
    }

    public void setReasonForAtypical(String reasonForAtypical) {
        this.reasonForAtypical = reasonForAtypical;
    }

    /**
     * This takes a primitive, so a caller passing a null Long fails with NullPointerException on
     * unboxing before the assignment runs.
     */
    public void setServiceRequestId(long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setSiteImages(HashMap<String, String> siteImages) {
        this.siteImages = siteImages;
    }

    public void setSiteImagesUrls(List<S3DataUploadSite> siteImagesUrls) {
        this.siteImagesUrls = siteImagesUrls;
    }

    public void setStageOfConstruction(String stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    public void setSubStageTitle(String subStageTitle) {
        this.subStageTitle = subStageTitle;
    }

    public void setTimeSlotForScheduledCall(String timeSlotForScheduledCall) {
        this.timeSlotForScheduledCall = timeSlotForScheduledCall;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // Fields appear in a fixed order that differs from declaration order. Concatenation turns
        // null references into the text null, and nested objects, lists and maps into their own
        // toString output. serviceRequestId shows 0 when it was never set.
        return "Design2DTo3DRequest(" +
                "serviceRequestId=" + getServiceRequestId() +
                ", houseDesignRequestType=" + getHouseDesignRequestType() +
                ", houseDesignRequestStage=" + getHouseDesignRequestStage() +
                ", planName=" + getPlanName() +
                ", houseDetails=" + getHouseDetails() +
                ", familyDetails=" + getFamilyDetails() +
                ", plotDetails=" + getPlotDetails() +
                ", customerId=" + getCustomerId() +
                ", siteImages=" + getSiteImages() +
                ", planDescription=" + getPlanDescription() +
                ", bundleType=" + getBundleType() +
                ", design2dImagesUrls=" + getDesign2dImagesUrls() +
                ", siteImagesUrls=" + getSiteImagesUrls() +
                ", rccImagesUrls=" + getRccImagesUrls() +
                ", purposeOfHomeBuilding=" + getPurposeOfHomeBuilding() +
                ", stageOfConstruction=" + getStageOfConstruction() +
                ", dateForScheduledCall=" + getDateForScheduledCall() +
                ", timeSlotForScheduledCall=" + getTimeSlotForScheduledCall() +
                ", rccImages=" + getRccImages() +
                ", isFreshConstruction=" + getIsFreshConstruction() +
                ", typeOfRequest=" + getTypeOfRequest() +
                ", reasonForAtypical=" + getReasonForAtypical() +
                ", homeStages=" + getHomeStages() +
                ", pincode=" + getPincode() +
                ", epicStageTitle=" + getEpicStageTitle() +
                ", subStageTitle=" + getSubStageTitle() +
                ", platformId=" + getPlatformId() +
                ", isDraftRequest=" + getIsDraftRequest() +
                ", draftRequestStatus=" + getDraftRequestStatus() +
                ", planDeliveryEmail=" + getPlanDeliveryEmail() +
                ')';
    }
}
