package com.ralrenor.utecPartner.threed.network.model.choose_data;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The way the customer shares the 3D request data: a filled form or a scheduled call.
 */
@Getter
@Setter
@ToString
public class ChooseDataSharingRequest3D extends RestRequest {
    public Long serviceRequestId;
    public String typeOfRequest;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
