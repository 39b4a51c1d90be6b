/*
 * Names one rate to change by its request, phase and detail ids and carries the new value. Lombok
 * generates accessors, toString, an empty constructor and an all-fields constructor whose
 * parameters follow the field order.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DetailedEstimateRateUpdateRequest extends RestRequest {

    private int requestId;

    private int phaseId;

    private int detailId;

    /**
     * All four fields are primitives, so any field left unset reads as 0 or 0.0 rather than null.
     */
    private double updatedRate;


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
