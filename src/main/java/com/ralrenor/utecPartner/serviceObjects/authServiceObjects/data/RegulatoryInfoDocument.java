/*
 * Describes one regulatory document, with its name, update time and source as strings. Its
 * acquisition steps are a list of the same process type that RegulatoryInfoDetails uses for
 * verification.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class RegulatoryInfoDocument {
    private String name;
    private String lastUpdated;
    private String description;
    private List<RegulatoryInfoProcess> procedureToGetDocument;
    private String sourceLink;
}
