/*
 * Holds a service id, a stage and a date as strings for one selected package service; Jackson
 * ignores any JSON property that does not match these three fields.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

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
public class SelectedPackageService {
    private String serviceId;
   private String stageofService;
   private String date;
}
