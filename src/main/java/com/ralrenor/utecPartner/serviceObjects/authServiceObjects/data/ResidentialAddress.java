/*
 * Holds one residential address as strings plus a rural-area flag. Each field is public and also
 * has a getter and a setter, so callers and serializers can read or fill it either way. Nothing is
 * validated or parsed: coordinates, PIN and numbers stay exactly as the text given. toString
 * renders every field for logging.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Implements Serializable, so any field added later must also be serializable; the current fields
 * are all strings or a boolean.
 */
public class ResidentialAddress implements Serializable {
    public String city;
    public String country;
    public String district;
    public String entityNumber;
    public String flatNumber;
    public String landmark;
    /**
     * Kept as text, so no range or number format is checked; the same holds for longitude.
     */
    public String latitude;
    public String longitude;
    public String name;
    public String pin;
    /**
     * Jackson binds this field under the key isRuralArea, while the accessor pair isRuralArea()
     * and setRuralArea(...) follows bean naming for a property called ruralArea.
     */
    @JsonProperty
    public boolean isRuralArea;
    public String state;
    public String streetAddress;
    public String taluka;
    public String type;

    /**
     * Needed to create an instance with no arguments; every string starts null and isRuralArea
     * starts false.
     */
    public ResidentialAddress() {
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getEntityNumber() {
        return this.entityNumber;
    }

    public String getFlatNumber() {
        return this.flatNumber;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public String getPin() {
        return this.pin;
    }

    /**
     * The flag is a primitive boolean, so an address that was never given a value reports false
     * rather than null.
     */
    public boolean isRuralArea() {
        return this.isRuralArea;
    }

    public String getState() {
        return this.state;
    }

    public String getStreetAddress() {
        return this.streetAddress;
    }

    public String getTaluka() {
        return this.taluka;
    }

    public String getType() {
        return this.type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRuralArea(boolean ruralArea) {
        this.isRuralArea = ruralArea;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fields appear in a different order from their declarations and strings are quoted, so an
     * unset name prints as name='null'.
     */
    public String toString() {
        return "ResidentialAddress{name='" + this.name + '\'' + ", flatNumber='" + this.flatNumber + '\'' + ", latitude='" + this.latitude + '\'' + ", longitude='" + this.longitude + '\'' + ", streetAddress='" + this.streetAddress + '\'' + ", city='" + this.city + '\'' + ", pin='" + this.pin + '\'' + ", landmark='" + this.landmark + '\'' + ", taluka='" + this.taluka + '\'' + ", district='" + this.district + '\'' + ", state='" + this.state + '\'' + ", country='" + this.country + '\'' + ", entityNumber='" + this.entityNumber + '\'' + ", isRuralArea=" + this.isRuralArea + ", type='" + this.type + '\'' + '}';
    }

}
