/*
 * Refers to one join request and flags whether it is ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@AllArgsConstructor
@RequiredArgsConstructor
public class IgnoreJoinRequest extends RestRequest
{
    private Long joinRequestId;
    /**
     * A Boolean, so null stays distinct from false when the object is built without this value.
     */
    private Boolean isIgnored;

    @Override
    public void checkParameters()
    {

    }
}
