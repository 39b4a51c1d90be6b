/*
 * Opens a bottom sheet that lists the activity's imagePdfs entries when the pick view is tapped,
 * but only when the storage permission check passes and pendingFilePath is empty. The sheet is
 * kept on the activity in bottomSheetDialog. CustomImagePdfAdapter fills its list and the
 * activity's recyclerViewClickListener handles taps on the list. Cancelling the sheet hands
 * control to VideoUploadCancelListener.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class ImagePdfPickerClickListener implements android.view.View.OnClickListener {
    public final UploadPartnerVideoActivity activity;

    public ImagePdfPickerClickListener(UploadPartnerVideoActivity uploadPartnerVideoActivity) {
        this.activity = uploadPartnerVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // Only a true result can open the sheet; a false result takes the toast branch.
        if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(this.activity)) {
            // While a video is set, a tap does nothing. ClearVideoClickListener empties pendingFilePath
            // so picking works again.
            if (TextUtils.isEmpty(this.activity.pendingFilePath)) {
                // Each permitted tap builds a new sheet and overwrites the activity's reference,
                // so the field always holds the most recently opened one.
                this.activity.bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.mydialog);
                // The clicked view parameter is reused to hold the inflated sheet layout; the
                // original view is not read after this.
                view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_image_pdf_list, null);
                this.activity.bottomSheetDialog.setContentView(view);
                this.activity.bottomSheetDialog.show();
                // The list is looked up in the inflated sheet layout, not the activity, because it
                // belongs to the sheet's content.
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.lst_selct_file_apps);
                CustomImagePdfAdapter customImagePdfAdapter = new CustomImagePdfAdapter(this.activity.imagePdfs, this.activity.recyclerViewClickListener, this.activity);
                recyclerView.setAdapter(customImagePdfAdapter);
                customImagePdfAdapter.notifyDataSetChanged();
                // A back press, or a touch outside the sheet once the next line allows it, cancels
                // the sheet and runs VideoUploadCancelListener.
                this.activity.bottomSheetDialog.setOnCancelListener(new VideoUploadCancelListener(this.activity));
                this.activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
            }
        } else {
            // Without permission, a toast is shown beside the system request that the check
            // started.
            AndroidDesignHelper.showDismissibleErrorToast(this.activity, this.activity.getResources().getString(R.string.msg_camera_storage_permission));
        }
    }
}
