/*
 * Defines a checked exception for an expired auth token, with an optional message.
 */
package com.ralrenor.utecPartner.exceptions;

public class AuthTokenExpiryException extends Exception{
    public AuthTokenExpiryException(){}

    public AuthTokenExpiryException(String message){
        super(message);
    }
}
