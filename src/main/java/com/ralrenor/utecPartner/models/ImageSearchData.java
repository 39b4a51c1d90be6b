/*
 * Holds three Integer image fields and a description string, and Jackson ignores unknown JSON
 * properties when reading it.
 */
package com.ralrenor.utecPartner.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageSearchData {
    /**
     * These are boxed Integers, so a value that is never set stays null rather than 0.
     */
    private Integer mainImage;
    private Integer iconImage;
    private String descriptionText;
    private Integer mainSemiImage;
}
