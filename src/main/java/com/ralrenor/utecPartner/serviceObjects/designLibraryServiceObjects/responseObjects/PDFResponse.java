/*
 * Carries a PdfInfoResult under a payload property rather than result, skipping unknown JSON
 * properties; status and request id accessors come from RestResponse unchanged.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PdfInfoResult;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@AllArgsConstructor
@ToString
public class PDFResponse extends RestResponse {
   private PdfInfoResult payload;

   public PdfInfoResult getPayload() {
      return this.payload;
   }

   public void setPayload(PdfInfoResult payload) {
      this.payload = payload;
   }

   /**
    * Private, so callers use the generated one-argument constructor taking the payload.
    */
   private PDFResponse() {
   }
}
