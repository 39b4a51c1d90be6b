/*
 * Wraps an ArchieveResultData as the result of an archive call, ignoring unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ArchieveResultData;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@AllArgsConstructor
@ToString
public class ResponseForArchieve extends RestResponse {
   private ArchieveResultData result;

   public ArchieveResultData getResult() {
      return this.result;
   }

   public void setResult(ArchieveResultData result) {
      this.result = result;
   }

   /**
    * Private no-argument constructor for deserialization; the generated constructor taking the
    * result is the public way to build one.
    */
   private ResponseForArchieve() {
   }
}
