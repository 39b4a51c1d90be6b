/*
 * Splits request ids into newly mapped and already mapped lists for Jackson binding, skipping
 * unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@ToString
public class MappedSRData {

    /**
     * Null, not empty, when absent from the JSON.
     */
    private List<String> newlyMappedSrs;
    private List<String> alreadyMappedSrs;

    public MappedSRData(){}
}
