/*
 * Describes one stage of a package service, with its description, date and selection state.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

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
public class PackageServicesResult {
    private String description;
    private String date;
    private String stageofService;
    private boolean hasDate;
    private Boolean selectstatus;
    private String id;

    /**
     * Takes id, stageofService, description and date as four adjacent Strings, so a swapped
     * argument compiles without error; hasDate is a primitive that the no-arg constructor leaves
     * false, while selectstatus may be null.
     */
    public PackageServicesResult(String id, String stageofService, String description, String date, boolean hasDate, Boolean selectstatus) {
        this.id = id;
        this.stageofService = stageofService;
        this.description = description;
        this.date = date;
        this.hasDate = hasDate;
        this.selectstatus = selectstatus;
    }
}
