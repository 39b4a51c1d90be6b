/*
 * Wraps a list of ProfileImageUploadRequest items together with an endPoint string, with Lombok
 * accessors and toString and no validation.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * UpdateProfileImageRequest holds the parameters for updating the profile image
 */

@Getter @Setter
@ToString
public class UpdateProfileImageRequest extends RestRequest {

    /**
     * Neither constructor sets endPoint, so it stays null until setEndPoint is called.
     */
    private String endPoint;
    private List<ProfileImageUploadRequest> fileObjects;

    public UpdateProfileImageRequest() {
    }

    public UpdateProfileImageRequest(List<ProfileImageUploadRequest> fileObjects) {
        // Stores the caller's list reference as given, so later changes to that list show up here.
        this.fileObjects = fileObjects;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
