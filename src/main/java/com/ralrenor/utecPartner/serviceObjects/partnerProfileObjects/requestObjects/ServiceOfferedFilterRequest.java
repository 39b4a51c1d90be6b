/*
 * Holds one private profession string with accessors and a toString for logging; checkParameters
 * accepts any value, including null.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class ServiceOfferedFilterRequest extends RestRequest {
    private String profession;

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // An unset profession prints as profession=null.
        return "ServiceOfferedFilterRequest(" +
                "profession=" + getProfession() +
                ")";
    }
}
