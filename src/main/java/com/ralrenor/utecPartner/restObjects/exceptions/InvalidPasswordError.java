package com.ralrenor.utecPartner.restObjects.exceptions;

public class InvalidPasswordError extends InternalError {

    /**
     * Default constructor
     */
    public InvalidPasswordError() {
    }

    /**
     * Maps A0001 to this class. Without this declaration, the reflective lookup in
     * ExceptionInstantiator fails for it.
     */
    public static String code() {
        return InternalErrorCode.INVALID_PASSWORD_ERROR_CODE.getId();
    }    
    
    /**
     * Constructor that takes in the message for this Exception.
     *
     * @param message Exception message
     */
    public InvalidPasswordError(String message) {
        super(message, InternalErrorCode.INVALID_PASSWORD_ERROR_CODE);
    }

    /**
     * Constructor that takes in the message and the cause of this Exception.
     *
     * @param message Exception message
     * @param t cause
     */
    public InvalidPasswordError(String message, Throwable t) {
        super(message, InternalErrorCode.INVALID_PASSWORD_ERROR_CODE, t);
    }
}
