package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class BudgetDataModel {
    private Long carpetArea;
    private String material;
    private String finishing;
    private String kitchen;
    private String parking;
    private Integer floorCount;
    private Long maxPrice;
    private Long minPrice;
    private String stdEstimateType;
}
