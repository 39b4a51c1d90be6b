/*
 * Request that names one quizId and a list of srIds, the targets for sharing a style quiz. A
 * Lombok toString prints both.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.ToString;

@ToString
public class ShareStyleQuizTo3DSRRequest extends RestRequest {
    private String quizId;
    private List<String> srIds;

    public String getQuizId() {
        return quizId;
    }

    public List<String> getSrIds() {
        return srIds;
    }

    public void setQuizId(String quiz_id) {
        this.quizId = quiz_id;
    }

    /**
     * Stores the list that is passed in, not a copy, so later changes by the caller show up in
     * this request.
     */
    public void setSrIds(List<String> sr_ids) {
        this.srIds = sr_ids;
    }


    /**
     * The body is empty, so an empty or null srIds list is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
