/*
 * Carries the fields of a service-request reply: a message, a single service request id, a map
 * from String keys to ids, a design request id and a title. It extends RestResponse too, so it
 * inherits whatever that base class holds. Jackson fills each field through its setter and skips
 * unknown keys. toString lists the fields in a different order from the declarations.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValueAddedServiceRequestResult  extends RestResponse {
    private String message;
    /**
     * A boxed Long, so it is null rather than 0 when the JSON has no such key; unboxing it without
     * a null check throws.
     */
    private Long serviceRequestId;
    /**
     * Declared as HashMap, not Map, so the setter accepts only a HashMap and Jackson builds
     * exactly that type. Keys are Strings and values are boxed Longs that may be null.
     */
    private HashMap<String, Long> serviceRequestIdMap;
    /**
     * A boxed Long like serviceRequestId, so it stays null when absent from the JSON.
     */
    private Long designRequestId;
    private String title;

    /**
     * Private, so other classes cannot call new; Jackson can still create the object by
     * reflection.
     */
    private ValueAddedServiceRequestResult() {
    }

    public Long getDesignRequestId() {
        return this.designRequestId;
    }

    public String getMessage() {
        return this.message;
    }

    public Long getServiceRequestId() {
        return this.serviceRequestId;
    }

    public HashMap<String, Long> getServiceRequestIdMap() {
        return this.serviceRequestIdMap;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesignRequestId(Long designRequestId) {
        this.designRequestId = designRequestId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceRequestIdMap(HashMap<String, Long> serviceRequestIdMap) {
        this.serviceRequestIdMap = serviceRequestIdMap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "ValueAddedServiceRequestResult(message=" + getMessage() + ", serviceRequestIdMap=" + getServiceRequestIdMap() + ", serviceRequestId=" + getServiceRequestId() + ", designRequestId=" + getDesignRequestId() + ", title=" + getTitle() + ")";
    }
}
