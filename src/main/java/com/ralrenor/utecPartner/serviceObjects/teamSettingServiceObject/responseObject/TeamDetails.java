/*
 * Response wrapping a team's Result together with request id and status strings; Lombok's @Data
 * equals ignores the inherited RestResponse fields by default.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.data.Result;

import lombok.Data;

@Data
public class TeamDetails extends RestResponse {
    private String requestId;
    private Result result;
    private String status;
}
