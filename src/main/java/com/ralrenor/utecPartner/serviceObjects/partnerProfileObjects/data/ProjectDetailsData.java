/*
 * Describes one project as a Jackson-mapped, serializable bean. It holds location, completion
 * year, id, title, status and verification text, size figures, and two nested lists: one of
 * ProjectImagesGet and one of ProjectOfferedServicesGet. Instances are built empty and filled by
 * setters, or filled at once by the eleven-argument constructor. ProjectDetailsPartner groups them
 * into its lists. toString descends into both nested lists, so it prints every image and service
 * entry.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectDetailsData implements Serializable {

    public LocationData location;
    /**
     * Long wrappers here and on projectId let an absent value stay null instead of becoming 0.
     */
    public Long completionYear;
    public List<ProjectImagesGet> projectImages;
    /**
     * Verification is held as free text, not a Boolean, so this class enforces no fixed set of
     * values.
     */
    public String isProjectVerified;
    public String title;
    public Long projectId;
    public List<ProjectOfferedServicesGet> offeredServices;
    public String projectStatus;
    public String plotArea;
    /**
     * Room and floor counts are Strings here, unlike the int floorCount in ProfileTypicalData, so
     * a missing value is null and no numeric check applies.
     */
    public String roomCount;
    public String floorCount;

    public Long getCompletionYear() {
        return completionYear;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public String getIsProjectVerified() {
        return isProjectVerified;
    }

    public LocationData getLocation() {
        return location;
    }

    public List<ProjectOfferedServicesGet> getOfferedServices() {
        return offeredServices;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public Long getProjectId() {
        return projectId;
    }

    public List<ProjectImagesGet> getProjectImages() {
        return projectImages;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public String getTitle() {
        return title;
    }

    public void setCompletionYear(Long completionYear) {
        this.completionYear = completionYear;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setIsProjectVerified(String isProjectVerified) {
        this.isProjectVerified = isProjectVerified;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }

    public void setOfferedServices(List<ProjectOfferedServicesGet> offeredServices) {
        this.offeredServices = offeredServices;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setProjectImages(List<ProjectImagesGet> projectImages) {
        this.projectImages = projectImages;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Output follows field declaration order. Nested images and services print through their
        // own toString, and null fields print as null.
        return "ProjectDetailsData(location=" + this.getLocation() + ", completionYear=" + this.getCompletionYear() + ", projectImages=" + this.getProjectImages() + ", isProjectVerified=" + this.getIsProjectVerified() + ", title=" + this.getTitle() + ", projectId=" + this.getProjectId() + ", offeredServices=" + this.getOfferedServices() + ", projectStatus=" + this.getProjectStatus() + ", plotArea=" + this.getPlotArea() + ", roomCount=" + this.getRoomCount() + ", floorCount=" + this.getFloorCount() + ")";
    }

    /**
     * Assigns eleven arguments by position with repeated String and Long types, so callers must
     * keep the declared order; a swap still compiles.
     */
    public ProjectDetailsData(LocationData location, Long completionYear, List<ProjectImagesGet> projectImages, String isProjectVerified, String title, Long projectId, List<ProjectOfferedServicesGet> offeredServices, String projectStatus, String plotArea, String roomCount, String floorCount) {
        this.location = location;
        this.completionYear = completionYear;
        this.projectImages = projectImages;
        this.isProjectVerified = isProjectVerified;
        this.title = title;
        this.projectId = projectId;
        this.offeredServices = offeredServices;
        this.projectStatus = projectStatus;
        this.plotArea = plotArea;
        this.roomCount = roomCount;
        this.floorCount = floorCount;
    }

    /**
     * Required so Jackson can build an instance before running the setters.
     */
    public ProjectDetailsData() {
    }

}
