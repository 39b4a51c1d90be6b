/*
 * Holds the data for a create-service request as a mutable bean annotated for Jackson 1.x
 * (org.codehaus) binding, with three nested detail objects for house, plot and solar panel data
 * defined alongside it. An instance is filled in one of two ways: Jackson creates it with the
 * no-argument constructor and then fills it through setters or public fields, or callers use the
 * 40-argument constructor, which copies each argument into the field of the same name. Nothing
 * here validates, converts or cross-checks values, so every field keeps exactly what was supplied,
 * null included. Only forCustomer and isReferred start with a non-null default.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class;

import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Fields are public and also have plain accessors that add no logic, so writing a field directly
 * and calling its setter have the same effect. The three detail classes set ignoreUnknown, but
 * this class does not, so whether an unrecognised JSON key is rejected depends on how the
 * ObjectMapper is configured.
 */
public class CreateServiceDataModel implements Serializable {
    public Long serviceId;
    public Long serviceTypeId;
    public String skuType;
    public Long requestedFor;
    /**
     * The nested objects houseDetails, plotDetails and solarPanelDetails stay null unless the
     * request supplies them. Their classes ignore unknown JSON keys, so extra keys inside those
     * objects are dropped silently.
     */
    public ThreeDHouseDetails houseDetails;
    public Integer isFreshConstruction;
    public Long pincode;
    public String planName;
    public String planDeliveryEmail;
    public ThreedDesignPlotDetails plotDetails;
    public String purposeOfHomeBuilding;
    public String reasonForAtypical;
    public Integer stageOfConstruction;
    /**
     * This is a primitive, so it can never be null. An instance built by the no-argument
     * constructor, or from JSON without this key, leaves it at 0, and readers cannot tell a
     * missing id from an id of 0. The same holds for platformId below.
     */
    public long partnerId;
    public long platformId;
    public Long rentAnySectionOfProperty;
    public String typeOfRequest;
    public String sourceOfRequest;
    public String sourceOfIncome;
    public Long vendorId;
    public String vendorName;
    /**
     * This Boolean wrapper has no default, so it is null until set, unlike forCustomer and
     * isReferred. Code reading it has to handle three states: true, false and null.
     */
    public Boolean isPaidService;
    /**
     * Java identifiers cannot begin with a digit, so this annotation binds the JSON key
     * "3dModelFiles" to the modelFiles field. Changing the key here changes what incoming JSON
     * must use.
     */
    @JsonProperty("3dModelFiles")
    public List<S3DataVastu> modelFiles;
    public List<S3DataVastu> referenceImages;
    public String alternateMobileNumber;
    /**
     * The date and time of the scheduled call are kept as raw strings, and no format is checked or
     * parsed here.
     */
    public String dateForScheduledCall;
    public String timeForScheduledCall;
    public String queries;
    public String promoCode;
    /**
     * Instances from the no-argument constructor start with false. The all-argument constructor
     * and the setter overwrite it with whatever is passed, null included, so the default does not
     * guarantee a non-null value.
     */
    public Boolean forCustomer = false;
    public List<AddonServiceFilter> addOnId;
    /**
     * This is declared as ArrayList rather than List, so its setter and the constructor accept
     * only ArrayList instances.
     */
    public ArrayList<AddOnServices> addOnServices;
    public String categoryName;
    public List<String> subCategory;
    public String title;
    public List<S3DataVastu> docs;
    /**
     * The same default rule as forCustomer applies: false after the no-argument constructor, but
     * replaceable with null.
     */
    public Boolean isReferred = false;
    public String typeOfLoan;
    public Long loanAmount;
    public SolarPanelDetails solarPanelDetails;

    public List<AddonServiceFilter> getAddOnId() {
        return addOnId;
    }

    public ArrayList<AddOnServices> getAddOnServices() {
        return addOnServices;
    }

