/*
 * Response envelope carrying status, message, request id, error details and status code around one
 * BPDVerifyIFSCCodeData payload, with Lombok accessors and constructors.
 */
package com.ralrenor.utecPartner.restObjects;

import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDVerifyIFSCCodeData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unrecognised JSON fields are ignored rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ResponseBPDDetailsifscMessage {

    private String status;
    private String message=null;
    private String requestId = null;
    private Exception exception=null;
    private Integer statusCode =null;
    private BPDVerifyIFSCCodeData payload;
}
