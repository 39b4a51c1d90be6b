/*
 * Holds a status string and a data string, and Jackson skips any unknown JSON properties when
 * reading it.
 */
package com.ralrenor.utecPartner.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailVerify {
   private String status;
   private String data;
}
