/*
 * Request holding two customer ids, a limit, an offset, a status string, a list of service strings
 * and a boolean flag, with Lombok-generated accessors, toString and constructors.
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
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CustomerReferredRequestListInfo extends RestRequest {
    private Integer referredUserId;
    private Integer customerId;
    private Integer limit;
    private Integer offset;
    private String status;
    private List<String> serviceList;
    /**
     * Primitive, so it reads false unless set; Lombok names its getter isReferredUser.
     */
    private boolean referredUser;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
