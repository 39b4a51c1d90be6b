package com.ralrenor.utecPartner.restObjects.exceptions;

/**
 * {@link ErrorCode} for any non-communication error
 *
 */
public enum InternalErrorCode implements ErrorCode {

    INTERNAL_ERROR_CODE("I0000",
            "Internal Error"),
    MARSHALLING_ERROR_CODE("I0001",
            "Marhsalling Error"),
    INITIALIZATION_ERROR_CODE("I0002",
            	"Initialization Error"),
    CONFIGURATION_ERROR_CODE("I0003",
            "Configuration Error"),
    UNKNOWN_ERROR_CODE("I0004",
            "Unknown Error"),
    AUTHENTICATION_ERROR_CODE("A0000",
            "Authentication Error"),
    INVALID_PASSWORD_ERROR_CODE("A0001",
            "Invalid Password Error");
    private final String id;
    private final String description;

    private InternalErrorCode(String id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Description of the error <br>
     * <br>
     * 
     * @return An arbitrary string that describes the meaning of the error code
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
