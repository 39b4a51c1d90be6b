/*
 * An image-upload reply: a base path plus a list of URL pairs. Unlike the draft replies, it does
 * not extend RestResponse.
 */
package com.ralrenor.utecPartner.threed.network.model.imageUpload;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ImageUploadResponseThreeD {
    public String s3BasePath;
    public List<ArrUploadURL> arrUploadURL;
}
