/*
 * Holds the JSON reply to sharing a style quiz, with status fields and a MappedSRData payload;
 * Jackson skips unknown keys when reading it.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.MappedSRData;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lombok's toString prints only the four fields declared here, not those inherited from
 * RestResponse.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class ShareStyleQuizTo3DSRResponse extends RestResponse {
    private String status;
    private String statusCode;
    private String message;
    public MappedSRData payload;
}
