/*
 * Carries the requester's identifiers for a returned draft; boxed types let missing values stay
 * null instead of zero.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftRequestPersonalInfo {

    public Long userId;
    public Long vendorId;
    public String serviceName;
    public Long requestTypeId;
    public Long pincode;
}
