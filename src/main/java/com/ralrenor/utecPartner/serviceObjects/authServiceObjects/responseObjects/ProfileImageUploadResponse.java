/*
 * Plain holder for a profile image upload reply: extension, image URL and upload URL.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ProfileImageUploadResponse {
    public String extension;
    public String url;
    public String uploadURL;
}
