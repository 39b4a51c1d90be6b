/*
 * Wraps an Error under the error key; inside this package the name shadows java.lang.Exception,
 * and both ResponseBPD classes use this type.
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
public class Exception {

  public Error error = null;
}
