/*
 * Receives a status string and a result list of plain strings, and unknown JSON properties are
 * skipped. The status accessors override the base class and use this class's own field.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostLanguagePreferencesResponse extends RestResponse {
    /**
     * A missing result stays null rather than becoming an empty list.
     */
    public ArrayList<String> result;
    public String status;

    public ArrayList<String> getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    public void setResult(final ArrayList<String> result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PostLanguagePreferencesResponse(status=" + this.getStatus() + ", result=" + this.getResult() + ")";
    }

    public PostLanguagePreferencesResponse() {
    }

    /**
     * Status comes first; swapping the two arguments will not compile because their types differ.
     */
    public PostLanguagePreferencesResponse(final String status, final ArrayList<String> result) {
        this.status = status;
        this.result = result;
    }
}
