/*
 * Wraps a PlanRequestChangeResult as the result of a plan change detail call, ignoring unknown
 * JSON properties. Lombok's toString prints only result, as
 * PlanRequestChangeDetailResponse(result=...), leaving out inherited state.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlanRequestChangeResult;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
@AllArgsConstructor
public class PlanRequestChangeDetailResponse extends RestResponse {
   private PlanRequestChangeResult result;

   public PlanRequestChangeResult getResult() {
      return this.result;
   }

   public void setResult(PlanRequestChangeResult result) {
      this.result = result;
   }

   /**
    * Private no-argument constructor for the JSON binder; the generated constructor taking the
    * result serves code that builds one directly.
    */
   private PlanRequestChangeDetailResponse() {
   }
}
