/*
 * Describes a named, typed reason with a numeric id and its list of selectable feedback items.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import java.util.ArrayList;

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
public class ReasonResult {
    private String name;
    private String type;
    private ArrayList<feedbackItems> feedbackItems;
    /**
     * Boxed Integer, so an absent id reads as null rather than zero.
     */
    private Integer id;
}
