/*
 * Groups the roof, material, entrance and elements metatag sections of a style-quiz image as a
 * Lombok bean. Jackson skips unknown JSON properties, and the all-args constructor takes the four
 * sections in declared order.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class metatagsStyleQuizImages {

    private RoofData roof;
    private MaterialData material;
    private EntranceData entrance;
    private ElementsData elements;

}
