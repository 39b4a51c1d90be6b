/*
 * Request body with a phone number, a contact name and a list of services, exposed through
 * Lombok-generated accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class IhbValuePlusRequest extends RestRequest {
    private String phoneNumber;
    private String contactName;
    /**
     * Its property name is service, while IhbValuePlusData reads services, so the two JSON keys
     * differ.
     */
    private List<String> service;

    @Override
    public void checkParameters() {

    }
}
