/*
 * This is a holder whose three project lists are fixed by the constructor. Each getter returns the
 * very list object that was passed in, not a copy, so changes made through a getter show in the
 * holder, and a null argument comes back as null.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model;

import java.util.ArrayList;

/**
 * The partner's projects split by verification status, one tab each.
 */
public final class PartnerProjectList {
    private final ArrayList<Project> approvedProject;
    private final ArrayList<Project> pendingProject;
    private final ArrayList<Project> rejectedProject;

    public PartnerProjectList(ArrayList<Project> approvedProject, ArrayList<Project> pendingProject,
                              ArrayList<Project> rejectedProject) {
        this.approvedProject = approvedProject;
        this.pendingProject = pendingProject;
        this.rejectedProject = rejectedProject;
    }

    public ArrayList<Project> getApprovedProject() {
        return approvedProject;
    }

    public ArrayList<Project> getPendingProject() {
        return pendingProject;
    }

    public ArrayList<Project> getRejectedProject() {
        return rejectedProject;
    }
}
