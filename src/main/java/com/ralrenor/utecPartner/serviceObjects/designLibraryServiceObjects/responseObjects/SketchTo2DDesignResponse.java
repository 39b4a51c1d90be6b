/*
 * Wraps a SketchTo2DDesignResult as the reply to a sketch-to-2D design call, skipping unknown JSON
 * properties.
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
public class SketchTo2DDesignResponse extends RestResponse {
   /**
    * Public as well as exposed through the accessors, so it can be read or replaced without them.
    */
   public SketchTo2DDesignResult result;

   public SketchTo2DDesignResult getResult() {
      return this.result;
   }

   public void setResult(SketchTo2DDesignResult result) {
      this.result = result;
   }

   /**
    * Private no-argument constructor used only for binding.
    */
   private SketchTo2DDesignResponse() {
   }
}
