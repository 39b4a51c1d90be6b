/*
 * Wraps an AdvisoryService under a data key, so callers reach the lists through
 * getData().getUpcomingServices() and the like; unknown keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvisoryServiceResult {
    private AdvisoryService data;
}
