/*
 * Names a team and a user so that the user can be removed from that team.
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
public class DeleteTeamMemberRequest extends RestRequest
{
    /**
     * The all-args constructor takes teamId and then userId, and both are Integer, so swapped
     * arguments still compile.
     */
    private Integer teamId;
    private Integer userId;

    @Override
    public void checkParameters()
    {

    }
}
