/*
 * Reports a tap on a project row's edit control by passing the project at the captured position
 * and the action string "EDIT" to onProjectClick.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

public final class ProjectEditClickListener implements View.OnClickListener {
    public final ProjectDetailsListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        this.adapter.onProjectClick.invoke(this.adapter.projectData.get(position), "EDIT");
    }

    public ProjectEditClickListener(ProjectDetailsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
