/*
 * Pairs an audio file's link with its name in a Lombok-generated bean whose all-argument
 * constructor takes the link first and the name second.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties
public class AudioTeam {

    private String fileLink;
    private String fileName;
}
