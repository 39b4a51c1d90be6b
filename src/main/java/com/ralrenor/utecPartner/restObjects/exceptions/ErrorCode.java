package com.ralrenor.utecPartner.restObjects.exceptions;

/**
 * Interface defining required characteristics of input to the constructor of a
 * {@link RestError}
 *
 */
public interface ErrorCode {

    /**
     * description of the error code
     */
    public String getDescription();
    
    /**
     * unique identifier of the error code
     */
    public String getId();
}
