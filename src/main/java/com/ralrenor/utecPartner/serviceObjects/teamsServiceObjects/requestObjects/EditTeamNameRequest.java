/*
 * Pairs a team id with the new name to give that team.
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
public class EditTeamNameRequest extends RestRequest
{
    /**
     * The all-args constructor takes teamId first and teamName second, following field order.
     */
    private Integer teamId;
    private String teamName;

    @Override
    public void checkParameters()
    {

    }
}
