/*
 * Carries a partner's logo, name and firm name as plain strings, and is both java.io Serializable
 * and readable from JSON. Jackson can fill it through the no-argument constructor and the setters,
 * while other code can use the three-argument constructor or set the public fields directly.
 */
package com.ralrenor.utecPartner.serviceObjects.firmSignatureObjects;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * JSON properties beyond the three fields are ignored rather than causing a read error.
 */
@JsonIgnoreProperties(
	    ignoreUnknown = true)
public class PartnerFirmDetails implements Serializable {
    public String partnerLogo;

    public String partnerName;

    public String partnerFirmName;

    public String getPartnerFirmName() {
        return partnerFirmName;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerFirmName(String partnerFirmName) {
        this.partnerFirmName = partnerFirmName;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    @Override
    public String toString() {
        return "PartnerFirmDetails(partnerLogo=" + this.getPartnerLogo() + ", partnerName=" + this.getPartnerName() + ", partnerFirmName=" + this.getPartnerFirmName() + ")";
    }

    /**
     * The argument order is logo, name, firm name; all three are Strings, so swapping two of them
     * still compiles.
     */
    public PartnerFirmDetails(String partnerLogo, String partnerName, String partnerFirmName) {
        this.partnerLogo = partnerLogo;
        this.partnerName = partnerName;
        this.partnerFirmName = partnerFirmName;
    }
    
    public PartnerFirmDetails() {}
}
