/*
 * Wraps a PromocodeDetailResult as the result of a promocode detail call, ignoring unknown JSON
 * properties.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PromocodeDetailResult;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
@AllArgsConstructor
public class PromocodeDetailResponse extends RestResponse {
   /**
    * Public although accessors exist, so it can also be read or assigned directly.
    */
   public PromocodeDetailResult result;

   public PromocodeDetailResult getResult() {
      return this.result;
   }

   public void setResult(PromocodeDetailResult result) {
      this.result = result;
   }

   /**
    * Private no-argument constructor for deserialization, next to the generated one taking the
    * result.
    */
   private PromocodeDetailResponse() {
   }
}
