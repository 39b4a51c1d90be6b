/*
 * Search context for similarity requests, holding a bounding box string, colour and feature
 * weights, and tag filters.
 */
package com.ralrenor.utecPartner.serviceObjects.invizObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ContextObj {
    private String bbox;
    /**
     * Lombok keeps the snake case in getColor_weight, so the property and JSON key stay
     * color_weight.
     */
    private Integer color_weight;
    private Integer feature_weight;
    private List<String> filter_tags;
}
