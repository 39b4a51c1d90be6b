package com.ralrenor.utecPartner.restObjects.exceptions;

public enum CommunicationErrorCode implements ErrorCode {

    COMMUNICATION_ERROR_CODE;
    private final String id;
    private final String description;

    private CommunicationErrorCode() {
        // An id ending in zeros is the fallback key for its prefix. ExceptionInstantiator turns an
        // unmatched id like C0042 into C0000.
        id = "C0000";
        description = "Communication Error";
    }

    /**
     * Description of the error code <br>
     * <br>
     * 
     * @return An arbitrary string that describes the error code
     */
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getId() {
        return id;
    }
}
