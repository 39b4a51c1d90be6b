/*
 * Pairs a facing-direction label with its angle in degrees for JSON mapping and Java
 * serialization.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DirectionFacing implements Serializable {
    private String  directionValue;
    /**
     * As a boxed Float, the angle stays null when the JSON omits it.
     */
    private Float   directionDegree;

}
