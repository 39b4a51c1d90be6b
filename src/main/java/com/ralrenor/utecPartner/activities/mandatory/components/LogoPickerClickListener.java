/*
 * Opens the logo source picker when the logo option is checked and media permissions are
 * available. It tags the upload origin as "LOGO" in two shared companions, then builds a new
 * bottom sheet each time and stores it on the holder. The sheet holds a list of the holder's
 * picker items, wired to the holder's item click listener. Cancelling the sheet goes to a
 * LogoCancelListener, and touching outside cancels it.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;

public final class LogoPickerClickListener implements View.OnClickListener {
    public final LogoViewHolder holder;

    public LogoPickerClickListener(LogoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The && order means the permission check, and any permission request it makes, runs only
        // when the logo radio is checked.
        if (holder.binding.radioUseLogo.isChecked() && HelperDataBundle.Companion.checkAndRequestMediaPermissions(holder.activity)) {
            // Both companions are tagged so either screen's result handling treats the picked file
            // as a logo.
            MandatoryPlans.Companion.setFromWhereUpload("LOGO");
            MandatoryPageActivity.Companion.setFromWhereUpload("LOGO");
            // Kept on the holder, so LogoUploadListener can cancel the sheet when it opens its
            // removal dialog.
            holder.bottomSheetDialog = new BottomSheetDialog(holder.activity, R.style.mydialog);
            View inflate = LayoutInflater.from(holder.activity).inflate(R.layout.dialog_box_image_pdf_list, null);
            holder.bottomSheetDialog.setContentView(inflate);
            // The sheet is shown before its list gets an adapter, and the list fills in once the
            // adapter is attached.
            holder.bottomSheetDialog.show();
            View findViewById = inflate.findViewById(R.id.lst_selct_file_apps);
            RecyclerView lstTopic = (RecyclerView) findViewById;
            CustomImagePdfAdapter customImagePdfAdapter = new CustomImagePdfAdapter(holder.pickerItems, holder.itemClickListener, holder.activity);
            lstTopic.setAdapter(customImagePdfAdapter);
            customImagePdfAdapter.notifyDataSetChanged();
            holder.bottomSheetDialog.setOnCancelListener(new LogoCancelListener(holder));
            holder.bottomSheetDialog.setCanceledOnTouchOutside(true);
        }
    }
}
