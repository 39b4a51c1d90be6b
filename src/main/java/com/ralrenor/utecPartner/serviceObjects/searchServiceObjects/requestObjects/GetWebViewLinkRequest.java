/*
 * Carries a list of type strings as a RestRequest. Lombok supplies accessors, toString, an empty
 * constructor and a one-argument constructor that takes the list.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetWebViewLinkRequest extends RestRequest {

   /**
    * Stays null when the object is built with the no-arg constructor, until the setter is called.
    */
   private List<String> type;

   @Override
   public void checkParameters() throws IllegalArgumentException {

   }

}
