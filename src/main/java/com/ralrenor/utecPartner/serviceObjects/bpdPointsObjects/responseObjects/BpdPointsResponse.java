/*
 * Wraps the reply to a points call as a string status code plus a BpdPointsPayLoad body, mapped by
 * Jackson with unknown properties ignored. With no explicit constructor it has only the implicit
 * no-argument one. The payload stays null when the reply lacks it, so callers must check it before
 * reading points.
 */
package com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.data.BpdPointsPayLoad;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

 @JsonIgnoreProperties(ignoreUnknown = true)
 public class BpdPointsResponse extends RestResponse {

        private BpdPointsPayLoad payload;
        private String statusCode;

        public BpdPointsPayLoad getPayload() {
            return this.payload;
        }

        public String getStatusCode() {
            return this.statusCode;
        }

        public void setPayload(BpdPointsPayLoad payload) {
            this.payload = payload;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public String toString() {
            return "BpdPointsResponse(statusCode=" + this.getStatusCode() + ", payload=" + this.getPayload() + ")";
        }
    }
