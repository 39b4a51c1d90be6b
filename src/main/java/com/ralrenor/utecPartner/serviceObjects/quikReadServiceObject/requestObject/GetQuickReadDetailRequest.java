/*
 * Request that names a quick-read resource by path and type. It can be built empty and filled
 * through setters, or built with both values at once.
 */
package com.ralrenor.utecPartner.serviceObjects.quikReadServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class GetQuickReadDetailRequest extends RestRequest {

    /**
     * The empty constructor allows the request to be built first and filled in later through the
     * setters.
     */
    public GetQuickReadDetailRequest() {
    }

    /**
     * Does no validation, so a null resourcePath or type is accepted as given.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    private String resourcePath;
    private String type;

    public String getResourcePath() {
        return resourcePath;
    }

    public String getType() {
        return type;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GetQuickReadDetailRequest(resourcePath=" + this.getResourcePath() + ", type=" + this.getType() + ")";
    }

    /**
     * Sets both values at once; either may be null.
     */
    public GetQuickReadDetailRequest(String resourcePath, String type) {
        super();
        this.resourcePath = resourcePath;
        this.type = type;
    }
}
