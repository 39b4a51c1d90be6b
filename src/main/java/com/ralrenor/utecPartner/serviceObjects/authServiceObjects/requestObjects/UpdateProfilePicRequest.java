/*
 * Holds a file name and its contents as a Base64 string for a profile picture update, with Lombok
 * accessors and toString and no validation.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * UpdateProfilePicRequest holds the parameters for updating the profile picture
 */

@Getter @Setter
@ToString
public class UpdateProfilePicRequest extends RestRequest {

    private String fileName;
    /**
     * Kept as text. The class neither encodes nor checks it, and Lombok's toString includes it in
     * full.
     */
    private String base64String;

    public UpdateProfilePicRequest() {
    }

    public UpdateProfilePicRequest(String fileName, String base64String) {
        this.fileName = fileName;
        this.base64String = base64String;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
