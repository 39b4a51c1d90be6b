/*
 * Six int fields, one per named element, bound from JSON with unknown properties ignored.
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
public class ElementsData {
    /**
     * Any key absent from the JSON leaves its field at 0, and the all-args constructor takes the
     * six values in declared order.
     */
    private int pergola;
    private int slats;
    private int jaali;
    private int planter;
    private int doubleHeightOpenArea;
    private int elevationElementFrame;

}
