/*
 * Confirms deletion of the project at the activity's current position. It closes the confirmation
 * dialog and wraps that project's id in a DeleteProjectRequest. The request is sent through
 * PartnerProfileServiceCommunicator, with PartnerProjectDeleteCallback handling the reply.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.DeleteProjectRequest;

import java.util.ArrayList;

public final class PartnerProjectDeleteClickListener 
	implements View.OnClickListener
{

	public final PartnerProjectDetailActivity activity;
	public final Dialog dialog;

	public PartnerProjectDeleteClickListener(PartnerProjectDetailActivity partnerprojectdetailactivity, Dialog dialog1)
	{
		activity = partnerprojectdetailactivity;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View view)
	{
		// A null dialog is allowed; the delete still goes ahead.
		if(dialog != null)
			dialog.dismiss();
		if(activity.projectDataList != null)
		{
			// position must be a valid index into projectDataList, or get throws
			// IndexOutOfBoundsException.
			ProjectDetailsData projectdetailsdata = activity.projectDataList.get(activity.position);
			if(projectdetailsdata.getProjectId() != null)
			{
				DeleteProjectRequest deleteprojectrequest = new DeleteProjectRequest();
				ArrayList<String> projectids = new ArrayList<>();
				// The request holds a list of string ids, so the single id is converted, e.g. 42
				// becomes ["42"].
				projectids.add(String.valueOf(projectdetailsdata.getProjectId()));
				deleteprojectrequest.setProjectId(projectids);
				try
				{
					PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext()).deleteProject(deleteprojectrequest, new PartnerProjectDeleteCallback(activity));
				}
				catch(RestError resterror)
				{
					activity.loaderView.dismissUtecLoader(activity);
					AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
				}
			}
		}
	}
}
