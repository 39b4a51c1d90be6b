/*
 * Request that carries an srId and a quizId for fetching a quiz summary, with plain accessors and
 * a Lombok toString. Both ids start as null until their setters are called.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

@ToString
public class FetchSummaryofQuizRequest extends RestRequest {
    private String srId;
    private String quizId;

    public String getQuizId() {
        return quizId;
    }

    public String getSrId() {
        return srId;
    }

    public void setQuizId(String quiz_id) {
        this.quizId = quiz_id;
    }

    public void setSrId(String sr_id) {
        this.srId = sr_id;
    }

    /**
     * The body is empty, so a null or empty srId or quizId passes without an
     * IllegalArgumentException.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
