/*
 * Three int fields, one per entrance kind, bound from JSON.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntranceData {

    /**
     * Absent keys leave 0; all-args order is porchWithFlatSlab, porchWithSlopingRoof,
     * entranceThroughDriveway.
     */
    private int porchWithFlatSlab;
    private int porchWithSlopingRoof;
    private int entranceThroughDriveway;

}
