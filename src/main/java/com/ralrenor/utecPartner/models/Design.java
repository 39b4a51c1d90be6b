/*
 * Lombok-generated bean describing one design: where its resource and image live, its title, a
 * budget range and an area.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
public class Design {

  private String resourcePath;
  private String imageUrl;
  private String title;
  private int budgetMin;
  private int budgetMax;
  private int area;

}
