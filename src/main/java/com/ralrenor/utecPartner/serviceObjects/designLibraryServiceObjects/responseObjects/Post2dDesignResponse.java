/*
 * Holds a plain string result and a status for a 2D design post, skipping unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
public class Post2dDesignResponse extends RestResponse {
   /**
    * Public, so these can be set directly as well as through the accessors; status overrides
    * RestResponse's accessors while the request id accessors stay inherited.
    */
   public String status;
   public String result;

   @Override
   public String getStatus() {
      return this.status;
   }

   public String getResult() {
      return this.result;
   }

   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   public void setResult(String result) {
      this.result = result;
   }

   private Post2dDesignResponse() {
   }
}
