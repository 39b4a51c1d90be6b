/*
 * Describes one project to be posted: its id, title, location, completion year, verification
 * images, offered services and S3 upload entries, plus plot area, room count and floor count.
 * Missing JSON keys leave these fields null, and unknown keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProjectDetails;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PostProjectDetailsData {

    private Long projectId;
    private LocationData location;
    private Long completionYear;
    private List<ProjectImagesVerificationData> projectImages;
    private String title;
    private List<ProjectOfferedServicesGet> offeredServices;
    private List<S3DataUploadProjectDetails> s3uploadprojectImagesUrl;

    private String plotArea;
    private Integer roomCount;
    private String floorCount;
}
