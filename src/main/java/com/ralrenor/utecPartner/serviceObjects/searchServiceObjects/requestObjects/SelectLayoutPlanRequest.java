/*
 * Holds one request id as a RestRequest, with Lombok accessors plus empty and one-argument
 * constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor

public class SelectLayoutPlanRequest extends RestRequest {
      /**
       * This primitive long defaults to 0 when the empty constructor is used and the setter is
       * never called.
       */
      private long requestId;
    @Override
    public void checkParameters() throws IllegalArgumentException  {

    }
}
