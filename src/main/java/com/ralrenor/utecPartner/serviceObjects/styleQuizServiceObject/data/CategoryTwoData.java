/*
 * Holds one image URL for the second quiz category, bound from JSON with unknown properties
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
public class CategoryTwoData {

    /**
     * The JSON key must match cateTwoimgUrl exactly, including case.
     */
    private String cateTwoimgUrl;

}
