/*
 * Records an uploaded file by URL and name, with a Boolean update flag that may be null.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class S3DataUploadPersonal {

    private Boolean isUpdated;
    private String url;
    private String fileName;
}
