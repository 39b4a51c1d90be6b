/*
 * Request naming one style by unique_id; checkParameters runs no checks, so a null or empty id is
 * not rejected here.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class StylesDetailsRequest extends RestRequest {

    private String unique_id;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
