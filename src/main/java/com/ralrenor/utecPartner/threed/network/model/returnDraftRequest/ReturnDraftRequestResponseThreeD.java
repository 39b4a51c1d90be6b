/*
 * Extends RestResponse with a payload field holding the returned draft request's service info,
 * images and personal info.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftRequestResponseThreeD extends RestResponse {
    public ReturnDraftRequestPayload payload;
}
