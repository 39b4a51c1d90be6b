/*
 * Names the service request, and its child request, whose additional payment is asked for.
 */
package com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class GetAdminAdditionalPaymentRequest extends RestRequest {
    /**
     * Public and boxed, so either id may be null; Lombok also adds accessors.
     */
    public Long serviceRequestId;
    public Long childRequestId;

    /**
     * Checks nothing, so any pair of ids, nulls included, is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
