/*
 * Opens a bottom sheet on the expert add-project screen that lists apps for picking an image or
 * PDF. The new sheet is stored in the activity, and its RecyclerView is filled from the activity's
 * galleryApps using the activity's secondary click listener. A cancel listener is attached to the
 * sheet, and the activity's popup dialog is then dismissed.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.models.ImagePdfDb;

import java.util.Iterator;
import java.util.Objects;

public final class ExpertImagePdfClickListener implements View.OnClickListener {
    public final ExpertAddProjectActivity activity;

    public ExpertImagePdfClickListener(ExpertAddProjectActivity expertAddProjectActivity) {
        this.activity = expertAddProjectActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.bottomSheet = new BottomSheetDialog(activity, R.style.mydialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
        activity.bottomSheet.setContentView(inflate);
        activity.bottomSheet.show();
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.lst_selct_file_apps);
        try {
            // From Android 11 on, file manager apps are left out of the picker list
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Iterator<ImagePdfDb> it = activity.galleryApps.iterator();
                while (it.hasNext()) {
                    ImagePdfDb next = it.next();
                    // The match is by substring, in either letter case as spelled here; for
                    // example, a name containing "Files" or "file manager" is dropped.
                    if (next.getAppname().contains("Manager") || next.getAppname().contains("manager") || next.getAppname().contains("files") || next.getAppname().contains("Files")) {
                        // The picker intent at the app's index is removed before the app itself,
                        // which keeps galleryApps and pickerIntents aligned index by index; this
                        // depends on both lists sharing the same order.
                        activity.pickerIntents.remove(activity.galleryApps.indexOf(next));
                        it.remove();
                    }
                }
            }
        } catch (Exception e) {
            // A failure partway through filtering is logged, and the sheet still shows the list as
            // far as it was filtered.
            AppHelpers.logExceptionWithName("CustomImagePdfAdapter: ", e);
        }
        RecyclerView.Adapter<CustomImagePdfAdapter.LearnTopicSelectionViewHolder> customImagePdfAdapter = new CustomImagePdfAdapter(activity.galleryApps, activity.secondaryClickListener, activity);
        recyclerView.setAdapter(customImagePdfAdapter);
        customImagePdfAdapter.notifyDataSetChanged();
        activity.bottomSheet.setOnCancelListener(new ExpertProjectCancelListener(activity));
        activity.bottomSheet.setCanceledOnTouchOutside(true);
        // The popup that led here is closed only after the sheet is already showing.
        activity.popupDialog.dismiss();
    }
}
