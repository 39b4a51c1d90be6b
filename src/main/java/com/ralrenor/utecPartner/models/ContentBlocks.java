/*
 * Carries the text and image fields of one content block; it is Serializable and its fields are
 * public, so they can be read directly as well as through the Lombok accessors.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ContentBlocks implements Serializable {
   public String numerator;
   public String denominator;
   public String image;
   public String imagePosition;
   public String title;
   public String text;
   public String longText;
   public String shortText;
}
