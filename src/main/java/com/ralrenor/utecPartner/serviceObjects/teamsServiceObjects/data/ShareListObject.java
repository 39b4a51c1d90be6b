/*
 * Describes one share entry: a contact's name and mobile, a team id, and a selection flag.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareListObject {
    private String name;
    private Long mobile;
    private Integer teamId;
    /**
     * Defaults to false only through the no-argument constructor; the all-argument constructor
     * stores whatever it is given, null included.
     */
    private Boolean isSelected = false;
}
