/*
 * Handles taps in the plan upload grid of the detailed-estimate screen. For CLEAR_IMAGE it builds
 * a dialog that previews the attached plan at the tapped position and stores it in the activity's
 * imageDialog field. In that dialog, a tap on the message text goes to DeleteConfirmClickListener
 * and key events go to UploadPlanBackKeyListener. For ATTACH_IMAGE it opens the camera at once
 * when the platform is older than Android 6.0 or the needed permissions are already held.
 * Otherwise it requests the camera and storage permissions with request code 2, and the activity's
 * permission-result callback handles the answer.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 *  UploadPlanItemClickListener2 is a {@link RecyclerViewClickListener} implemented object
 *  for handling the item click it will inflate the respective flow by taking conditions, it
 *  has {@code UploadPlanActivityForDetailedEstimate} instance as variable
 */

public final class UploadPlanItemClickListener2 implements RecyclerViewClickListener {

    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanItemClickListener2(UploadPlanActivityForDetailedEstimate planActivity) {
        this.activity = planActivity;
    }

    /**
     * id chooses the action. CLEAR_IMAGE shows a preview of an attached plan with a delete option,
     * and ATTACH_IMAGE starts the camera flow. Any other id does nothing.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        switch (id){
            case ClickAction.CLEAR_IMAGE:
                // position indexes attachedImages, so grid positions must line up with that list;
                // an out-of-range position throws before any dialog is built.
                final String planPath = activity.attachedImages.get(position);
                // Assigning here replaces whatever dialog the activity held in imageDialog before.
                activity.imageDialog = new Dialog(activity);
                activity.imageDialog.setContentView(R.layout.delete_attach_image_dialog);
                com.android.tools.r8.AppHelpers.setBackgroundColorOnly(android.graphics.Color.TRANSPARENT,
                        com.android.tools.r8.AppHelpers.configureDialogWindow(activity.imageDialog,
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER));
                activity.imageDialog.setCancelable(false);
                // In the Android Dialog class, setCanceledOnTouchOutside(true) also makes the
                // dialog cancelable again, so after these two calls a touch outside closes it; key
                // handling is left to UploadPlanBackKeyListener below.
                activity.imageDialog.setCanceledOnTouchOutside(true);

                TextView txtPopupMessage = activity.imageDialog.findViewById(R.id.txt_popup_message);
                final ImageView imgIcon = activity.imageDialog.findViewById(R.id.img_icon);

                try {
                    // Picasso loads the path resized to 740 by 620 and centre-cropped, with an
                    // animated placeholder while loading. PdfFallbackPicassoCallback gets the
                    // outcome along with the path and the target view. Any exception while setting
                    // up the request is ignored, so the dialog still opens.
                    RequestCreator requestCreator = Picasso.get().load(planPath);
                    requestCreator.resize(740, 620);
                    requestCreator.placeholder(R.drawable.progress_animation_small);
                    requestCreator.centerCrop();
                    requestCreator.into(imgIcon, new PdfFallbackPicassoCallback(activity, planPath, imgIcon));
                } catch (Exception exp) {

                }

                // The delete listener gets the same position, so it acts on the entry just
                // previewed.
                txtPopupMessage.setOnClickListener(new DeleteConfirmClickListener(activity, position));
                activity.imageDialog.setOnKeyListener(new UploadPlanBackKeyListener(activity));
                activity.imageDialog.show();
                break;
            case ClickAction.ATTACH_IMAGE:
                // Runtime permission checks apply only from Android 6.0 (API 23); on older
                // versions the permissions are granted at install, and the camera opens directly.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // A request is made when the camera is denied, or when both write and read
                    // storage are denied. Camera plus either storage permission is enough to go
                    // on. Example: camera granted, write denied and read granted opens the camera.
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

                        // Both branches make the same request with code 2, so the rationale check
                        // does not change what happens.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                Manifest.permission.CAMERA)
                                && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        } else {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        }
                    } else {
                        activity.openCamera();
                    }
                } else {
                    activity.openCamera();
                }
                break;
        }
    }
}
