/*
 * Same id, path and metatags as DataStyleQuizImages but without selectedFlag, so its all-args
 * constructor takes three arguments.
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
public class DataStyleQuizSelectedImages {

    private String uniqueId;
    private String imagePath;
    private metatagsStyleQuizImages metatags;

}
