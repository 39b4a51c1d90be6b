/*
 * Upload record for a profile update, with URL, file name, raw and base64 data, a file key, a
 * numeric unique id and an image URL; empty is a primitive flag starting false.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class S3DataUploadUpdateProfile {
    public String url;
    public String fileName;
    public String data;
    public String clipData;
    public String getParcelableArrayListExtra;
    public boolean empty;
    public String base64String;
    public String fileKey;
    public Integer uniqueId;
    public String imageURL;
}
