/*
 * Value-added service request holding contact and plot details plus the chosen services; Lombok
 * supplies accessors and toString, and checkParameters throws nothing, so no field is validated
 * here.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceList;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ValueAddedRequest extends RestRequest {

    private String name;
    private String mobileNumber;
    private String alternateMobileNumber;
    private String plotAddress;
    private Double plotArea;
    private String plotUnit;
    private String constructionStage;
    private List<ValueAddedServiceList> services;
    /**
     * Stored as a number, so a leading zero in a pincode cannot be kept.
     */
    private Long pincode;
    private Integer forCustomer;
    /**
     * Primitive int, so it reads 0 when never set, unlike the wrapper fields, which stay null.
     */
    private int platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
