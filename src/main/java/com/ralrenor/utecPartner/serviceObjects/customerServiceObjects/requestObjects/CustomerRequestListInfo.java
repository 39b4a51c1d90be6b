/*
 * Request with a customer id, limit, offset, status and a list of service strings; Lombok builds
 * accessors, toString and an all-args constructor that takes them in declaration order.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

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
public class CustomerRequestListInfo extends RestRequest {
    private Integer customerId;
    private Integer limit;
    private Integer offset;
    private String status;
    /**
     * The Lombok setter and constructor store this list by reference.
     */
    private List<String> serviceList;


    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
