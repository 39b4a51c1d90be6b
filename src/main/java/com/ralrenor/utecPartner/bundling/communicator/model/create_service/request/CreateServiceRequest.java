/*
 * Carries the fields of a general create-service request as one mutable bean on RestRequest,
 * covering plan, plot, house, loan, vendor, scheduling, upload and add-on details in a single
 * shape. Each field is public and also has a getter and setter that read or write it directly, so
 * both paths see the same state. Nothing sets defaults or checks fields against each other, and
 * checkParameters is empty, so unset values stay null and any subset may be filled. One field
 * carries a JSON name different from its Java name.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.request;

import com.ralrenor.utecPartner.activities.construction_advisory.model.request.VehicleMapping;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.SolarPanelDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utecPartner.serviceObjects.firmSignatureObjects.PartnerFirmDetails;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Extending RestRequest lets this object go where that base type is expected; its own state lies
 * only in the fields below.
 */
public class CreateServiceRequest extends RestRequest {
    /**
     * addOnId holds AddonServiceFilter objects while addOns holds plain Long ids; they are
     * separate fields and nothing here keeps them in step.
     */
    public List<AddonServiceFilter> addOnId;
    /**
     * Declared as ArrayList rather than List, so setAddOns only accepts an ArrayList, and a caller
     * with another List type must copy it first.
     */
    public ArrayList<Long> addOns;
    public String alternateMobileNumber;
    /**
     * borewellPresent and isBorewellAvailable are distinct Integer fields with no link in this
     * class; each is read and written on its own.
     */
    public Integer borewellPresent;
    public String categoryName;
    /**
     * dateForScheduledCall and timeForScheduledCall are separate free-form strings; nothing here
     * parses them or checks that both are set together.
     */
    public String dateForScheduledCall;
    /**
     * docs, modelFiles and referenceImages all hold S3DataVastu entries and are told apart only by
     * field name.
     */
    public List<S3DataVastu> docs;
    /**
     * houseDetails and plotDetails group house and plot data in their own types and stay null
     * until set; toString prints them through those types.
     */
    public ThreeDHouseDetails houseDetails;
    public Integer isBorewellAvailable;
    /**
     * These Integer flags are boxed, so an unset flag stays null rather than 0, and code that
     * unboxes one into an int must test for null first.
     */
    public Integer isFreshConstruction;
    public Integer isPaid;
    /**
     * No unit or range check is applied, so any Long, including a negative one, is stored.
     */
    public Long loanAmount;
    /**
     * A Java name cannot begin with a digit, so the annotation maps this field to the JSON key
     * 3dModelFiles; renaming the field leaves that key in place.
     */
    @JsonProperty("3dModelFiles")
    public List<S3DataVastu> modelFiles;
    /**
     * The nested object is set and returned by reference, so the caller's instance is the one this
     * request holds.
     */
    public PartnerFirmDetails partnerFirmDetails;
    public Long partnerId;
    public Long pincode;
    public String planDeliveryEmail;
    public String planName;
    /**
     * Boxed Integer here, while CreateConstructionAdvisoryRequest keeps platformId as a primitive
     * long, so copying between them needs a null check and a widening conversion.
     */
    public Integer platformId;
    /**
     * plotAddress is free text stored alongside pincode; the two are not checked against each
     * other.
     */
    public String plotAddress;
    public ThreedDesignPlotDetails plotDetails;
    public Integer preferredOutputLanguage;
    public Integer promoCode;
    public String purposeOfHomeBuilding;
    public String queries;
    public String reasonForAtypical;
    public List<S3DataVastu> referenceImages;
    public Long rentAnySectionOfProperty;
    /**
     * requestedFor, partnerId and vendorId are Long ids kept side by side, and nothing here checks
     * that they match one another.
     */
    public Long requestedFor;
    public Long serviceId;
    /**
     * A single Long here, where CreateConstructionAdvisoryRequest uses a List<Long> under the same
     * name.
     */
    public Long serviceTypeId;
    public Integer shouldUpdateProfile;
    public String skuType;
    public SolarPanelDetails solarPanelDetails;
    public String sourceOfIncome;
    public String sourceOfRequest;
    public Integer stageOfConstruction;
    /**
     * subCategory is the only field holding a list of strings, and setSubCategory stores the
     * caller's list as given.
     */
    public List<String> subCategory;
    public String timeForScheduledCall;
    public String title;
    public String typeOfLoan;
    public String typeOfRequest;
    public Integer undergroundTank;
    /**
     * Like addOns, this is declared as ArrayList, which fixes the type that setVehicleMappings
     * accepts.
     */
    public ArrayList<VehicleMapping> vehicleMappings;
    /**
     * vendorId and vendorName are stored independently, so setting one does not update the other.
     */
    public Long vendorId;
    public String vendorName;

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * request.
     */
    public List<AddonServiceFilter> getAddOnId() {
        return this.addOnId;
    }

