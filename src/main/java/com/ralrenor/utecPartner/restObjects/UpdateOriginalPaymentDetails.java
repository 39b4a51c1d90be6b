/*
 * Request carrying user, service-request, child-request, pincode, metric and stage fields, with
 * Lombok getters, setters and toString and the implicit no-argument constructor.
 */
package com.ralrenor.utecPartner.restObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UpdateOriginalPaymentDetails extends RestRequest {
    private Long userId;
    private Long serviceRequestId;
    private Long childRequestId;
    private Integer pincode;
    private String metricUnit;
    private String totalMetric;
    private String floorCount;
    private String presentServiceReqStage;
    private String lastCompletedServiceStage;

    /**
     * Accepts any field values, including nulls.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
