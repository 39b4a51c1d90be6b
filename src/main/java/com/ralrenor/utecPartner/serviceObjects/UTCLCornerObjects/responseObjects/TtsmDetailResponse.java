/*
 * Detail response that extends the shared response type and holds its own status, request id and
 * result object; Jackson skips unknown JSON keys.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.TtsmDetailResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TtsmDetailResponse extends RestResponse {

    private String status;
    /**
     * Writes to the field declared in this class, which the Lombok getter reads; Lombok adds no
     * second setter because this one exists.
     */
    @Override
    public void setStatus(String status) {
        this.status = status;
    }
    private String requestId=null;
    /**
     * Also stores into this class's own field, so the Lombok getter returns what was set here.
     */
    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
    private TtsmDetailResult result;
}
