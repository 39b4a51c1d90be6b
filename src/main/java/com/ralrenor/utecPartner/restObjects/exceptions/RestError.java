package com.ralrenor.utecPartner.restObjects.exceptions;

/**
 * An {@link Exception} that can be encoded as an id, along with description and
 * extra data. Most basic/common errors can be instantiated from here. More
 * specific errors can also be derived from here. <br>
 * <br>
 * The following details apply to each instance of this class: <br>
 * <br> <ol> <li>code: Error code <li>description: Description of the error code
 * <li>extras: Extra specific properties surrounding the error </ol>
 *
 * Subclasses provide a static <code>code()</code> method returning their
 * error code id.
 *
 */
public abstract class RestError extends Exception {
    private String code = null;	// must be a unique String value
    private String description = null;

    private String extras = null;

    
    
    /**
     * Code for this error
     */
    public static String code() {
        // Subclasses must hide this with their own static code(). Calling it on RestError itself
        // always throws.
        throw new RuntimeException("Needs implementation");
    }

    /*
     * Getters
     */
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getExtras() {
        return extras;
    }

    /**
     * Set the code, description and extras of this error
     */
    public void init(String code, String description,
            String extras) {
        // Called after reflective construction, so it overwrites any code and description the
        // constructor took from an ErrorCode.
        this.code = code;
        this.description = description;
        this.extras = extras;
    }

    /**
     * Default Constructor
     */
    public RestError() {
    }

    /**
     * Constructor that takes in the message and the error code.
     *
     * @param message Exception message
     * @param id error code
     */
    public RestError(String message,
            ErrorCode id) {
        // On this path extras stay null, because only init sets them.
        super(message);

        // A null id throws NullPointerException here.
        this.code = id.getId();
        this.description = id.getDescription();
    }

    /**
     * Constructor that takes in the message, the error code and the cause of this Exception.
     *
     * @param message Exception message
     * @param id error code
     * @param exception Exception that originally caused this error
     */
    public RestError(String message, ErrorCode id, Throwable exception) {
        super(message, exception);

        this.code = id.getId();
        this.description = id.getDescription();
    }

    
}
