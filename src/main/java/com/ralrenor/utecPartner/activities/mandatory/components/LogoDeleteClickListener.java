/*
 * Removes the firm logo held by a LogoViewHolder. It clears the logo flag, drops the chosen file
 * Uri and resets the upload list to one blank entry. It then refreshes the adapter, closes the
 * dialog, shows the placeholder instead of the uploaded image and disables logo input.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public final class LogoDeleteClickListener implements View.OnClickListener {
    public final LogoViewHolder holder;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        this.holder.hasFirmLogo = false;

        // A null or empty list is skipped; a position outside a non-empty list still throws
        // IndexOutOfBoundsException.
        if (this.holder.fileUris != null && this.holder.fileUris.size() > 0) {
            this.holder.fileUris.remove(this.position);
        }

        // The size is read once, so index 0 is removed once per original entry; with 3 entries the
        // loop runs 3 times, and the add below leaves exactly 1 blank UploadFileModal.
        for (int i = 0, size = this.holder.uploadFiles.size(); i < size; i++) {
            this.holder.uploadFiles.remove(0);
        }

        this.holder.uploadFiles.add(0, new UploadFileModal());

        if (this.holder.logoImageAdapter != null) {
            this.holder.logoImageAdapter.notifyDataSetChanged();
        }

        this.dialog.dismiss();
        this.holder.binding.imgPlaceholder.setVisibility(View.VISIBLE);
        if (this.holder.binding.uploadedImage.getVisibility() == View.VISIBLE) {
            this.holder.binding.uploadedImage.setVisibility(View.GONE);
        }

        this.holder.disableLogoInput();

    }

    public LogoDeleteClickListener(LogoViewHolder holder, int position, Dialog dialog) {
        super();
        this.holder = holder;
        this.position = position;
        this.dialog = dialog;
    }

}
