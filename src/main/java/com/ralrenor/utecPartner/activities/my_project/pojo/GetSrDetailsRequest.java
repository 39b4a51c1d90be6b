/*
 * Asks for one service request's details by serviceId, sent as a RestRequest.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class GetSrDetailsRequest extends RestRequest {
    public Long serviceId;
    /**
     * Performs no checks, so any serviceId passes, including null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
