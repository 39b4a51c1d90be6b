/*
 * Wraps a single download link string for a PDF estimate result, with Lombok accessors and
 * constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DetailedEstimatePdfResult {
    /**
     * The field is public, so callers can read it directly or through the getter.
     */
    public String downloadLink;
}
