package com.ralrenor.utecPartner.restObjects;

/**
 * A failed call as RestCallback hands it on: the reply's status and message, null when no reply
 * came.
 */
public class FailureResponse {
    private final String status;
    private final String message;

    public FailureResponse(RestResponse response) {
        this.status = response != null ? response.getStatus() : null;
        this.message = response != null ? response.getMessage() : null;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
