/*
 * Wraps an updateDesignResult as the reply to a design update, skipping unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.updateDesignResult;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
@AllArgsConstructor
public class updateDesignResponse extends RestResponse {
   private updateDesignResult result;

   public updateDesignResult getResult() {
      return this.result;
   }

   public void setResult(updateDesignResult result) {
      this.result = result;
   }

   /**
    * Public, unlike the no-argument constructors of its siblings, so any caller can create an
    * empty instance and fill it through setResult.
    */
   public updateDesignResponse() {
   }
}
