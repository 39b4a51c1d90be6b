/*
 * Holds error code, description and extras as strings plus a structured Message; ExceptionMessage
 * wraps it, and unknown JSON properties are ignored.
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
public class ErrorMessage {

  private String description;
  private String extras;
  private String code;
  private Message message;
}
