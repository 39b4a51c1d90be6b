/*
 * Describes one file by path and name, with deletion, verification and rejection values that stay
 * null until set.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class S3DataUploadProjectDetails {

    public String filePath;
    public String fileName;
    public Boolean isDeleted;
    public Integer isVerified = null;
    public Integer reasonOfRejection = null;
}
