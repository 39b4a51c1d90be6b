/*
 * Groups project records into four lists named projects, approved, pending and rejected, mapped to
 * and from JSON by Jackson. Nothing here links the lists or checks that a project appears in only
 * one of them. Each list is stored and returned exactly as given.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectDetailsPartner {
    /**
     * A list whose key is missing from the JSON stays null rather than empty, so readers must
     * check for null before iterating.
     */
    public List<ProjectDetailsData> projects;
    public List<ProjectDetailsData> approved;
    public List<ProjectDetailsData> pending;
    public List<ProjectDetailsData> rejected;

    public List<ProjectDetailsData> getApproved() {
        return approved;
    }

    public List<ProjectDetailsData> getPending() {
        return pending;
    }

    public List<ProjectDetailsData> getProjects() {
        return projects;
    }

    public List<ProjectDetailsData> getRejected() {
        return rejected;
    }

    public void setApproved(List<ProjectDetailsData> approved) {
        this.approved = approved;
    }

    public void setPending(List<ProjectDetailsData> pending) {
        this.pending = pending;
    }

    public void setProjects(List<ProjectDetailsData> projects) {
        this.projects = projects;
    }

    public void setRejected(List<ProjectDetailsData> rejected) {
        this.rejected = rejected;
    }

    @Override
    public String toString() {
        // Prints all four lists in full, including every nested project with its images and
        // services.
        return "ProjectDetailsPartner(projects=" + this.getProjects() + ", approved=" + this.getApproved() + ", pending=" + this.getPending() + ", rejected=" + this.getRejected() + ")";
    }

    public ProjectDetailsPartner(List<ProjectDetailsData> projects, List<ProjectDetailsData> approved, List<ProjectDetailsData> pending, List<ProjectDetailsData> rejected) {
        this.projects = projects;
        this.approved = approved;
        this.pending = pending;
        this.rejected = rejected;
    }

    public ProjectDetailsPartner() {
    }
}
