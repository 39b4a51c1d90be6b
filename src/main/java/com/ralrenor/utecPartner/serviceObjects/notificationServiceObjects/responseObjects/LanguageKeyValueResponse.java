/*
 * Receives a status string plus a list of LanguageKeyValue entries, and unknown JSON properties
 * are skipped. The status accessors override the base class and use the field declared here.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguageKeyValueResponse extends RestResponse {
    /**
     * Null, not empty, when never set, so code that loops over it must check for null first.
     */
    public ArrayList<LanguageKeyValue> result;
    public String status;

    public ArrayList<LanguageKeyValue> getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    public void setResult(final ArrayList<LanguageKeyValue> result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, for example status=ok, result=[a, b], and a
        // null list prints result=null.
        return "LanguageKeyValueResponse(status=" + this.getStatus() + ", result=" + this.getResult() + ")";
    }

    public LanguageKeyValueResponse() {
    }

    public LanguageKeyValueResponse(final String status, final ArrayList<LanguageKeyValue> result) {
        this.status = status;
        this.result = result;
    }
}
