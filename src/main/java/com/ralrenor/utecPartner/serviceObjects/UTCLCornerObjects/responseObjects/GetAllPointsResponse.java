/*
 * Envelope holding a status, an int status code, a message and an all-points payload; Jackson
 * ignores unknown JSON keys when it reads one.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class GetAllPointsResponse {


    private String status;
    private int statusCode;
    private String message;
    private UtclAllPointsData payload;


}
