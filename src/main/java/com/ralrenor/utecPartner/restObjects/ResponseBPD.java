/*
 * Models a reply envelope with status, message, request id, an error wrapper of this package's
 * Exception type and an int statusCode, which stays 0 when absent.
 */
package com.ralrenor.utecPartner.restObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ResponseBPD {

  private String status;
  private String message = null;
  private String requestId = null;
  private Exception exception = null;
  private int statusCode;

}
