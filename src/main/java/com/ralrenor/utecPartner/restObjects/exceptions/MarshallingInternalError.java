package com.ralrenor.utecPartner.restObjects.exceptions;

public final class MarshallingInternalError extends InternalError {

    /**
     * Code for this error
     */
    public static String code() {
        // Declared so ExceptionInstantiator maps I0001 here. The class is final, so no subclass
        // can reuse this code.
        return InternalErrorCode.MARSHALLING_ERROR_CODE.getId();
    }

    /**
     * Default constructor
     */
    public MarshallingInternalError() {

    }

    /**
     * Constructor that takes in the message for this Exception.
     *
     * @param message Exception message
     */
    public MarshallingInternalError(String message) {
        super(message, InternalErrorCode.MARSHALLING_ERROR_CODE);
    }

    /**
     * Constructor that takes in the message and the cause of this Exception.
     *
     * @param message Exception message
     * @param t cause
     */
    public MarshallingInternalError(String message, Throwable t) {
        super(message, InternalErrorCode.MARSHALLING_ERROR_CODE, t);
    }
}
