/*
 * A RestRequest subtype carrying four strings (caller number, receiver number, role and resource
 * path), each set independently through its setter and null until set; toString lists all four in
 * that order.
 */
package com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class CallPatchingRequest extends RestRequest {
    private String callerNumber;
    private String receiverNumber;
    private String role;
    private String resourcePath;

    public String getCallerNumber() {
        return callerNumber;
    }

    public String getReceiverNumber() {
        return receiverNumber;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getRole() {
        return role;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }

    public void setReceiverNumber(String receiverNumber) {
        this.receiverNumber = receiverNumber;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Overrides the parent's check with an empty body, so no field is validated here: null or
     * empty values all pass without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "CallPatchingRequest(callerNumber=" + getCallerNumber() + ", receiverNumber=" + getReceiverNumber() + ", role=" + getRole() + ", resourcePath=" + getResourcePath() + ")";
    }
}
