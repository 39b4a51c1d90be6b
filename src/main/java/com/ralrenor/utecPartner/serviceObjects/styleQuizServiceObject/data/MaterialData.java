/*
 * Holds one integer per facade material for Jackson binding, skipping unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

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
public class MaterialData {

    /**
     * Primitive counts default to zero, so a material missing from the input reads as 0.
     */
    private int brick;
    private int stone;
    private int wood;
    private int tile;
    private int aluminumCompositePanel;
    private int glassFacade;

    public MaterialData(){}
}
