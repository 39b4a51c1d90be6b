/*
 * A response holding a request id, a status string and a Result, with Lombok-generated accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.Data;

@Data
public class GetConsultancyServicesObject extends RestResponse {

    private String requestId;
    private Result result;
    private String status;

}
