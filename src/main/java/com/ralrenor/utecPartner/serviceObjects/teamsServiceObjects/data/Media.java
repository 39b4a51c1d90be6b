/*
 * Pairs a date string with a list of image URLs; the fields are public yet Lombok still adds
 * getters and setters.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties
public class Media {
  /**
   * A plain String, so Jackson does no date parsing here.
   */
  public String date;
  public ArrayList<String> imageUrl;
}
