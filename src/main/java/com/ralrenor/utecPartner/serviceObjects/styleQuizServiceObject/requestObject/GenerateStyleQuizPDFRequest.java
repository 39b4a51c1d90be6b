/*
 * Request for generating a style-quiz PDF, holding a type, a quizId, a userName and an srId. Each
 * field is set and read through its own plain accessor and printed by Lombok's toString. All four
 * fields stay null until set, since no constructor is declared.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

@ToString
public class GenerateStyleQuizPDFRequest extends RestRequest{
    private String type;
    private String quizId;

    public String getQuizId() {
        return quizId;
    }

    /**
     * Returns the srId field declared below the setters. Java allows fields to be declared after
     * the methods that use them.
     */
    public String getSrId() {
        return srId;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setSrId(String srId) {
        this.srId = srId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * userName and srId are declared after the methods but are ordinary instance fields like type
     * and quizId.
     */
    private String userName;
    private String srId;
    /**
     * The body is empty, so any mix of null fields passes without throwing.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
