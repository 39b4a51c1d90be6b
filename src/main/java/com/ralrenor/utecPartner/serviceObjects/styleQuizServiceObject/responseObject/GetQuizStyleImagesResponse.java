/*
 * Response holding a list of PayloadQuizStyleImages. GenerateQuizStyleImagesResponse holds only
 * one such payload. Status and message come from RestResponse, and unknown JSON properties are
 * ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.PayloadQuizStyleImages;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class GetQuizStyleImagesResponse extends RestResponse {
    /**
     * The single field, so the all-args constructor takes only this list. It stays null until set.
     */
    private ArrayList<PayloadQuizStyleImages> payload;

    public ArrayList<PayloadQuizStyleImages> getPayload() {
        return payload;
    }

    public void setPayload(ArrayList<PayloadQuizStyleImages> payload) {
        this.payload = payload;
    }
}
