/*
 * Works on VaastuServiceRequestActivity's parallel attachmentUris and attachmentNames lists, both
 * indexed by the clicked position. Attaching checks the list and storage permission before opening
 * the activity's file picker. Clearing builds a new deleteDialog on the activity and previews the
 * attachment in it. It then wires the dialog's message view to VaastuDeleteClickListener, which
 * receives the same position.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Handles attachment row clicks: CLEAR_IMAGE opens a delete dialog with a preview, ATTACH_IMAGE
 * adds a file, and other types are ignored.
 */
public final class VaastuAttachmentClickListener2 implements RecyclerViewClickListener {

    public final VaastuServiceRequestActivity activity;

    public VaastuAttachmentClickListener2(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        Objects.requireNonNull(activity);
        if (actionType != ClickAction.CLEAR_IMAGE) {
            // ATTACH_IMAGE: add another attachment, at most ten
            if (actionType == ClickAction.ATTACH_IMAGE) {
                ArrayList<String> attachments = activity.attachmentUris;
                // A null attachmentUris list also leads to the upload-limit toast.
                if (attachments != null && attachments.size() <= 10) {
                    // The picker opens only when the helper reports the storage permissions as
                    // granted; otherwise this click does nothing more.
                    if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                        activity.openFilePicker();
                    }
                } else {
                    AndroidDesignHelper.showToast(activity,
                            activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                }
            }
        } else {
            // CLEAR_IMAGE: show the delete dialog with a preview of the attachment
            String path = activity.attachmentUris.get(position);
            (activity.deleteDialog = new Dialog(activity)).setContentView(R.layout.delete_attach_image_dialog);
            // The dialog window wraps its content, is centred and gets a transparent background.
            AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, AppHelpers.configureDialogWindowNullCheck(activity.deleteDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Cancelable, so back or an outside tap closes it without deleting.
            activity.deleteDialog.setCancelable(true);
            TextView messageView = (TextView) activity.deleteDialog.findViewById(R.id.txt_popup_message);
            ImageView iconView = (ImageView) activity.deleteDialog.findViewById(R.id.img_icon);
            ArrayList<String> names = activity.attachmentNames;
            // A name containing ".pdf" anywhere counts as a PDF: PDFHelper renders it to a bitmap,
            // which Glide loads at 720x640. When names is non-null, it must have an entry at
            // position.
            if (names != null && names.get(position).contains(".pdf")) {
                PDFHelper helper = new PDFHelper();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).asBitmap()
                        .load(helper.renderPdfToBitmap(Uri.parse(path), activity)).error(R.drawable.no_image_placeholder))
                        .override(720, 640)).into(iconView);
            } else if (path != null && path.trim().length() > 0) {
                // If building the request throws, the placeholder drawable is loaded instead, with
                // the same size, placeholder and centre crop.
                try {
                    com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(activity).asDrawable();
                    builder.load(path);
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) builder
                            .override(720, 640)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder))
                            .centerCrop()).into(iconView);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSizePair(
                            R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(activity), 720, 640))
                            .placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop())
                            .into(iconView);
                }
            }
            // A null or blank non-PDF path gets no preview, but the dialog still opens. The
            // message view is what triggers deletion of the attachment at this position.
            messageView.setOnClickListener(new VaastuDeleteClickListener(activity, position));
            activity.deleteDialog.show();
        }
    }
}
