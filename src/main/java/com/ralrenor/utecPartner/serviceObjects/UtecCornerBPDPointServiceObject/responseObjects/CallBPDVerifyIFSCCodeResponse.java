/*
 * Response for IFSC verification built on ResponseBPDDetailsifscMessage. Both payload accessors
 * are overridden to read and write a BPDVerifyIFSCCodeData field declared in this class, so
 * Jackson and callers use this subclass's own field.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsifscMessage;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDVerifyIFSCCodeData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallBPDVerifyIFSCCodeResponse extends ResponseBPDDetailsifscMessage {
    private BPDVerifyIFSCCodeData payload;

    @Override
    public BPDVerifyIFSCCodeData getPayload() {
        return payload;
    }

    @Override
    public void setPayload(final BPDVerifyIFSCCodeData payload) {
        this.payload = payload;
    }
}
