/*
 * Request type for the service filter list; it adds no fields to RestRequest.
 */
package com.ralrenor.utecPartner.activities.my_project.model.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class ServiceFilterRequestListRequest extends RestRequest {
    /**
     * No checks are made, so every instance passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
