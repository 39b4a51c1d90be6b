/*
 * Response for style-quiz PDF generation, carrying only a list of PayloadStyleQuizPDF entries.
 * Jackson ignores unknown JSON properties. The class declares no status or message, so those
 * accessors come from RestResponse. The all-args constructor takes just the payload list.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.PayloadStyleQuizPDF;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class GenerateStyleQuizPDFResponse extends RestResponse {
    /**
     * Stays null until set, unlike an empty list.
     */
    private ArrayList<PayloadStyleQuizPDF> payload;

    public ArrayList<PayloadStyleQuizPDF> getPayload() {
        return payload;
    }

    public void setPayload(ArrayList<PayloadStyleQuizPDF> payload) {
        this.payload = payload;
    }
}
