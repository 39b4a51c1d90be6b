/*
 * Wraps the reply to a scheduling call whose result is typed as SketchTo2DDesignResult, the same
 * result type SketchTo2DDesignResponse uses, and ignores unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.SketchTo2DDesignResult;

import lombok.AllArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@ToString
@AllArgsConstructor
public class ScheduleVRVisitResponse extends RestResponse {
   private SketchTo2DDesignResult result;

   public SketchTo2DDesignResult getResult() {
      return this.result;
   }

   public void setResult(SketchTo2DDesignResult result) {
      this.result = result;
   }

   /**
    * Private, leaving the generated one-argument constructor for direct construction.
    */
   private ScheduleVRVisitResponse() {
   }
}
