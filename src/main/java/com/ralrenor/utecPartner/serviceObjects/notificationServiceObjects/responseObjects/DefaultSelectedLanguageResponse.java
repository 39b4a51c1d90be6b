/*
 * Receives a status string and one DefaultSelectedLanguage result, and unknown JSON properties are
 * ignored. The overridden status accessors read and write the field declared in this class.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.DefaultSelectedLanguage;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultSelectedLanguageResponse extends RestResponse {
    /**
     * Stays null until the setter, the two-argument constructor or deserialization fills it.
     */
    public DefaultSelectedLanguage result;
    public String status;

    public DefaultSelectedLanguage getResult() {
        return this.result;
    }

    /**
     * Overrides the base accessor but reads only the status field declared in this class.
     */
    @Override
    public String getStatus() {
        return this.status;
    }

    public void setResult(final DefaultSelectedLanguage result) {
        this.result = result;
    }

    @Override
    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DefaultSelectedLanguageResponse(status=" + this.getStatus() + ", result=" + this.getResult() + ")";
    }

    public DefaultSelectedLanguageResponse() {
    }

    /**
     * The parameter order is status then result, the same order toString prints them in.
     */
    public DefaultSelectedLanguageResponse(final String status, final DefaultSelectedLanguage result) {
        this.status = status;
        this.result = result;
    }
}