    public String getAlternateMobileNumber() {
        return alternateMobileNumber;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDateForScheduledCall() {
        return dateForScheduledCall;
    }

    public List<S3DataVastu> getDocs() {
        return docs;
    }

    public Boolean getForCustomer() {
        return forCustomer;
    }

    public ThreeDHouseDetails getHouseDetails() {
        return houseDetails;
    }

    /**
     * Accessors for the is-prefixed wrapper fields use the get prefix, so bean introspection names
     * the property isFreshConstruction, matching the field. The same applies to getIsPaidService
     * and getIsReferred.
     */
    public Integer getIsFreshConstruction() {
        return isFreshConstruction;
    }

    public Boolean getIsPaidService() {
        return isPaidService;
    }

    public Boolean getIsReferred() {
        return isReferred;
    }

    public Long getLoanAmount() {
        return loanAmount;
    }

    public List<S3DataVastu> getModelFiles() {
        return modelFiles;
    }

    /**
     * Returns 0, not null, when the id was never set, because the field is a primitive long.
     */
    public long getPartnerId() {
        return partnerId;
    }

    public Long getPincode() {
        return pincode;
    }

    public String getPlanDeliveryEmail() {
        return planDeliveryEmail;
    }

    public String getPlanName() {
        return planName;
    }

    public long getPlatformId() {
        return platformId;
    }

    public ThreedDesignPlotDetails getPlotDetails() {
        return plotDetails;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPurposeOfHomeBuilding() {
        return purposeOfHomeBuilding;
    }

    public String getQueries() {
        return queries;
    }

    public String getReasonForAtypical() {
        return reasonForAtypical;
    }

    public List<S3DataVastu> getReferenceImages() {
        return referenceImages;
    }

    public Long getRentAnySectionOfProperty() {
        return rentAnySectionOfProperty;
    }

    public Long getRequestedFor() {
        return requestedFor;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Long getServiceTypeId() {
        return serviceTypeId;
    }

    public String getSkuType() {
        return skuType;
    }

    public SolarPanelDetails getSolarPanelDetails() {
        return solarPanelDetails;
    }

    public String getSourceOfIncome() {
        return sourceOfIncome;
    }

    public String getSourceOfRequest() {
        return sourceOfRequest;
    }

    public Integer getStageOfConstruction() {
        return stageOfConstruction;
    }

    public List<String> getSubCategory() {
        return subCategory;
    }

    public String getTimeForScheduledCall() {
        return timeForScheduledCall;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOfLoan() {
        return typeOfLoan;
    }

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public Long getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    /**
     * Setters only assign, with no null checks or copying. A list passed in is shared with the
     * caller, so later changes the caller makes to it show up in this object.
     */
    public void setAddOnId(List<AddonServiceFilter> addOnId) {
        this.addOnId = addOnId;
    }

    public void setAddOnServices(ArrayList<AddOnServices> addOnServices) {
        this.addOnServices = addOnServices;
    }

    public void setAlternateMobileNumber(String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDateForScheduledCall(String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    public void setDocs(List<S3DataVastu> docs) {
        this.docs = docs;
    }

    /**
     * Accepts null, which replaces the false default.
     */
    public void setForCustomer(Boolean forCustomer) {
        this.forCustomer = forCustomer;
    }

    public void setHouseDetails(ThreeDHouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    public void setIsFreshConstruction(Integer isFreshConstruction) {
        this.isFreshConstruction = isFreshConstruction;
    }

    public void setIsPaidService(Boolean isPaidService) {
        this.isPaidService = isPaidService;
    }

    public void setIsReferred(Boolean isReferred) {
        this.isReferred = isReferred;
    }

    public void setLoanAmount(Long loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setModelFiles(List<S3DataVastu> modelFiles) {
        this.modelFiles = modelFiles;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setPlanDeliveryEmail(String planDeliveryEmail) {
        this.planDeliveryEmail = planDeliveryEmail;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    public void setPlotDetails(ThreedDesignPlotDetails plotDetails) {
        this.plotDetails = plotDetails;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPurposeOfHomeBuilding(String purposeOfHomeBuilding) {
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
    }

    public void setQueries(String queries) {
        this.queries = queries;
    }

    public void setReasonForAtypical(String reasonForAtypical) {
        this.reasonForAtypical = reasonForAtypical;
    }

    public void setReferenceImages(List<S3DataVastu> referenceImages) {
        this.referenceImages = referenceImages;
    }

    public void setRentAnySectionOfProperty(Long rentAnySectionOfProperty) {
        this.rentAnySectionOfProperty = rentAnySectionOfProperty;
    }

    public void setRequestedFor(Long requestedFor) {
        this.requestedFor = requestedFor;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setSolarPanelDetails(SolarPanelDetails solarPanelDetails) {
        this.solarPanelDetails = solarPanelDetails;
    }

    public void setSourceOfIncome(String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
    }

    public void setSourceOfRequest(String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public void setStageOfConstruction(Integer stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    public void setSubCategory(List<String> subCategory) {
        this.subCategory = subCategory;
    }

    public void setTimeForScheduledCall(String timeForScheduledCall) {
        this.timeForScheduledCall = timeForScheduledCall;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeOfLoan(String typeOfLoan) {
        this.typeOfLoan = typeOfLoan;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Leaves every reference field null, partnerId and platformId at 0, and forCustomer and
     * isReferred at false. Jackson needs a no-argument constructor like this one to create an
     * instance before filling it.
     */
    public CreateServiceDataModel() {
    }

    /**
     * Builds one string from all 40 fields through their getters, in declaration order. Nested
     * details and lists render through their own toString, and unset fields print as null. The
     * output includes contact values such as alternateMobileNumber and planDeliveryEmail, so any
     * log line that prints an instance carries them too.
     */
    @Override
    public String toString() {
        return "CreateServiceDataModel(serviceId=" + this.getServiceId() + ", serviceTypeId=" + this.getServiceTypeId() + ", skuType=" + this.getSkuType() + ", requestedFor=" + this.getRequestedFor() + ", houseDetails=" + this.getHouseDetails() + ", isFreshConstruction=" + this.getIsFreshConstruction() + ", pincode=" + this.getPincode() + ", planName=" + this.getPlanName() + ", planDeliveryEmail=" + this.getPlanDeliveryEmail() + ", plotDetails=" + this.getPlotDetails() + ", purposeOfHomeBuilding=" + this.getPurposeOfHomeBuilding() + ", reasonForAtypical=" + this.getReasonForAtypical() + ", stageOfConstruction=" + this.getStageOfConstruction() + ", partnerId=" + this.getPartnerId() + ", platformId=" + this.getPlatformId() + ", rentAnySectionOfProperty=" + this.getRentAnySectionOfProperty() + ", typeOfRequest=" + this.getTypeOfRequest() + ", sourceOfRequest=" + this.getSourceOfRequest() + ", sourceOfIncome=" + this.getSourceOfIncome() + ", vendorId=" + this.getVendorId() + ", vendorName=" + this.getVendorName() + ", isPaidService=" + this.getIsPaidService() + ", modelFiles=" + this.getModelFiles() + ", referenceImages=" + this.getReferenceImages() + ", alternateMobileNumber=" + this.getAlternateMobileNumber() + ", dateForScheduledCall=" + this.getDateForScheduledCall() + ", timeForScheduledCall=" + this.getTimeForScheduledCall() + ", queries=" + this.getQueries() + ", promoCode=" + this.getPromoCode() + ", forCustomer=" + this.getForCustomer() + ", addOnId=" + this.getAddOnId() + ", addOnServices=" + this.getAddOnServices() + ", categoryName=" + this.getCategoryName() + ", subCategory=" + this.getSubCategory() + ", title=" + this.getTitle() + ", docs=" + this.getDocs() + ", isReferred=" + this.getIsReferred() + ", typeOfLoan=" + this.getTypeOfLoan() + ", loanAmount=" + this.getLoanAmount() + ", solarPanelDetails=" + this.getSolarPanelDetails() + ")";
    }

    /**
     * Assigns each of the 40 arguments to the field of the same name, in declaration order, and
     * keeps list arguments by reference. Several neighbouring parameters share a type, such as
     * typeOfRequest, sourceOfRequest and sourceOfIncome, or dateForScheduledCall through
     * promoCode, so two swapped arguments compile without error. Passing null for forCustomer or
     * isReferred overrides their false defaults.
     */
    public CreateServiceDataModel(final Long serviceId, final Long serviceTypeId, final String skuType, final Long requestedFor, final ThreeDHouseDetails houseDetails, final Integer isFreshConstruction, final Long pincode, final String planName, final String planDeliveryEmail, final ThreedDesignPlotDetails plotDetails, final String purposeOfHomeBuilding, final String reasonForAtypical, final Integer stageOfConstruction, final long partnerId, final long platformId, final Long rentAnySectionOfProperty, final String typeOfRequest, final String sourceOfRequest, final String sourceOfIncome, final Long vendorId, final String vendorName, final Boolean isPaidService, final List<S3DataVastu> modelFiles, final List<S3DataVastu> referenceImages, final String alternateMobileNumber, final String dateForScheduledCall, final String timeForScheduledCall, final String queries, final String promoCode, final Boolean forCustomer, final List<AddonServiceFilter> addOnId, final ArrayList<AddOnServices> addOnServices, final String categoryName, final List<String> subCategory, final String title, final List<S3DataVastu> docs, final Boolean isReferred, final String typeOfLoan, final Long loanAmount, final SolarPanelDetails solarPanelDetails) {
        this.serviceId = serviceId;
        this.serviceTypeId = serviceTypeId;
        this.skuType = skuType;
        this.requestedFor = requestedFor;
        this.houseDetails = houseDetails;
        this.isFreshConstruction = isFreshConstruction;
        this.pincode = pincode;
        this.planName = planName;
        this.planDeliveryEmail = planDeliveryEmail;
        this.plotDetails = plotDetails;
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
        this.reasonForAtypical = reasonForAtypical;
        this.stageOfConstruction = stageOfConstruction;
        this.partnerId = partnerId;
        this.platformId = platformId;
        this.rentAnySectionOfProperty = rentAnySectionOfProperty;
        this.typeOfRequest = typeOfRequest;
        this.sourceOfRequest = sourceOfRequest;
        this.sourceOfIncome = sourceOfIncome;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.isPaidService = isPaidService;
        this.modelFiles = modelFiles;
        this.referenceImages = referenceImages;
        this.alternateMobileNumber = alternateMobileNumber;
        this.dateForScheduledCall = dateForScheduledCall;
        this.timeForScheduledCall = timeForScheduledCall;
        this.queries = queries;
        this.promoCode = promoCode;
        this.forCustomer = forCustomer;
        this.addOnId = addOnId;
        this.addOnServices = addOnServices;
        this.categoryName = categoryName;
        this.subCategory = subCategory;
        this.title = title;
        this.docs = docs;
        this.isReferred = isReferred;
        this.typeOfLoan = typeOfLoan;
        this.loanAmount = loanAmount;
        this.solarPanelDetails = solarPanelDetails;
    }
}
