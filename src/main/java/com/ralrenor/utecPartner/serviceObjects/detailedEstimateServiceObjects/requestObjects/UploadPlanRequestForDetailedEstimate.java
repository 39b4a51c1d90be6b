/*
 * Carries an id, a comment, an images list and a customer id for uploading a plan. Lombok
 * generates getters, setters and toString, and since no constructor is declared, only the implicit
 * no-arguments constructor exists.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UploadPlanRequestForDetailedEstimate extends RestRequest {

    private int id;

    private String comment;

    private List images;

    private Integer customerId;


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
