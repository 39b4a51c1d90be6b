/*
 * Response envelope holding only status, request id and an ExceptionMessage; unknown JSON fields
 * are ignored when it is read.
 */
package com.ralrenor.utecPartner.restObjects;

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
public class RestResponseMessage {
    private String status;
    private String requestId = null;
    private ExceptionMessage exception;
}
