/*
 * Holds a design request id and a resource path as a RestRequest. Callers either build it empty
 * and fill it through the Lombok setters, or build it in one step with the two-argument
 * constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor

public class GetVRRequest extends RestRequest {
    private Long designRequestId;
    private String resourcePath;

    /**
     * The primitive long is autoboxed into the Long field, so this constructor never stores a null
     * id, unlike the Lombok no-arg constructor.
     */
    public GetVRRequest(long designRequestId, String resourcePath) {
        this.designRequestId = designRequestId;
        this.resourcePath = resourcePath;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
