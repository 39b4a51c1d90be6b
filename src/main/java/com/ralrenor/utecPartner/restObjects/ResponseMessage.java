/*
 * Minimal response envelope with status, message, request id and an ExceptionMessageDetail for
 * error details; it has no payload.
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
public class ResponseMessage {
	private String status;
	private String message=null;
	private String requestId = null;
	/**
	 * Stays null unless an error detail is set.
	 */
	private ExceptionMessageDetail exception=null;
}
