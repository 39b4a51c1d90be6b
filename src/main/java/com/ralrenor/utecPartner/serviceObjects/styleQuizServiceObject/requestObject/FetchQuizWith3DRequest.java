/*
 * Request carrying one srId for fetching a quiz, built on RestRequest with a Lombok toString.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

@ToString
public class FetchQuizWith3DRequest extends RestRequest {
    private String srId;

    public String getSrId() {
        return srId;
    }

    /**
     * The parameter is named sr_id but is stored in the srId field.
     */
    public void setSrId(String sr_id) {
        this.srId = sr_id;
    }

    /**
     * The body is empty, so no srId value, null included, throws IllegalArgumentException here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
