/*
 * Outermost support response object, which wraps a SupportData under its data property.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportResult {
    public SupportData data;

    public SupportResult() {
    }
}
