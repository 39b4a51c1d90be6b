/*
 * Holds a partner's professional profile as a RestRequest: qualification, graduation year,
 * registration text, min/max ranges for experience, project count and project size, service
 * locations and label lists. Lombok supplies the accessors, toString, and both a no-arg and an
 * all-args constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.LocationData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.MinMaxData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PostPartnerProfessionalDetailsRequest extends RestRequest {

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
     * Only the no-arg constructor leaves this as an empty list. The all-args constructor
     * overwrites it with the caller's value, which may be null.
     */
    private List<ProjectImagesData> qualificationCertificates = new ArrayList<>();

    /**
     * The body is empty, so no parameter checks run.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
