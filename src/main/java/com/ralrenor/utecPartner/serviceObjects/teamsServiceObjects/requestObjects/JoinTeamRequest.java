/*
 * Carries the id of the team the caller asks to join.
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
public class JoinTeamRequest extends RestRequest
{
    /**
     * The only field; the required-args constructor takes no arguments.
     */
    private Integer teamId;

    @Override
    public void checkParameters()
    {

    }
}
