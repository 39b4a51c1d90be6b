/*
 * Mirrors ErrorMessage, but its message field is a list of ErrorDetails instead of a Message, so
 * it fits error bodies whose message is an array.
 */
package com.ralrenor.utecPartner.restObjects;

import java.util.List;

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
public class ErrorMessageDetail {

  private String code;
  private String description;
  private String extras;
  private List<ErrorDetails> message;
}
