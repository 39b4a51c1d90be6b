/*
 * Carries one project's details: completion year, location, two image lists, plot area and floor
 * count as strings, and room count as a nullable integer.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike its neighbours it has no ignore-unknown setting, so the mapper's default handling of
 * unexpected keys applies.
 */
@Getter @Setter
@ToString
public class PartnerSFAProjectDetailsData {

    public Long completionYear;
    public LocationData location;
    public List<ProjectImagesVerificationSFAData> projectImages;
    public List<ImageIDS> existingProjects;
    public String plotArea;
    public Integer roomCount;
    public String floorCount;
}
