/*
 * Request for an event listing with query, persona, listing type, paging and city filters, plus
 * event_id, user_interest and operation_type.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class EventsListRequest extends RestRequest {
    private String queryParams;
    private String persona;
    private String listing_type;
    /**
     * limit is text while offset is an Integer that stays null unless set; callers convert limit
     * themselves.
     */
    private String limit;
    private Integer offset;
    private List<String> city;
    private String event_id;
    private Boolean user_interest;
    private String operation_type;

    /**
     * Nothing is validated, so an empty city list or null paging values pass as given.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
