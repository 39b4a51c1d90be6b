/*
 * Groups advisory services into upcoming, past and latest lists of ServicesResult, and is itself
 * wrapped as AdvisoryServiceResult.data.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvisoryService {
    private List<ServicesResult> upcomingServices;
    private List<ServicesResult> pastServices;
    /**
     * Binds to the JSON key latestServise as spelled; a missing key leaves the list null rather
     * than empty.
     */
    private List<ServicesResult> latestServise;
}
