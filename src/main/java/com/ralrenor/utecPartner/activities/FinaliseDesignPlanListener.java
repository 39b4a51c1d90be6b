/*
 * Handles the reply to finalising a design plan for a FinaliseDesignPlanActivity. Every reply
 * first dismisses the loader. A "success" reply with a result opens a dialog saying the activity's
 * planName has been finalised. That dialog's confirm button and close area each get a click
 * listener holding the same activity and dialog. A failed reply shows an error message, and a null
 * reply shows the generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

public final class FinaliseDesignPlanListener implements NetworkManagerListener {
    public final FinaliseDesignPlanActivity activity;
@Override
public void onResponse(RestResponse response) {

    // Runs before the null check, so the loader closes even when no reply object arrived.
    activity.loaderView.dismissUtecLoader(activity);

    FinalizeDesigneResponse finaliseResponse;
    String tag = "Response "+response;
    if(response!=null && "success".equals(response.getStatus())) {
        finaliseResponse = (FinalizeDesigneResponse) response;
        if (finaliseResponse != null && finaliseResponse.getResult() != null) {

            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.finalize_design_plan_dialog);
            Window window = dialog.getWindow();
            // The view returned for the close_linear id is cast to LinearLayout and receives the
            // close listener set below.
            LinearLayout linearLayout = (LinearLayout) AppHelpers.showDialogWithCancelableAndShow(0, window, dialog, false, R.id.close_linear);

            TextView contentText = dialog.findViewById(R.id.content_text);
            TextView confirmPopupBtn = dialog.findViewById(R.id.confirmPopupBtn);


            // With planName "Villa A" the text is "Villa A", a space, then the
            // str_plan_has_finalised string.
            contentText.setText(activity.planName+ " "+activity.getResources().getString(R.string.str_plan_has_finalised));
            confirmPopupBtn.setOnClickListener(new FinaliseDesignPlanClickListener(FinaliseDesignPlanListener.this.activity, dialog));
            linearLayout.setOnClickListener(new FinaliseDialogClickListener(FinaliseDesignPlanListener.this.activity, dialog));

        }
    }
    else if(response!=null){
        // A non-success reply is passed whole to AppHelpers.showRestErrorMessage instead of the generic error toast.
        AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
    }else{
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString( R.string.common_default_error_message), 3);
    }
}
public FinaliseDesignPlanListener(final FinaliseDesignPlanActivity activity) {
    this.activity = activity;
}
}
