/*
 * Asks for a set of users, given by mobile entries, to be added to one team; besides the Lombok
 * constructors it has a list-only constructor.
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
public class AddUserToTeamRequest  extends RestRequest
{
    private Integer teamId;
    private List<MobileList> mobileList;

    /**
     * Sets only the members; teamId stays null until setTeamId is called.
     */
    public AddUserToTeamRequest(List<MobileList> mobileList)
    {
        this.mobileList = mobileList;
    }

    /**
     * Performs no checks, so a null team id or list is passed on unchanged.
     */
    @Override
    public void checkParameters()
    {

    }
}
