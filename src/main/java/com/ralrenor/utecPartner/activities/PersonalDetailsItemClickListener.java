/*
 * Dispatches item clicks on the partner personal details screen by their third argument. A value
 * of 4 deletes the document at index i, and 6 opens a bottom sheet to choose the camera or the
 * gallery. The document_verification id toggles the verification section, and the
 * upload_doc_button id uploads only when a document is selected. Any other value does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.Objects;

public final class PersonalDetailsItemClickListener implements ClickListener {
    public final PartnerPersonalDetailsActivity activity;

    public PersonalDetailsItemClickListener(PartnerPersonalDetailsActivity partnerPersonalDetailsActivity) {
        activity = partnerPersonalDetailsActivity;
    }

    @Override
    public final void onItemClick(View view, int i, int i2) {
        Objects.requireNonNull(activity);
        if (i2 != 4) {
            if (i2 != 6) {
                if (i2 != R.id.document_verification) {
                    if (i2 == R.id.upload_doc_button && activity.selectedDocumentIndex != -1) {
                        activity.uploadDocument();
                        return;
                    }
                    return;
                }
                // The layout is made visible first; the toggle below then sets its final state.
                activity.documentVerificationLayout.setVisibility(View.VISIBLE);
                // Example: the first tap leaves the section shown with the flag true, and the
                // second tap hides it with the flag false.
                if (!activity.documentVerificationExpanded) {
                    activity.documentVerificationLayout.setVisibility(View.VISIBLE);
                    activity.documentVerificationExpanded = true;
                    return;
                } else {
                    activity.documentVerificationExpanded = false;
                    activity.documentVerificationLayout.setVisibility(View.GONE);
                    return;
                }
            } else {
                activity.imageBrowseDialog = new BottomSheetDialog(activity, R.style.mydialog);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_browse, null);
                activity.imageBrowseDialog.setContentView(inflate);
                activity.imageBrowseDialog.show();
                // A cancel, including a touch outside the sheet, goes to DialogCancelListener.
                activity.imageBrowseDialog.setOnCancelListener(new DialogCancelListener(activity));
                activity.imageBrowseDialog.setCanceledOnTouchOutside(true);
                ((LinearLayout) inflate.findViewById(R.id.ll_camera)).setOnClickListener(new CameraCaptureClickListener(activity));
                ((LinearLayout) inflate.findViewById(R.id.ll_upload_image)).setOnClickListener(new UploadImageOptionClickListener(activity));
                return;
            }
        } else {
            // documentNames and documentFiles are removed at the same index, so the two lists stay
            // the same length.
            activity.documentNames.remove(i);
            activity.documentFiles.remove(i);
            int i3 = activity.imageCount;
            // When i is within imageCount, the count drops by one and the uploaded path at i - 1
            // is removed; for example, i = 2 with imageCount 3 gives imageCount 2 and removes
            // uploadedPaths index 1.
            if (i <= i3) {
                activity.imageCount = i3 - 1;
                activity.uploadedPaths.remove(i - 1);
            }
            activity.imageAdapter.notifyDataSetChanged();
        }
    }
}
