/*
 * Wraps a single article tag string, and Lombok generates its accessors, toString and both
 * constructors.
 */
package com.ralrenor.utecPartner.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class ArticleSortingTag {

   private String articleTag;

}
