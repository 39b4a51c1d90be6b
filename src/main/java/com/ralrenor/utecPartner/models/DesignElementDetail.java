/*
 * Titled detail section whose label-to-value entries sit in a LinkedHashMap, so iteration returns
 * them in insertion order.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.LinkedHashMap;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class DesignElementDetail implements Serializable {

  private String title;
  private LinkedHashMap<String, String> detail;

}
