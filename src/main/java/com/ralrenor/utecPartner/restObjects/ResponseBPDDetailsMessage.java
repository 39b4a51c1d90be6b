/*
 * Repeats ResponseBPD's envelope fields and adds a ProductResponseData payload. Unlike
 * ResponseBPD, statusCode here is a boxed Integer, so an absent code stays null instead of
 * becoming 0.
 */
package com.ralrenor.utecPartner.restObjects;

import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.data.ProductResponseData;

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
public class ResponseBPDDetailsMessage {

  private String status;
  private String message = null;
  private String requestId = null;
  private Exception exception = null;
  private Integer statusCode = null;
  private ProductResponseData payload;

}
