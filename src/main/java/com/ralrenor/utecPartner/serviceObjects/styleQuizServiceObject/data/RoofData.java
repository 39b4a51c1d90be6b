/*
 * Holds one integer per roof form for Jackson binding, skipping unknown JSON properties.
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
public class RoofData {

    /**
     * Primitive, so each missing roof form reads as 0.
     */
    private int flat;
    private int sloped;
    private int composite;
    private int freeForm;

    public RoofData(){}
}
