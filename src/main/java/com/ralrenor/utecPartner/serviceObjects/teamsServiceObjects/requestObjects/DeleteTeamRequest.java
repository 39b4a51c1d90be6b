/*
 * Identifies by id the team to delete, with Lombok accessors and constructors.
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
public class DeleteTeamRequest extends RestRequest
{
    private Integer teamId;

    /**
     * Empty, so any teamId value, null included, is accepted.
     */
    @Override
    public void checkParameters()
    {

    }
}
