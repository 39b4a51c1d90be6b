/*
 * Holds a titled set of string key-value details.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import java.util.LinkedHashMap;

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
public class StylesDetailsData {
    private String title;
    /**
     * LinkedHashMap keeps the keys in the order Jackson reads them from the JSON object, so
     * iteration follows the response.
     */
    private LinkedHashMap<String,String> detail;
}
