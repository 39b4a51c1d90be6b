/*
 * Click handler that opens a bottom sheet for choosing an image or PDF source, once the storage
 * permission check passes. The sheet lists the activity's picker items in a RecyclerView. It is
 * stored on the activity, replacing any earlier sheet, and its cancel events are routed to
 * ExpertProfessionalCancelListener.
 */
package com.ralrenor.utecPartner.activities;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;

public final class ExpertProfessionalImagePickerClickListener implements View.OnClickListener {

    public final ExpertProfessionalDetailsActivity activity;

    public ExpertProfessionalImagePickerClickListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When the permission check returns false, no sheet is built and the click has no further
        // effect.
        if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
            activity.pickerBottomSheet = new BottomSheetDialog(activity, R.style.mydialog);
            View sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
            activity.pickerBottomSheet.setContentView(sheetView);
            activity.pickerBottomSheet.show();
            RecyclerView appList = (RecyclerView) sheetView.findViewById(R.id.lst_selct_file_apps);
            // The adapter receives the activity's own item list and logo click listener, so taps
            // on items are handled by the activity.
            RecyclerView.Adapter<CustomImagePdfAdapter.LearnTopicSelectionViewHolder> adapter = new CustomImagePdfAdapter(activity.pickerItems,
                    activity.logoImageClickListener, activity);
            appList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            activity.pickerBottomSheet.setOnCancelListener(new ExpertProfessionalCancelListener(activity));
            activity.pickerBottomSheet.setCanceledOnTouchOutside(true);
        }
    }
}
