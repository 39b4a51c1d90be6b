package com.ralrenor.utecPartner.restObjects.exceptions;

/**
 * This class is for fatal errors (e.g. configuration issues, etc).
 * <br><br>
 * Error codes and descriptions for subclasses are listed in
 * {@link InternalErrorCode}.
 *
 */
public class InternalError extends RestError {

    /**
     * Code for this error
     */
    public static String code() {
        // Declared here so I0000 maps to this class, which also makes it the target for unmatched
        // I-prefixed ids.
        return InternalErrorCode.INTERNAL_ERROR_CODE.getId();
    }

    /**
     * Default constructor
     */
    public InternalError() {

    }

    /**
     * Constructor that takes in the message for this Exception.
     *
     * @param message Exception message
     */
    public InternalError(String message) {
        super(message, InternalErrorCode.INTERNAL_ERROR_CODE);
    }

    /**
     * Constructor that takes in the message and the cause of this Exception.
     *
     * @param message Exception message
     * @param t cause
     */
    public InternalError(String message, Throwable t) {
        super(message, InternalErrorCode.INTERNAL_ERROR_CODE, t);
    }

    /**
     * Constructor that takes in the message and a code for this Exception.
     *
     * @param message Exception message
     * @param internalErrorCode error code
     */
    public InternalError(String message, InternalErrorCode internalErrorCode) {
        // Subclasses pass their own InternalErrorCode here. AuthenticationError and
        // InvalidPasswordError use A-prefixed codes even though they extend this class.
        super(message, internalErrorCode);
    }

    /**
     * Constructor that takes in the message, a code and the cause of this
     * Exception.
     *
     * @param message Exception message
     * @param internalErrorCode error code
     * @param t cause
     */
    public InternalError(String message, InternalErrorCode internalErrorCode, Throwable t) {
        super(message, internalErrorCode, t);
    }
}
