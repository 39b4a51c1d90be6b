/*
 * Asks for a page of a team's service requests, filtered by status and by a list of service names.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@RequiredArgsConstructor
public class ServiceRequestForTeamsRequest extends RestRequest
{
    private Integer offset;
    private Integer limit;
    private String status;
    private List<String> serviceList;
    private Integer teamId;

    /**
     * Takes limit before offset, unlike the field order; for example, (10, 0, ...) sets limit 10
     * and offset 0, so arguments passed in field order would swap the page size and the start
     * position.
     */
    public ServiceRequestForTeamsRequest(Integer limit, Integer offset, String status, List<String> serviceList,
            Integer teamId)
    {
        this.offset = offset;
        this.limit = limit;
        this.status = status;
        this.serviceList = serviceList;
        this.teamId = teamId;
    }

    @Override
    public void checkParameters()
    {

    }
}
