/*
 * Wraps an ErrorMessageDetail under error, the variant whose message is a list of ErrorDetails;
 * the field stays null until JSON or a setter fills it.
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
public class ExceptionMessageDetail {

  private ErrorMessageDetail error = null;
}
