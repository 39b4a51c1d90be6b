/*
 * Public fields hold an uploaded file's path and name, plus a Boolean update flag that may be
 * null.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class S3DataUploadProfessional {

    public String filePath;
    public String fileName;
    public Boolean isUpdated;
}
