package com.ralrenor.utecPartner.restObjects.exceptions;

/**
 * Communication errors
 *
 */
public class CommunicationError extends RestError {

    /**
     * Default constructor
     */
    public CommunicationError() {
    }

    /**
     * Code for this error
     */
    public static String code() {
        // Must stay declared here, because ExceptionInstantiator uses getDeclaredMethod and maps
        // C0000 to this class through it.
        return CommunicationErrorCode.COMMUNICATION_ERROR_CODE.getId();
    }

    /**
     * Constructor that takes in the message for this Exception.
     *
     * @param message Exception message
     */
    public CommunicationError(String message) {
        super(message, CommunicationErrorCode.COMMUNICATION_ERROR_CODE);
    }

    /**
     * Constructor that takes in the message and the cause of this Exception.
     *
     * @param message Exception message
     * @param t cause
     */
    public CommunicationError(String message, Throwable t) {
        super(message, CommunicationErrorCode.COMMUNICATION_ERROR_CODE, t);
    }

    /**
     * Constructor that takes in the message and a code for this Exception.
     *
     * @param message Exception message
     * @param code error code
     */
    public CommunicationError(String message, CommunicationErrorCode code) {
        // Takes only CommunicationErrorCode values, which keeps these codes apart from
        // InternalErrorCode ones.
        super(message, code);
    }

    /**
     * Constructor that takes in the message, the cause and a code for this
     * Exception.
     *
     * @param message Exception message
     * @param code error code
     * @param t cause
     */
    public CommunicationError(String message, CommunicationErrorCode code, Throwable t) {
        super(message, code, t);
    }
}
