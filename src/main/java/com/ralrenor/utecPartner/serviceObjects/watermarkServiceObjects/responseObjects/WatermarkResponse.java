/*
 * Holds a deserialized watermark reply with a WatermarkBody and a status code kept as text.
 * Unknown JSON keys are skipped, and toString prints both values.
 */
package com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.data.WatermarkBody;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WatermarkResponse extends RestResponse {

    /**
     * Public as well as having a getter and setter, so code can read or replace the body directly
     * without going through setBody.
     */
    public WatermarkBody body;

    /**
     * Kept as a String, not an int, so comparisons must use text such as "200" and not a number;
     * it is null when absent.
     */
    public String statusCode;

    private WatermarkResponse() {
    }

    public WatermarkBody getBody() {
        return this.body;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setBody(WatermarkBody body) {
        this.body = body;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String toString() {
        return "WatermarkResponse(statusCode=" + getStatusCode() + ", body=" + getBody() + ")";
    }
}
