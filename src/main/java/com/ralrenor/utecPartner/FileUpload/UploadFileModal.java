/*
 * Serializable record of one file upload: the upload URL, object key, local path, name, extension
 * and URI, an id, and flags for failure and upload in progress. Lombok generates the accessors,
 * both constructors and toString, and JSON reading skips unknown properties.
 */
package com.ralrenor.utecPartner.FileUpload;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter @Setter @NoArgsConstructor @AllArgsConstructor @ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadFileModal implements Serializable {

    public String uploadURL = "";

    // The object key that the server signed (the relative url of the upload).
    public String awsKey = "";

    public String isUploadFailed;

    public String filePath = "";

    public String fileName = "";

    public String fileExtension = "";

    public String fileUri = "";

    public int id;

    public Boolean isUploading = false;

}
