/*
 * Holds a deserialized REST reply whose result is an ArrayList of getImageData entries. Unknown
 * JSON keys are skipped, and toString prints the list through getResult.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.getImageData;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class getImagesResponse extends RestResponse{

    /**
     * Declared as ArrayList, so the setter accepts only that type and Jackson builds it. The field
     * is null when the JSON has no result key.
     */
    private ArrayList<getImageData> result;

    private getImagesResponse() {
    }

    public ArrayList<getImageData> getResult() {
        return this.result;
    }

    public void setResult(ArrayList<getImageData> result) {
        this.result = result;
    }

    public String toString() {
        return "getImagesResponse(result=" + getResult() + ")";
    }
}
