/*
 * One style-quiz image with its id, path and metatags, plus a selectedFlag that defaults to false.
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
public class DataStyleQuizImages {

    private String uniqueId;
    private String imagePath;
    private metatagsStyleQuizImages metatags;
    /**
     * The initializer runs under the no-args constructor Jackson uses, so a missing selectedFlag
     * reads false; the all-args constructor takes it as its fourth argument.
     */
    private boolean selectedFlag=false;
}
