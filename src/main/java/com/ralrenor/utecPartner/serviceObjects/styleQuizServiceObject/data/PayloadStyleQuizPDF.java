/*
 * Holds a file path and an S3 base path for Jackson binding, skipping unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@ToString
public class PayloadStyleQuizPDF {

    private String filePath;
    private String s3BasePath;

    /**
     * Needed for binding beside the Lombok all-arguments constructor.
     */
    public PayloadStyleQuizPDF(){}
}
