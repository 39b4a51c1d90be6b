/*
 * Handles taps on the image rejection list of the owning activity. An edit tap first checks
 * storage permissions. If they are granted, it stores the tapped position in selectedPosition and
 * shows a bottom sheet listing the apps in imagePdfs. That sheet's adapter gets the activity's
 * clickListener, so the later app choice is handled there. A delete tap removes the project image
 * at the tapped position and refreshes the image adapter.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Iterator;

/**
 * Action EDIT_DETAILS opens the file-app picker for the tapped item. Action ITEM_DELETED removes a
 * project image.
 */
public final class ImageRejectionItemClickListener implements RecyclerViewClickListener {
    public final ImageRejectionActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int pos, int action) {
        if (action == ClickAction.EDIT_DETAILS) {
            // If the permission check returns false, nothing else happens on this tap.
            if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                activity.selectedPosition = pos;
                // A fresh sheet replaces the activity's previous one on each edit tap.
                activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
                View sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
                activity.bottomSheetDialog.setContentView(sheetView);
                activity.bottomSheetDialog.show();
                RecyclerView fileAppsRecycler = (RecyclerView) sheetView.findViewById(R.id.lst_selct_file_apps);
                try {
                    // On Android 11+ file manager apps are left out of the picker
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The iterator's own remove lets the list shrink during the loop. The
                        // intent is removed at the app's index first, because after it.remove()
                        // indexOf would no longer find the app and the two lists would fall out of
                        // step.
                        Iterator<ImagePdfDb> it = activity.imagePdfs.iterator();
                        while (it.hasNext()) {
                            ImagePdfDb apps = it.next();
                            // Matching is case-sensitive on four spellings, so for example an app
                            // named "FILES" stays in the list.
                            if (apps.getAppname().contains("Manager") || apps.getAppname().contains("manager") || apps.getAppname().contains("files") || apps.getAppname().contains("Files")) {
                                activity.pickerIntents.remove(activity.imagePdfs.indexOf(apps));
                                it.remove();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while filtering is logged, and the sheet still shows whatever
                    // list remains.
                    AppHelpers.logExceptionWithName("CustomImagePdfAdapter: ", ex);
                }
                CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(activity.imagePdfs, activity.clickListener, activity);
                fileAppsRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Cancelling the sheet, including by a touch outside it, goes to
                // ImageRejectionCancelListener.
                activity.bottomSheetDialog.setOnCancelListener(new ImageRejectionCancelListener(activity));
                activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
            }
        } else if (action == ClickAction.ITEM_DELETED && activity.projectImages != null && activity.projectImages.size() > pos) {
            // Reached only for a non-null list with pos in range, so a stale position is ignored
            // instead of throwing.
            activity.projectImages.remove(pos);
            activity.imageAdapter.notifyDataSetChanged();
        }
    }

    public ImageRejectionItemClickListener(ImageRejectionActivity activity2) {
        this.activity = activity2;
    }
}
