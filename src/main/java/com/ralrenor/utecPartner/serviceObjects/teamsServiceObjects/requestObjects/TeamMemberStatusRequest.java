/*
 * Carries a team id, a user id and an action string for a member status call.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TeamMemberStatusRequest extends RestRequest {
    public TeamMemberStatusRequest() {
    }

    /**
     * Sets the three fields in the order teamId, userId, action; the no-arg constructor leaves all
     * three null for the setters to fill.
     */
    public TeamMemberStatusRequest(Integer teamId, Integer userId, String action) {
        this.teamId = teamId;
        this.userId = userId;
        this.action = action;
    }

    private Integer teamId;
    private Integer userId;
    private String action;

    @Override
    public void checkParameters() {

    }
}
