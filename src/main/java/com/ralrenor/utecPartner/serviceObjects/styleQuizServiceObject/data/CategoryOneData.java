/*
 * Holds one image URL for the first quiz category, bound from JSON with unknown properties
 * ignored.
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
public class CategoryOneData {

    /**
     * The JSON key must match cateOneimgUrl exactly, including case.
     */
    private String cateOneimgUrl;

}
