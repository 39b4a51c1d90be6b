/*
 * Container for the support entries that SupportResult reaches through its data property.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import java.util.List;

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
public class SupportData {
    /**
     * Filled from the contactDetail JSON array; it is null when that array is missing.
     */
    public List<SupportContent> contactDetail;

    public SupportData() {
    }
}
