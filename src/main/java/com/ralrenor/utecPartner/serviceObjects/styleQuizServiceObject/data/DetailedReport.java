/*
 * Groups a detailed report into four string lists; the fields are public and also get Lombok
 * accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedReport {

    /**
     * Each list is null, not empty, when its key is missing from the JSON.
     */
    public ArrayList<String> roof;
    public ArrayList<String> entrance;
    public ArrayList<String> elements;
    public ArrayList<String> material;

}
