/*
 * Holds one article tag string, the same single field as ArticleSortingTag, with Lombok-generated
 * members.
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
public class ArticleTags {

   private String articleTag;

}
