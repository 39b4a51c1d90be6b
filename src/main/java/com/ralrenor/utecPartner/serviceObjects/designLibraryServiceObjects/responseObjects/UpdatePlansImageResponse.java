/*
 * Carries an S3 base path and a list of PlansUploadURL entries returned when plan images are
 * updated.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlansUploadURL;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Unlike its siblings it has no ignoreUnknown annotation, so how unknown JSON properties are
 * treated depends on the mapper's configuration; the generated no-argument constructor is private.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
public class UpdatePlansImageResponse extends RestResponse {
   private String s3BasePath;
   private List<PlansUploadURL> arrUploadURL;

   public List<PlansUploadURL> getArrUploadURL() {
      return this.arrUploadURL;
   }

   public String getS3BasePath() {
      return this.s3BasePath;
   }

   public void setArrUploadURL(List<PlansUploadURL> arrUploadURL) {
      this.arrUploadURL = arrUploadURL;
   }

   public void setS3BasePath(String s3BasePath) {
      this.s3BasePath = s3BasePath;
   }
}
