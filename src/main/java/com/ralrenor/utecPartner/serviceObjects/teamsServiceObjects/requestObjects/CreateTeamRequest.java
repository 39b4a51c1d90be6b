/*
 * Carries the mobile entries of the members for a new team; it has no team id, since the team does
 * not exist yet.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.MobileList;

import java.util.List;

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
public class CreateTeamRequest extends RestRequest
{
    /**
     * The only field, so the all-args constructor takes just this list.
     */
    private List<MobileList> mobileList;

    @Override
    public void checkParameters()
    {

    }
}
