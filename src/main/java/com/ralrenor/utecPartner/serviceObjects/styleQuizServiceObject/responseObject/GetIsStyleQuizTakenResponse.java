/*
 * Response telling whether a style quiz was taken, with a status, an int statusCode, a message and
 * a PayloadIsStyleQuizTaken payload. Unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.PayloadIsStyleQuizTaken;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class GetIsStyleQuizTakenResponse extends RestResponse {

    /**
     * These fields are public and also have Lombok getters and setters, so they can be used either
     * way. The all-args constructor follows this declared order.
     */
    public String status;
    public int statusCode;
    public String message;
    public PayloadIsStyleQuizTaken payload;
}
