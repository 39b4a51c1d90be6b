/*
 * Wraps an ErrorMessage under the error property, giving the outer shape of an error reply whose
 * message is a nested Message object.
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
public class ExceptionMessage {


  private ErrorMessage error;
}
