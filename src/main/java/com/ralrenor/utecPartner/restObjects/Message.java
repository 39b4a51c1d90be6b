/*
 * Holds the structured message of an ErrorMessage: an _original object carrying isServiceRequest,
 * and a list of Details; Lombok derives accessor names from these fields.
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
public class Message {

  private Original _original;
  private List<Details> details;

}
