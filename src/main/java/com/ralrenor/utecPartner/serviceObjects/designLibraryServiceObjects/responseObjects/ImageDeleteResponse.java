/*
 * Binds the reply to an image delete call: status, request id and a DefaultResponse result,
 * skipping unknown JSON properties. The overridden status and request id accessors use the fields
 * declared here rather than RestResponse's versions.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.DefaultResponse;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
@AllArgsConstructor
public class ImageDeleteResponse extends RestResponse {
   private String status;
   private String requestId;
   private DefaultResponse result;

   @Override
   public String getStatus() {
      return this.status;
   }

   @Override
   public String getRequestId() {
      return this.requestId;
   }

   public DefaultResponse getResult() {
      return this.result;
   }

   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public void setRequestId(String requestId) {
      this.requestId = requestId;
   }

   public void setResult(DefaultResponse result) {
      this.result = result;
   }

   /**
    * Private no-argument constructor for deserialization; code building a reply by hand uses the
    * generated constructor taking status, requestId and result in field order.
    */
   private ImageDeleteResponse() {
   }
}
