/*
 * A request that carries one service name, set by the constructor or by the generated setter.
 */
package com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Data;

@Data
public class ConsultancyServicesRequest extends RestRequest {
    private String serviceName;

    public ConsultancyServicesRequest(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
