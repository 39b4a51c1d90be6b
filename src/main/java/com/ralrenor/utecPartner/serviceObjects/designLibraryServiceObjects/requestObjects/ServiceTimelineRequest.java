/*
 * Asks for the timeline of one service request by id and request type, built empty or through the
 * Lombok constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ServiceTimelineRequest extends RestRequest {
    /**
     * Primitive, so an unset id reads 0; new ServiceTimelineRequest(42L, type) fills both fields
     * in declaration order.
     */
    private long serviceRequestId;
    private String requestType;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
