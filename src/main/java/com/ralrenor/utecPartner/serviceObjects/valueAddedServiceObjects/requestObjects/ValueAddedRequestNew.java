/*
 * Value-added service request with contact, plot, service list and customerId; Lombok supplies
 * accessors and toString, and the empty checkParameters lets every field through unchecked.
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
public class ValueAddedRequestNew extends RestRequest {

    private String name;
    private String mobileNumber;
    private String alternateMobileNumber;
    private String plotAddress;
    private Double plotArea;
    private String plotUnit;
    private String constructionStage;
    /**
     * Nothing here checks this list, so it may be null or empty.
     */
    private List<ValueAddedServiceList> services;
    private Long pincode;
    private Integer forCustomer;
    private Integer customerId;
    /**
     * Primitive int defaults to 0 when unset, while customerId and forCustomer stay null.
     */
    private int platformId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
