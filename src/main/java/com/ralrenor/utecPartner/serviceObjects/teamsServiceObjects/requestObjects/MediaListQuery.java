/*
 * A paging query for a team's media, holding the team id with an offset and a limit; it does not
 * extend RestRequest.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@JsonIgnoreProperties
@RequiredArgsConstructor
public class MediaListQuery
{
    /**
     * A String here, whereas MediaRequest holds the team id as an Integer.
     */
    private String teamId;
    private Integer offset;
    private Integer limit;

    /**
     * Sets all three fields; the required-args constructor gives a second, no-argument form.
     */
    public MediaListQuery(String teamId, Integer offset, Integer limit)
    {
        this.teamId = teamId;
        this.offset = offset;
        this.limit = limit;
    }
}
