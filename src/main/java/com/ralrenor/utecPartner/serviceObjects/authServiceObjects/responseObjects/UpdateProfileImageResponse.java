/*
 * Collects upload details: arrUploadURL lists ProfileImageUploadResponse entries, and the rest are
 * plain strings such as s3BasePath and url; each is optional in the JSON, so any that is missing,
 * including the list, stays null.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class UpdateProfileImageResponse extends RestResponse {
    private List<ProfileImageUploadResponse> arrUploadURL;
    private String s3BasePath;
    private String serviceId;
    private String serviceName;
    private String priceDetails;
    private String storeImageBitmaps;
    private String result;
    private String payload;
    private String url;
    private String body;
}
