package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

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
public class BudgetEstimateRequest extends RestRequest {
    private String carpetArea;
    private String floorCount;
    private String maxPrice;
    private String minPrice;
    private String stdEstimateType;
    private String material;
    private String finishing;
    private String kitchen;
    private String parking;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
