/*
 * Bundles a returned draft's service request info, attached images and personal info into one
 * payload object.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftRequestPayload {

    public ServiceRequestInfo srInfo;

    public ReturnDraftRequestData data;

    public ReturnDraftRequestPersonalInfo personalInfo;
}
