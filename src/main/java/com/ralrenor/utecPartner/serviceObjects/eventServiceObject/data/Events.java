/*
 * Describes one event card: display strings, a solutionTag list, the user's interest flag, an id
 * and counts.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data;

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
public class Events {
    private String imageUrl;
    private List<String> solutionTag;
    private String dateTime;
    private String title;
    private String address;
    private String city;
    private String subtitle;
    private Boolean isInterested;
    /**
     * likeCount is a string while interestCount and eventId are Integers, so the counts are parsed
     * and null-checked differently.
     */
    private String likeCount;
    private Integer eventId;
    private Integer interestCount;
}
