/*
 * Names the join request to accept into a team; it adds no validation of its own.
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
public class AddToTeamFromJoinRequest extends RestRequest
{
    /**
     * This id is a Long, while the team ids in the sibling requests are Integer.
     */
    private Long joinRequestId;

    @Override
    public void checkParameters()
    {

    }
}
