/*
 * Flat record of a user's profile, household, plot and address details, plus the customer and
 * partner fields in the public block, read from JSON with unknown keys ignored. Values are only
 * stored and returned; no getter or setter converts, checks or derives anything. Most
 * numeric-looking values are Strings, while mobile, userId and floorCount are primitive longs and
 * roleId is a float, so those four read as zero when unset instead of null. toString prints all 28
 * fields, both private and public.
 */
package com.ralrenor.utecPartner.bundling.model.data;

import androidx.annotation.NonNull;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDetailsNew {

    private String city;
    private String email;
    /**
     * Household counts such as adults, infant, children and memberCount are Strings, so callers
     * parse them and must handle null or non-numeric text themselves.
     */
    private String adults;
    private String infant;
    /**
     * Primitive long, so an unset mobile reads as 0, while customerMobile below is a boxed Long
     * that can be null.
     */
    private long mobile;
    /**
     * Stored as a float, so a role id of 3 prints as 3.0 in toString.
     */
    private float roleId;
    /**
     * userId is a primitive long that reads 0 when unset; customerId below is an Integer, limited
     * to 2147483647, and may be null.
     */
    private long userId;
    /**
     * A String here, while ShippingDetails uses an int pincode, so values moved between the two
     * need converting.
     */
    private String pinCode;
    private String children;
    private String landmark;
    private String plotArea;
    private String userName;
    private String userType;
    private String plotWidth;
    private String profession;
    private String memberCount;
    private String projectName;
    /**
     * Plot latitude and longitude are kept as separate Strings, unlike the single geoCoordinates
     * String in ShippingDetails.
     */
    private String plotLatitude;
    private String plotLongitude;
    private String seniorCitizen;
    private String streetAddress;
    private String completeAddress;
    private String homeBuildingStage;
    /**
     * Primitive long, so an unset floor count reads as 0.
     */
    private long floorCount;
    /**
     * Unlike the private fields above, these four are public and boxed, so they can be read
     * without the accessors and any of them may be null.
     */
    public String customerName; // customer name
    public Long customerMobile; // customer mobile number
    public Integer customerId; // customer id
    public Long partnerId; // partner id

    /**
     * Returns the boxed value; assigning a null result here, or from getCustomerMobile or
     * getPartnerId, to a primitive throws NullPointerException on unboxing.
     */
    public Integer getCustomerId() {
        return customerId;
    }

    public Long getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAdults() {
        return adults;
    }

    public String getChildren() {
        return children;
    }

    public String getCity() {
        return city;
    }

    public String getCompleteAddress() {
        return completeAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getHomeBuildingStage() {
        return homeBuildingStage;
    }

    public String getInfant() {
        return infant;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public String getPlotLatitude() {
        return plotLatitude;
    }

    public String getPlotLongitude() {
        return plotLongitude;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public String getProfession() {
        return profession;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSeniorCitizen() {
        return seniorCitizen;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Returns the float as stored; casting it to int drops any fractional part, so 2.7 becomes 2.
     */
    public float getRoleId() {
        return roleId;
    }

    public long getFloorCount() {
        return floorCount;
    }

    /**
     * Returns 0, not null, when no mobile was set.
     */
    public long getMobile() {
        return mobile;
    }

    public long getUserId() {
        return userId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    /**
     * Setters assign the value exactly as given, with no trimming or validation, so an empty
     * String is kept as is.
     */
    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompleteAddress(String completeAddress) {
        this.completeAddress = completeAddress;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerMobile(Long customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFloorCount(long floorCount) {
        this.floorCount = floorCount;
    }

    public void setHomeBuildingStage(String homeBuildingStage) {
        this.homeBuildingStage = homeBuildingStage;
    }

    public void setInfant(String infant) {
        this.infant = infant;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setPlotLatitude(String plotLatitude) {
        this.plotLatitude = plotLatitude;
    }

    public void setPlotLongitude(String plotLongitude) {
        this.plotLongitude = plotLongitude;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRoleId(float roleId) {
        this.roleId = roleId;
    }

    public void setSeniorCitizen(String seniorCitizen) {
        this.seniorCitizen = seniorCitizen;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenation turns each value into text, so null fields show as "null" and primitives
        // as their decimal text; for example, a floorCount of 0 prints as "floorCount=0".
        return "UserDetailsNew(" +
                "city=" + getCity() +
                ", email=" + getEmail() +
                ", adults=" + getAdults() +
                ", infant=" + getInfant() +
                ", mobile=" + getMobile() +
                ", roleId=" + getRoleId() +
                ", userId=" + getUserId() +
                ", pinCode=" + getPinCode() +
                ", children=" + getChildren() +
                ", landmark=" + getLandmark() +
                ", plotArea=" + getPlotArea() +
                ", userName=" + getUserName() +
                ", userType=" + getUserType() +
                ", plotWidth=" + getPlotWidth() +
                ", profession=" + getProfession() +
                ", memberCount=" + getMemberCount() +
                ", projectName=" + getProjectName() +
                ", plotLatitude=" + getPlotLatitude() +
                ", plotLongitude=" + getPlotLongitude() +
                ", seniorCitizen=" + getSeniorCitizen() +
                ", streetAddress=" + getStreetAddress() +
                ", completeAddress=" + getCompleteAddress() +
                ", homeBuildingStage=" + getHomeBuildingStage() +
                ", floorCount=" + getFloorCount() +
                ", customerName=" + getCustomerName() +
                ", customerMobile=" + getCustomerMobile() +
                ", customerId=" + getCustomerId() +
                ", partnerId=" + getPartnerId() +
                ")";
    }
}
