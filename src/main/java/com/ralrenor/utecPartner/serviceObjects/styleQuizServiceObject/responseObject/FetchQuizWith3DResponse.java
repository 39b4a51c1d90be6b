/*
 * Response for a quiz fetch. It holds its own status, message and a FetchQuizList payload, and
 * Jackson skips unknown JSON properties. The overridden getStatus and getMessage mean code that
 * holds it as a RestResponse reads these fields. The Lombok all-args constructor takes status,
 * message and payload in declared order.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.FetchQuizList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class FetchQuizWith3DResponse extends RestResponse {

    private String status;
    private String message;
    /**
     * The payload is public and also has a getter and setter, so it can be read or written
     * directly or through the accessors.
     */
    public FetchQuizList payload;

    public FetchQuizList getPayload() {
        return payload;
    }

    public void setPayload(FetchQuizList payload) {
        this.payload = payload;
    }

    /**
     * Overrides the RestResponse accessor, so callers that hold it as a RestResponse get this
     * class's own status field.
     */
    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }
}
