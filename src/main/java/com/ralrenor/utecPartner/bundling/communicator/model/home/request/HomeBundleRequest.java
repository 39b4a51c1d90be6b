/*
 * Mutable request object holding four string parameters: language, persona, pincode and type. Each
 * can be set through its public field or its setter, and each starts as null.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class HomeBundleRequest extends RestRequest {
    public String language;
    public String persona;
    public String pincode;
    public String type;

    public String getLanguage() {
        return language;
    }

    public String getPersona() {
        return persona;
    }

    public String getPincode() {
        return pincode;
    }

    public String getType() {
        return type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration, with persona last, and a null
        // value appears as the text null.
        return "HomeBundleRequest(language=" + getLanguage() + ", pincode=" + getPincode() + ", type=" + getType() + ", persona=" + getPersona() + ')';
    }

    /**
     * The overridden check has an empty body, so any mix of values, including null or empty
     * strings, passes without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
