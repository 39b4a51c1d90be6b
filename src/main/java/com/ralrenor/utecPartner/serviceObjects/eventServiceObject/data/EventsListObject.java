/*
 * Describes one entry of an event list; the snake_case field names stay as the JSON keys.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data;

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
public class EventsListObject {
    private String image_url;
    private String event_title;
    private String event_date_time;
    private String event_location;
    private String event_city;
    private String event_privacy;
    /**
     * Member counts are Integers and null when absent.
     */
    private Integer event_total_members;
    private Integer event_registered_members;
    /**
     * is_interested and interested are both strings, not booleans, so any flag test compares text.
     */
    private String is_interested;
    private String interested;
    private String event_id;
    private String event_type;
}
