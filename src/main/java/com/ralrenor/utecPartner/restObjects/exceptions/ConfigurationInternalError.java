package com.ralrenor.utecPartner.restObjects.exceptions;

/**
 * ExceptionInstantiator throws this (id I0003) when an error class cannot be loaded, lacks a
 * declared code(), or cannot be constructed.
 */
public final class ConfigurationInternalError extends InternalError {

    /**
     * Code for this error
     */
    public static String code() {
        return InternalErrorCode.CONFIGURATION_ERROR_CODE.getId();
    }

    /**
     * Default constructor
     */
    public ConfigurationInternalError() {

    }

    /**
     * Constructor that takes in the message for this Exception.
     *
     * @param message Exception message
     */
    public ConfigurationInternalError(String message) {
        super(message, InternalErrorCode.CONFIGURATION_ERROR_CODE);
    }

    /**
     * Constructor that takes in the message and the cause of this Exception.
     *
     * @param message Exception message
     * @param t cause
     */
    public ConfigurationInternalError(String message, Throwable t) {
        super(message, InternalErrorCode.CONFIGURATION_ERROR_CODE, t);
    }
}
