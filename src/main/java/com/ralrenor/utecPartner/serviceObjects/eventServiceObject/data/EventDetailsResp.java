/*
 * Holds one event's detail as read from JSON: title, subtitle, description, place, time, image, an
 * interest count and the user's interest flag.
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
public class EventDetailsResp {
    private String imageUrl;
    private String eventDescription;
    /**
     * Integer and Boolean wrappers stay null when absent; timeStamp is kept as unparsed text.
     */
    private Integer interestCount;
    private String timeStamp;
    private String eventTitle;
    private String address;
    private String city;
    private String eventSubTitle;
    private Boolean isInterestedStatus;
}
