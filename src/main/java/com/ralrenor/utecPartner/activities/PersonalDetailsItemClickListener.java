package com.ralrenor.utecPartner.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.Objects;

/**
 * Dispatches list item actions. i is the item position; i2 selects the action.
 */
public final class PersonalDetailsItemClickListener implements ClickListener {
    public final PartnerPersonalDetailsActivity activity;

    public PersonalDetailsItemClickListener(PartnerPersonalDetailsActivity partnerPersonalDetailsActivity) {
        activity = partnerPersonalDetailsActivity;
    }

    @Override
    public final void onItemClick(View view, int i, int i2) {
        PartnerPersonalDetailsActivity partnerPersonalDetailsActivity = activity;
        Objects.requireNonNull(partnerPersonalDetailsActivity);
        // Action 4 removes the document at position i.
        if (i2 != 4) {
            if (i2 != 6) {
                if (i2 != R.id.document_verification) {
                    // Uploading requires a selected document; an index of -1 means none is
                    // selected.
                    if (i2 == R.id.upload_doc_button && partnerPersonalDetailsActivity.selectedDocumentIndex != -1) {
                        partnerPersonalDetailsActivity.uploadDocument();
                        return;
                    }
                    return;
                }
                partnerPersonalDetailsActivity.documentVerificationLayout.setVisibility(View.VISIBLE);
                if (!partnerPersonalDetailsActivity.documentVerificationExpanded) {
                    partnerPersonalDetailsActivity.documentVerificationLayout.setVisibility(View.VISIBLE);
                    partnerPersonalDetailsActivity.documentVerificationExpanded = false;
                    return;
                } else {
                    partnerPersonalDetailsActivity.documentVerificationExpanded = true;
                    partnerPersonalDetailsActivity.documentVerificationLayout.setVisibility(View.GONE);
                    return;
                }
            } else {
                // Action 6 opens the camera or gallery chooser as a bottom sheet.
                partnerPersonalDetailsActivity.imageBrowseDialog = new BottomSheetDialog(partnerPersonalDetailsActivity, R.style.mydialog);
                View inflate = LayoutInflater.from(partnerPersonalDetailsActivity).inflate(R.layout.dialog_box_image_browse, null);
                partnerPersonalDetailsActivity.imageBrowseDialog.setContentView(inflate);
                partnerPersonalDetailsActivity.imageBrowseDialog.show();
                partnerPersonalDetailsActivity.imageBrowseDialog.setOnCancelListener(new DialogCancelListener(partnerPersonalDetailsActivity));
                // A tap outside cancels the sheet, which also triggers DialogCancelListener.
                partnerPersonalDetailsActivity.imageBrowseDialog.setCanceledOnTouchOutside(true);
                ((LinearLayout) inflate.findViewById(R.id.ll_camera)).setOnClickListener(new CameraCaptureClickListener(partnerPersonalDetailsActivity));
                ((LinearLayout) inflate.findViewById(R.id.ll_upload_image)).setOnClickListener(new UploadImageOptionClickListener(partnerPersonalDetailsActivity));
                return;
            }
        } else {
            // Names and files are parallel lists and must be removed at the same index.
            partnerPersonalDetailsActivity.documentNames.remove(i);
            partnerPersonalDetailsActivity.documentFiles.remove(i);
            int i3 = partnerPersonalDetailsActivity.imageCount;
            if (i <= i3) {
                // uploadedPaths is offset by one from the item position: removing item 2 with
                // imageCount 3 removes path 1 and leaves imageCount at 2.
                partnerPersonalDetailsActivity.imageCount = i3 - 1;
                partnerPersonalDetailsActivity.uploadedPaths.remove(i - 1);
            }
            partnerPersonalDetailsActivity.imageAdapter.notifyDataSetChanged();
        }
    }
}
