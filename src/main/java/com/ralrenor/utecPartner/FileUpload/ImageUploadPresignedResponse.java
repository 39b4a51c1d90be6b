package com.ralrenor.utecPartner.FileUpload;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.imageUpload.ArrUploadURL;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Presigned upload URLs for the files of an UpdateProfileImageRequest. Each entry pairs the
 * upload target with the file's url relative to s3BasePath.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ImageUploadPresignedResponse extends RestResponse {
    private String s3BasePath;
    private List<ArrUploadURL> arrUploadURL;
}
