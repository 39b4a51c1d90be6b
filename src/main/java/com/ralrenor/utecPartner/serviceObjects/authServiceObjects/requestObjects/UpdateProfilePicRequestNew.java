/*
 * Carries a list of S3DataUploadUpdateProfile entries for a profile picture update, with Lombok
 * accessors and toString and no validation.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * UpdateProfilePicRequestNew holds the parameters for updating the profile picture
 */

@Getter @Setter
@ToString
public class UpdateProfilePicRequestNew extends RestRequest {

    /**
     * Spelled s3UpoladUrls, so the Lombok accessors are getS3UpoladUrls and setS3UpoladUrls.
     */
    private List<S3DataUploadUpdateProfile> s3UpoladUrls;

    public UpdateProfilePicRequestNew() {
    }

    public UpdateProfilePicRequestNew(List<S3DataUploadUpdateProfile> s3UpoladUrls) {
        // Keeps the given list reference without copying it; a null list is accepted.
        this.s3UpoladUrls = s3UpoladUrls;
    }


    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
