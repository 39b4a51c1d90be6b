/*
 * InternalError subtype tagged with the authentication error code.
 */
package com.ralrenor.utecPartner.restObjects.exceptions;

/**
 * Authentication errors
 *
 */
public class AuthenticationError extends InternalError {

    /**
     * Leaves code and description null until init is called.
     */
    public AuthenticationError() {
    }

    /**
     * Static code id that ExceptionInstantiator reads reflectively for the classes it scans.
     */
    public static String code() {
        return InternalErrorCode.AUTHENTICATION_ERROR_CODE.getId();
    }

    
    public AuthenticationError(String message) {
        super(message, InternalErrorCode.AUTHENTICATION_ERROR_CODE);
    }

    public AuthenticationError(String message, Throwable t) {
        super(message, InternalErrorCode.AUTHENTICATION_ERROR_CODE, t);
    }
    
}
