/*
 * Describes one project with completion date and location as strings and a list of display URLs;
 * the date is not parsed here.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data;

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
public class ExpertDetailProjects {
    private String completionDate;
    private String location;
    private List<String> displayUrl;
}