    public ArrayList<Long> getAddOns() {
        return this.addOns;
    }

    public String getAlternateMobileNumber() {
        return this.alternateMobileNumber;
    }

    public Integer getBorewellPresent() {
        return this.borewellPresent;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getDateForScheduledCall() {
        return this.dateForScheduledCall;
    }

    public List<S3DataVastu> getDocs() {
        return this.docs;
    }

    public ThreeDHouseDetails getHouseDetails() {
        return this.houseDetails;
    }

    public Integer getIsBorewellAvailable() {
        return this.isBorewellAvailable;
    }

    public Integer getIsFreshConstruction() {
        return this.isFreshConstruction;
    }

    public Integer getIsPaid() {
        return this.isPaid;
    }

    public Long getLoanAmount() {
        return this.loanAmount;
    }

    public List<S3DataVastu> getModelFiles() {
        return this.modelFiles;
    }

    public PartnerFirmDetails getPartnerFirmDetails() {
        return this.partnerFirmDetails;
    }

    public Long getPartnerId() {
        return this.partnerId;
    }

    public Long getPincode() {
        return this.pincode;
    }

    public String getPlanDeliveryEmail() {
        return this.planDeliveryEmail;
    }

    public String getPlanName() {
        return this.planName;
    }

    public Integer getPlatformId() {
        return this.platformId;
    }

    public String getPlotAddress() {
        return this.plotAddress;
    }

    public ThreedDesignPlotDetails getPlotDetails() {
        return this.plotDetails;
    }

    public Integer getPreferredOutputLanguage() {
        return this.preferredOutputLanguage;
    }

    public Integer getPromoCode() {
        return this.promoCode;
    }

    public String getPurposeOfHomeBuilding() {
        return this.purposeOfHomeBuilding;
    }

    public String getQueries() {
        return this.queries;
    }

    public String getReasonForAtypical() {
        return this.reasonForAtypical;
    }

    public List<S3DataVastu> getReferenceImages() {
        return this.referenceImages;
    }

    public Long getRentAnySectionOfProperty() {
        return this.rentAnySectionOfProperty;
    }

    public Long getRequestedFor() {
        return this.requestedFor;
    }

    public Long getServiceId() {
        return this.serviceId;
    }

    public Long getServiceTypeId() {
        return this.serviceTypeId;
    }

    public Integer getShouldUpdateProfile() {
        return this.shouldUpdateProfile;
    }

    public String getSkuType() {
        return this.skuType;
    }

    public SolarPanelDetails getSolarPanelDetails() {
        return this.solarPanelDetails;
    }

    public String getSourceOfIncome() {
        return this.sourceOfIncome;
    }

    public String getSourceOfRequest() {
        return this.sourceOfRequest;
    }

    public Integer getStageOfConstruction() {
        return this.stageOfConstruction;
    }

    public List<String> getSubCategory() {
        return this.subCategory;
    }

    public String getTimeForScheduledCall() {
        return this.timeForScheduledCall;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTypeOfLoan() {
        return this.typeOfLoan;
    }

    public String getTypeOfRequest() {
        return this.typeOfRequest;
    }

    public Integer getUndergroundTank() {
        return this.undergroundTank;
    }

    public ArrayList<VehicleMapping> getVehicleMappings() {
        return this.vehicleMappings;
    }

    public Long getVendorId() {
        return this.vendorId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setAddOnId(final List<AddonServiceFilter> addOnId) {
        this.addOnId = addOnId;
    }

    public void setAddOns(final ArrayList<Long> addOns) {
        this.addOns = addOns;
    }

    public void setAlternateMobileNumber(final String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public void setBorewellPresent(final Integer borewellPresent) {
        this.borewellPresent = borewellPresent;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDateForScheduledCall(final String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    public void setDocs(final List<S3DataVastu> docs) {
        this.docs = docs;
    }

    /**
     * Stores the ThreeDHouseDetails reference as given, and a null argument clears the house
     * details.
     */
    public void setHouseDetails(final ThreeDHouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    public void setIsBorewellAvailable(final Integer isBorewellAvailable) {
        this.isBorewellAvailable = isBorewellAvailable;
    }

    public void setIsFreshConstruction(final Integer isFreshConstruction) {
        this.isFreshConstruction = isFreshConstruction;
    }

    public void setIsPaid(final Integer isPaid) {
        this.isPaid = isPaid;
    }

    public void setLoanAmount(final Long loanAmount) {
        this.loanAmount = loanAmount;
    }

    /**
     * Writing through this setter or through the public modelFiles field has the same effect on
     * the object.
     */
    public void setModelFiles(final List<S3DataVastu> modelFiles) {
        this.modelFiles = modelFiles;
    }

    public void setPartnerFirmDetails(final PartnerFirmDetails partnerFirmDetails) {
        this.partnerFirmDetails = partnerFirmDetails;
    }

    public void setPartnerId(final Long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPincode(final Long pincode) {
        this.pincode = pincode;
    }

    public void setPlanDeliveryEmail(final String planDeliveryEmail) {
        this.planDeliveryEmail = planDeliveryEmail;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    /**
     * Accepts null, unlike the primitive setter of the same name in
     * CreateConstructionAdvisoryRequest.
     */
    public void setPlatformId(final Integer platformId) {
        this.platformId = platformId;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotDetails(final ThreedDesignPlotDetails plotDetails) {
        this.plotDetails = plotDetails;
    }

    public void setPreferredOutputLanguage(final Integer preferredOutputLanguage) {
        this.preferredOutputLanguage = preferredOutputLanguage;
    }

    public void setPromoCode(final Integer promoCode) {
        this.promoCode = promoCode;
    }

    public void setPurposeOfHomeBuilding(final String purposeOfHomeBuilding) {
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
    }

    public void setQueries(final String queries) {
        this.queries = queries;
    }

    public void setReasonForAtypical(final String reasonForAtypical) {
        this.reasonForAtypical = reasonForAtypical;
    }

    public void setReferenceImages(final List<S3DataVastu> referenceImages) {
        this.referenceImages = referenceImages;
    }

    public void setRentAnySectionOfProperty(final Long rentAnySectionOfProperty) {
        this.rentAnySectionOfProperty = rentAnySectionOfProperty;
    }

    public void setRequestedFor(final Long requestedFor) {
        this.requestedFor = requestedFor;
    }

    public void setServiceId(final Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceTypeId(final Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setShouldUpdateProfile(final Integer shouldUpdateProfile) {
        this.shouldUpdateProfile = shouldUpdateProfile;
    }

    public void setSkuType(final String skuType) {
        this.skuType = skuType;
    }

    public void setSolarPanelDetails(final SolarPanelDetails solarPanelDetails) {
        this.solarPanelDetails = solarPanelDetails;
    }

    public void setSourceOfIncome(final String sourceOfIncome) {
        this.sourceOfIncome = sourceOfIncome;
    }

    public void setSourceOfRequest(final String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public void setStageOfConstruction(final Integer stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    public void setSubCategory(final List<String> subCategory) {
        this.subCategory = subCategory;
    }

    public void setTimeForScheduledCall(final String timeForScheduledCall) {
        this.timeForScheduledCall = timeForScheduledCall;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTypeOfLoan(final String typeOfLoan) {
        this.typeOfLoan = typeOfLoan;
    }

    public void setTypeOfRequest(final String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    public void setUndergroundTank(final Integer undergroundTank) {
        this.undergroundTank = undergroundTank;
    }

    /**
     * Stores the list reference itself, so the caller and this request share one ArrayList and
     * later edits by either show in both.
     */
    public void setVehicleMappings(final ArrayList<VehicleMapping> vehicleMappings) {
        this.vehicleMappings = vehicleMappings;
    }

    public void setVendorId(final Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(final String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public String toString() {
        // Joins every field in a fixed order unlike the declarations. Nested objects appear
        // through their own toString and null fields print as null, so an unset pincode shows
        // pincode=null. The output includes contact fields such as alternateMobileNumber and
        // planDeliveryEmail, so any log that prints this object records them.
        return "CreateServiceRequest(serviceTypeId=" + this.getServiceTypeId() + ", skuType=" + this.getSkuType() + ", requestedFor=" + this.getRequestedFor() + ", houseDetails=" + this.getHouseDetails() + ", isFreshConstruction=" + this.getIsFreshConstruction() + ", pincode=" + this.getPincode() + ", planName=" + this.getPlanName() + ", planDeliveryEmail=" + this.getPlanDeliveryEmail() + ", plotDetails=" + this.getPlotDetails() + ", purposeOfHomeBuilding=" + this.getPurposeOfHomeBuilding() + ", reasonForAtypical=" + this.getReasonForAtypical() + ", stageOfConstruction=" + this.getStageOfConstruction() + ", partnerId=" + this.getPartnerId() + ", platformId=" + this.getPlatformId() + ", rentAnySectionOfProperty=" + this.getRentAnySectionOfProperty() + ", typeOfRequest=" + this.getTypeOfRequest() + ", sourceOfRequest=" + this.getSourceOfRequest() + ", sourceOfIncome=" + this.getSourceOfIncome() + ", vendorId=" + this.getVendorId() + ", vendorName=" + this.getVendorName() + ", addOns=" + this.getAddOns() + ", dateForScheduledCall=" + this.getDateForScheduledCall() + ", timeForScheduledCall=" + this.getTimeForScheduledCall() + ", categoryName=" + this.getCategoryName() + ", subCategory=" + this.getSubCategory() + ", alternateMobileNumber=" + this.getAlternateMobileNumber() + ", preferredOutputLanguage=" + this.getPreferredOutputLanguage() + ", docs=" + this.getDocs() + ", modelFiles=" + this.getModelFiles() + ", referenceImages=" + this.getReferenceImages() + ", queries=" + this.getQueries() + ", promoCode=" + this.getPromoCode() + ", borewellPresent=" + this.getBorewellPresent() + ", isBorewellAvailable=" + this.getIsBorewellAvailable() + ", undergroundTank=" + this.getUndergroundTank() + ", addOnId=" + this.getAddOnId() + ", title=" + this.getTitle() + ", loanAmount=" + this.getLoanAmount() + ", typeOfLoan=" + this.getTypeOfLoan() + ", isPaid=" + this.getIsPaid() + ", serviceId=" + this.getServiceId() + ", plotAddress=" + this.getPlotAddress() + ", solarPanelDetails=" + this.getSolarPanelDetails() + ", partnerFirmDetails=" + this.getPartnerFirmDetails() + ", shouldUpdateProfile=" + this.getShouldUpdateProfile() + ", vehicleMappings=" + this.getVehicleMappings() + ")";
    }

    /**
     * The empty override never throws, so callers that run checkParameters accept this request
     * even with every field unset.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
