/*
 * Holds a label and key pair read from JSON; unknown properties are skipped, and Lombok generates
 * accessors, both constructors and toString.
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
public class Context {

  private String label;
  private String key;
}
