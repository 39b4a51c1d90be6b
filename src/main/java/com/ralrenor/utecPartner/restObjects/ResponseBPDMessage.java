/*
 * Same envelope shape as the IFSC response, but its payload is a list of Payload entries; Jackson
 * reads it and Lombok generates accessors and both constructors.
 */
package com.ralrenor.utecPartner.restObjects;

import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.Payload;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ResponseBPDMessage {

    private String status;
    private String message=null;
    private String requestId = null;
    private Exception exception=null;
    private Integer statusCode =null;
    /**
     * Stays null after the no-argument constructor until a list is set.
     */
    private List<Payload> payload;
}
