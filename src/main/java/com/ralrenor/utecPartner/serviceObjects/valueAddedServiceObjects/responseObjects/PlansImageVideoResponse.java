/*
 * Holds a deserialized REST reply whose result is a list of ImageVideoData entries. Unknown JSON
 * keys are skipped because of the class annotation, and toString prints the list through
 * List.toString.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlansImageVideoResponse extends RestResponse{
    /**
     * Null when the JSON has no result key, and an empty list when the key holds an empty array,
     * so callers should check for both.
     */
    private List<ImageVideoData> result;


    private PlansImageVideoResponse(){

    }

    public List<ImageVideoData> getResult() {
        return this.result;
    }

    public void setResult(List<ImageVideoData> result) {
        this.result = result;
    }

    public String toString() {
        return "PlansImageVideoResponse(result=" + getResult() + ")";
    }
}
