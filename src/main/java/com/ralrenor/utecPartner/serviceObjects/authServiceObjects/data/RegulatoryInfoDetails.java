/*
 * Aggregates regulatory information: lists of offices, documents, verification steps and area-type
 * strings, plus one construction record. Unknown JSON properties are ignored when it is read.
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
public class RegulatoryInfoDetails {
    /**
     * Each list stays null until it is set when the no-argument constructor is used.
     */
    private List<RegulatoryInfoOffice> offices;
    private List<RegulatoryInfoDocument> documents;
    private ConstructionDetails construction;
    private List<RegulatoryInfoProcess> processForVerification;
    private List<String> areaTypes;
}
