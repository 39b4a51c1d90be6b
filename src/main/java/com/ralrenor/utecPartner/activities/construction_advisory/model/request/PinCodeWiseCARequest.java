package com.ralrenor.utecPartner.activities.construction_advisory.model.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lists the construction advisories a customer already raised at a pincode for the chosen service
 * types.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PinCodeWiseCARequest extends RestRequest {
    private String language;
    private Long customerId;
    private List<Long> srTypeId;
    private String pincode;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
