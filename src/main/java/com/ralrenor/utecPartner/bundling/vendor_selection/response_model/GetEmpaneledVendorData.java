/*
 * Describes one vendor in a page of empaneled vendors. It holds identity, media, experience and
 * distance, the net amount quoted for the request with its add-on lines, and the selection and
 * perfect-match flags. Jackson fills the public fields from the reply and skips unknown ones.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.response_model;

import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel;
import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One vendor empaneled for a service, with its price for the request and whether the customer
 * selected it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEmpaneledVendorData implements Serializable {
    /**
     * vendorId and userId are two separate ids in the reply; neither is derived from the other
     * here.
     */
    public Long vendorId;
    public Long userId;
    public String vendorName;
    public String vendorPersona;
    public String profilePicture;
    public String videoLink;
    /**
     * Held as text, not a number, so sorting or comparing by experience needs parsing first.
     */
    public String experience;
    /**
     * The boxed Float and Double mean a missing distance or amount reads as null, not 0.
     */
    public Float distance;
    public Double netAmount;
    public VendorLocationModel location;
    /**
     * The add-on lines behind the quote; netAmount is held separately and is not summed from them
     * here.
     */
    public List<GetEmpaneledVendorAddOns> priceDetails;
    /**
     * Starts as false, so a reply without this field leaves the vendor unselected;
     * setSelected(null) can still make isSelected() return null.
     */
    public Boolean isSelected = false;
    /** 1 when the recommended vendor matches every preference. */
    public Integer isPerfectMatch;

    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorPersona() {
        return vendorPersona;
    }

    public void setVendorPersona(String vendorPersona) {
        this.vendorPersona = vendorPersona;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public VendorLocationModel getLocation() {
        return location;
    }

    public void setLocation(VendorLocationModel location) {
        this.location = location;
    }

    public List<GetEmpaneledVendorAddOns> getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(List<GetEmpaneledVendorAddOns> priceDetails) {
        this.priceDetails = priceDetails;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Returns the Integer as stored, so callers compare it with 1 and must allow for null.
     */
    public Integer isPerfectMatch() {
        return isPerfectMatch;
    }

    public void setPerfectMatch(Integer isPerfectMatch) {
        this.isPerfectMatch = isPerfectMatch;
    }

}
