/*
 * Holds a list of DesignElement models decoded from the JSON key data; the list is null when that
 * key is missing.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utecPartner.models.DesignElement;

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
public class DesignElementSearchResult {
    private List<DesignElement> data;
}
