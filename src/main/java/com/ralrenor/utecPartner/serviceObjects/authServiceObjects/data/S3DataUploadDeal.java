/*
 * Carries one upload: the content as a Base64 string, with its path, file name, URL and image id.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@NoArgsConstructor
@Setter
@ToString
public class S3DataUploadDeal {
    /**
     * Lombok's toString includes this whole string, so printing the object prints the encoded
     * content.
     */
    private String base64String;
    private String filePath;
    private String fileName;
    private String fileUrl;
    private String imageId;


}
