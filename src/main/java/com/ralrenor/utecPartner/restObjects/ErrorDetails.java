/*
 * Pairs an error message with a key; Error and ErrorMessageDetail keep lists of these, and unknown
 * JSON fields are dropped when reading.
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
public class ErrorDetails {

  public String message;
  public String key;
}
