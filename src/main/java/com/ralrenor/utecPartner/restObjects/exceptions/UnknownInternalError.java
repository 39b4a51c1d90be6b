package com.ralrenor.utecPartner.restObjects.exceptions;

public final class UnknownInternalError extends InternalError {

    /**
     * Code for this error
     */
    public static String code() {
        // The target for every id that matches neither exactly nor in its zeroed form, so fetch
        // never returns null.
        return InternalErrorCode.UNKNOWN_ERROR_CODE.getId();
    }

    /**
     * Default constructor
     */
    public UnknownInternalError() {

    }

    /**
     * Constructor that takes in the message for this Exception.
     *
     * @param message Exception message
     */
    public UnknownInternalError(String message) {
        super(message, InternalErrorCode.UNKNOWN_ERROR_CODE);
    }

    /**
     * Constructor that takes in the message and the cause of this Exception.
     *
     * @param message Exception message
     * @param t cause
     */
    public UnknownInternalError(String message, Throwable t) {
        super(message, InternalErrorCode.UNKNOWN_ERROR_CODE, t);
    }
}
