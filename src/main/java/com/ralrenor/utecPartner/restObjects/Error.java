/*
 * Carries an error's message, code, description, extras and a list of ErrorDetails. The public
 * fields also have Lombok accessors, and inside this package the name shadows java.lang.Error.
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
public class Error {

  public String message;
  public String code;
  public String description;
  public String extras;
  public List<ErrorDetails> details;
}
