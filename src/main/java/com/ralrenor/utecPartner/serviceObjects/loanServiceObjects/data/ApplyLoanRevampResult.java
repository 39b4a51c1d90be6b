/*
 * Holds one MessageObject for a loan-revamp result, filled either through the one-argument
 * constructor or through setMessage after the no-argument one.
 */
package com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyLoanRevampResult {
    private MessageObject message;

    public ApplyLoanRevampResult() {
    }

    public MessageObject getMessage() {
        return message;
    }

    public void setMessage(final MessageObject message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApplyLoanRevampResult(message=" + this.getMessage() + ")";
    }

    public ApplyLoanRevampResult(final MessageObject message) {
        this.message = message;
    }
}
