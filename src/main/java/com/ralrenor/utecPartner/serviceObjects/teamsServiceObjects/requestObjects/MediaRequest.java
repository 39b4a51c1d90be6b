/*
 * Requests a page of a team's media by team id, offset and limit, and has a slot for a
 * MediaListQuery as well.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@RequiredArgsConstructor
public class MediaRequest extends RestRequest
{
    /**
     * The constructor never sets this, so it stays null until setQuery is called.
     */
    private MediaListQuery query;
    private Integer teamId;
    private Integer offset;
    private Integer limit;

    /**
     * For example, (5, 0, 20) sets teamId 5, offset 0 and limit 20.
     */
    public MediaRequest(Integer teamId, Integer offset, Integer limit)
    {
        this.teamId = teamId;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }
}
