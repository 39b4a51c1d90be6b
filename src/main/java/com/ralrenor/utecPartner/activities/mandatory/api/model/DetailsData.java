package com.ralrenor.utecPartner.activities.mandatory.api.model;

import android.widget.Button;

/**
 * Project-details row of the mandatory form: the project name as entered, and the screen's
 * continue button.
 */
public class DetailsData {
    private String projectName;
    private Button continueButton;

    public DetailsData(String projectName, Button continueButton) {
        this.projectName = projectName;
        this.continueButton = continueButton;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
