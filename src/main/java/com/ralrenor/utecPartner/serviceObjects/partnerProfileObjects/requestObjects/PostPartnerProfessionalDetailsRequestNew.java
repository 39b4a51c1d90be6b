/*
 * Extends the professional-details payload with a firm name, a firm logo, a platform id and a list
 * of S3DataUploadProfessional entries, all sent as a RestRequest body. Lombok provides the
 * getters, setters, toString and a no-arg constructor. The hand-written constructor takes fourteen
 * values and assigns each to its same-named field. Experience, project count and project size are
 * MinMaxData ranges rather than single values.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.LocationData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.MinMaxData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class PostPartnerProfessionalDetailsRequestNew extends RestRequest {

    private String firmName;
    private String firmLogo;

    private String qualification;
    private String graduationYear;
    private String coaRegisteration;
    private MinMaxData experience;
    private MinMaxData projectsCompleted;
    private MinMaxData sizeOfProjects;
    private List<LocationData> serviceLocations;
    private List<String> certifications;
    private List<String> jobNatures;
    private List<String> projectTypes;

    /**
     * This defaults to an empty list only under no-arg construction. The explicit constructor
     * assigns its argument as given, so a null argument leaves it null.
     */
    private List<ProjectImagesData> qualificationCertificates = new ArrayList<>();
    /**
     * It is not among the constructor's parameters, so a caller using that constructor must set it
     * separately or it remains null.
     */
    public Integer platformId;
    private List<S3DataUploadProfessional> s3UpoladUrls;



    /**
     * No validation is performed, and every field is accepted as it is.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
    /**
     * The parameter order matters because several neighbours share a type. For example, the three
     * MinMaxData arguments go to experience, projectsCompleted and sizeOfProjects in that order,
     * so swapping them compiles silently.
     */
    public PostPartnerProfessionalDetailsRequestNew(String firmName, String firmLogo, String qualification, String graduationYear, String coaRegisteration, MinMaxData experience, MinMaxData projectsCompleted, MinMaxData sizeOfProjects, List<LocationData> serviceLocations, List<String> certifications, List<String> jobNatures, List<String> projectTypes, List<ProjectImagesData> qualificationCertificates, List<S3DataUploadProfessional> s3UpoladUrls) {
        this.firmName = firmName;
        this.firmLogo = firmLogo;
        this.qualification = qualification;
        this.graduationYear = graduationYear;
        this.coaRegisteration = coaRegisteration;
        this.experience = experience;
        this.projectsCompleted = projectsCompleted;
        this.sizeOfProjects = sizeOfProjects;
        this.serviceLocations = serviceLocations;
        this.certifications = certifications;
        this.jobNatures = jobNatures;
        this.projectTypes = projectTypes;
        this.s3UpoladUrls=s3UpoladUrls;
        this.qualificationCertificates = qualificationCertificates;
    }
}
