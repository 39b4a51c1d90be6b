/*
 * Holds a list of ReasonResult entries returned by a reason lookup, ignoring unknown JSON
 * properties; with no constructor declared, the implicit public one applies.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ReasonResult;

import java.util.ArrayList;

import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
public class ReasonInfoResponse extends RestResponse {
   /**
    * Declared as ArrayList, so the binder creates that concrete type; it stays null when the reply
    * has no result property.
    */
   private ArrayList<ReasonResult> result;

   public ArrayList<ReasonResult> getResult() {
      return this.result;
   }

   public void setResult(ArrayList<ReasonResult> result) {
      this.result = result;
   }
}
