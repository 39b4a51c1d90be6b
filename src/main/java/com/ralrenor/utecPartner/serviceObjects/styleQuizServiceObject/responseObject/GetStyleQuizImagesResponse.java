/*
 * Response listing style-quiz images as DataStyleQuizImages entries, along with a status, an int
 * statusCode and a message. Jackson ignores unknown JSON properties. Because getStatus and
 * getMessage override RestResponse, generic handling sees these fields. The all-args constructor
 * takes status, statusCode, message and payload in declared order.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizImages;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class GetStyleQuizImagesResponse extends RestResponse {

    private String status;
    private int statusCode;
    private String message;
    /**
     * getPayload returns this same list, not a copy, so changes made by a caller alter the
     * response.
     */
    private ArrayList<DataStyleQuizImages> payload;

    public ArrayList<DataStyleQuizImages> getPayload() {
        return payload;
    }

    public void setPayload(ArrayList<DataStyleQuizImages> payload) {
        this.payload = payload;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only on this concrete class, and 0 if never set or absent from the JSON.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
