/*
 * Handles taps on the attachment list of ValueAddedServicesActivity. Uploads depend on the count
 * in attachmentPaths and on storage permission through HelperDataBundle. Deleting goes through a
 * dialog stored in activity.deleteDialog. Its message text gets a ValueAddedDeleteClickListener
 * for the tapped position, which is where the removal itself is handled.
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
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/**
 * Action CLEAR_IMAGE opens a delete dialog previewing the attachment at the position; action
 * ATTACH_IMAGE starts an upload; any other action is ignored.
 */
public final class ValueAddedServicesItemClickListener implements RecyclerViewClickListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedServicesItemClickListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action != ClickAction.CLEAR_IMAGE) {
            if (action != ClickAction.ATTACH_IMAGE) {
                return;
            }
            ArrayList<String> paths = activity.attachmentPaths;
            // A null list, or one holding more than 10 paths, ends in the limit toast. For
            // example, 10 paths go on to the permission check, while 11 do not.
            if (paths != null && paths.size() <= 10) {
                // Within the limit, uploading still depends on the permission check; a refusal
                // starts the system request and returns with no message.
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                    activity.uploadAttachments();
                }
                return;
            }
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
            return;
        }
        // position must be a valid index into attachmentPaths. The new dialog replaces whatever
        // deleteDialog held before.
        String attachmentPath = activity.attachmentPaths.get(position);
        activity.deleteDialog = new Dialog(activity);
        activity.deleteDialog.setContentView(R.layout.delete_attach_image_dialog);
        AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, AppHelpers.configureDialogWindowNullCheck(activity.deleteDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        activity.deleteDialog.setCancelable(true);
        TextView textView = (TextView) activity.deleteDialog.findViewById(R.id.txt_popup_message);
        ImageView imageView = (ImageView) activity.deleteDialog.findViewById(R.id.img_icon);
        ArrayList<String> attachmentNames = activity.attachmentNames;
        // The PDF test looks at the attachment name, not the path. A null name list falls through
        // to the image branch.
        if (attachmentNames != null && attachmentNames.get(position).contains(".pdf")) {
            // PDFHelper renders the PDF to a bitmap, and Glide shows it at 720 by 640, with the
            // placeholder on error.
            PDFHelper pdfHelper = new PDFHelper();
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).asBitmap()
                    .load(pdfHelper.renderPdfToBitmap(Uri.parse(attachmentPath), activity)).error(R.drawable.no_image_placeholder))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).override(720, 640)).into(imageView);
        } else if (attachmentPath != null && attachmentPath.trim().length() > 0) {
            // Other files load from the path with Picasso, also at 720 by 640 and cropped to the
            // centre. A blank path leaves the preview empty.
            com.squareup.picasso.RequestCreator request = Picasso.get().load(attachmentPath);
            request.resize(720, 640);
            request.placeholder(R.drawable.progress_animation_small);
            request.error(R.drawable.no_image_placeholder);
            request.centerCrop();
            request.into(imageView, null);
        }
        // Only the message text starts the deletion; since the dialog is cancelable, back closes
        // it without deleting.
        textView.setOnClickListener(new ValueAddedDeleteClickListener(activity, position));
        activity.deleteDialog.show();
    }
}
