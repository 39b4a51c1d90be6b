/*
 * Mirrors LanguageKeyValueResponse, except that its result list holds LanguageKeyValueNew items.
 * Status and result are public fields with accessors, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.LanguageKeyValueNew;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguageKeyValueResponseNew extends RestResponse {

    /**
     * The default constructor leaves this null; only the setter, the two-argument constructor or
     * deserialization fill it.
     */
    public ArrayList<LanguageKeyValueNew> result;
    public String status;

    public ArrayList<LanguageKeyValueNew> getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    public void setResult(final ArrayList<LanguageKeyValueNew> result) {
        this.result = result;
    }

    /**
     * Overrides the base setter and writes only the field declared in this class.
     */
    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "LanguageKeyValueResponseNew(status=" + this.getStatus() + ", result=" + this.getResult() + ")";
    }

    public LanguageKeyValueResponseNew() {
    }

    public LanguageKeyValueResponseNew(final String status, final ArrayList<LanguageKeyValueNew> result) {
        this.status = status;
        this.result = result;
    }
}
