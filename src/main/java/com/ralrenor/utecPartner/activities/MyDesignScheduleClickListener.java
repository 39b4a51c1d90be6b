/*
 * Dismisses a dialog and then navigates away from the design detail screen, choosing the
 * destination by comparing the finalize button's current label with the get_3d_plan string.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.R;

public final class MyDesignScheduleClickListener implements View.OnClickListener {
  public final MyDesignDetailActivityNew activity;

  public final Dialog dialog;

  public MyDesignScheduleClickListener(MyDesignDetailActivityNew activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    // When the label matches, the 3D elevation screen opens with type "3D" and the service request
    // id; any other label opens the store VR scheduling screen.
    if (activity.finalizeDesignButton.getText().toString().equals(
        activity.getResources().getString(R.string.get_3d_plan))) {
      final Intent experience3DIntent = new Intent(activity.appContext,
          ExperienceThreedElevationActivity.class);
      experience3DIntent.putExtra("type", "3D");
      experience3DIntent.putExtra("serviceRequestId", activity.serviceRequestId);
      activity.startActivity(experience3DIntent);
    } else {
      final Intent intent = new Intent(activity,
          ScheduleUbsStoreVrActivity.class);
      final Bundle bundle = new Bundle();
      bundle.putLong("serviceRequestId", activity.serviceRequestId);
      // vr_detail is put explicitly as null, so the receiver finds the key present with no value.
      bundle.putParcelable("vr_detail", null);
      bundle.putInt("customerId", activity.customerId);
      bundle.putString("bundleType", activity.bundleType);
      intent.putExtras(bundle);
      activity.startActivity(intent);
    }

  }
}
