/*
 * Binds the reply to a service request status query: status, request id and a ServiceRequestData
 * result, skipping unknown JSON properties. The status and request id accessors override
 * RestResponse's, so they read and write the fields declared here.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestData;

import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
public class GetServiceRequestStatus extends RestResponse {
   private String status;
   private String requestId;
   private ServiceRequestData result;

   @Override
   public String getStatus() {
      return this.status;
   }

   @Override
   public String getRequestId() {
      return this.requestId;
   }

   public ServiceRequestData getResult() {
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

   public void setResult(ServiceRequestData result) {
      this.result = result;
   }

   /**
    * Private and the only constructor, so outside code cannot create instances; Jackson builds
    * them through it during binding.
    */
   private GetServiceRequestStatus() {
   }
}
