/*
 * Wraps an UploadPlanResult as the reply to a plan upload, skipping unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.UploadPlanResult;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
@AllArgsConstructor
public class UploadPlanResponse extends RestResponse {
   private UploadPlanResult result;

   public UploadPlanResult getResult() {
      return this.result;
   }

   public void setResult(UploadPlanResult result) {
      this.result = result;
   }

   /**
    * Private no-argument constructor for deserialization; code building one directly uses the
    * generated constructor taking the result.
    */
   private UploadPlanResponse() {
   }
}
