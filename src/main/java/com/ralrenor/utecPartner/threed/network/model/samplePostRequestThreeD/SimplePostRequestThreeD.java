package com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Asks for the saved draft of one service request.
 */
@Getter
@Setter
@ToString
public class SimplePostRequestThreeD extends RestRequest {
    public Long serviceReqId;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
