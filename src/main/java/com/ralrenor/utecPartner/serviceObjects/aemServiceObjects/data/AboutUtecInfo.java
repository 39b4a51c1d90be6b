/*
 * Holds the list of DocumentDetails read from the data property of an AboutUtecData response, with
 * unknown JSON properties ignored. Jackson fills it through the no-argument constructor and
 * setDocumentDetails.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import com.ralrenor.utecPartner.models.DocumentDetails;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AboutUtecInfo {

    /**
     * Stays null when the JSON has no documentDetails property, so callers must check for null
     * before looping over it.
     */
    private ArrayList<DocumentDetails> documentDetails;

    public AboutUtecInfo() {
    }

    public AboutUtecInfo(ArrayList<DocumentDetails> documentDetails) {
        this.documentDetails = documentDetails;
    }

    public ArrayList<DocumentDetails> getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(ArrayList<DocumentDetails> documentDetails) {
        this.documentDetails = documentDetails;
    }

    @Override
    public String toString() {
        // String concatenation prints null when the list is unset; otherwise each DocumentDetails
        // appears through the list's toString.
        return "AboutUtecInfo(documentDetails=" + getDocumentDetails() + ")";
    }

}
