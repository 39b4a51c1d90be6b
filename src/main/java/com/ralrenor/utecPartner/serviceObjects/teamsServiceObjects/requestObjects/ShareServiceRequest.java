/*
 * Carries a list of team ids and one service request id for a share call; the all-args constructor
 * takes them in field order, teamId then serviceRequestId.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ShareServiceRequest extends RestRequest {

    /**
     * Holds a list of team ids rather than a single id, so one request can name several teams.
     */
    private List<Integer> teamId;
    private  Long serviceRequestId;

    @Override
    public void checkParameters() {

    }
}
