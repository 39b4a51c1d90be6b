/*
 * Handles taps on the attachment list of the upload plan screen. A clear tap builds a delete
 * dialog and stores it on the activity, shows a preview of the tapped file, and arms its message
 * text to confirm deletion of that index. An attach tap checks the attachment limit and the
 * storage permission before calling the activity's uploadFiles.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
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
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/**
 * Handles taps on the attachment list. Action CLEAR_IMAGE opens a delete dialog with a preview of
 * the tapped file, action ATTACH_IMAGE starts an upload, and any other action does nothing.
 */
public final class UploadPlanItemClickListener implements RecyclerViewClickListener {
    public final UploadPlanActivity activity;

    public UploadPlanItemClickListener(UploadPlanActivity uploadPlanActivity) {
        this.activity = uploadPlanActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int actionType) {
        if (actionType != ClickAction.CLEAR_IMAGE) {
            if (actionType == ClickAction.ATTACH_IMAGE) {
                ArrayList<String> attachments = activity.attachments;
                // The limit test is strictly greater than ten, so a list of 10 entries still
                // passes and uploads, while 11 shows the toast. A null list is refused the same
                // way.
                if (attachments == null || attachments.size() > 10) {
                    AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file), 3);
                    return;
                } else if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                    activity.uploadFiles();
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // The path is read before the dialog is built so the preview and the delete target both
        // use index i.
        String attachmentPath = activity.attachments.get(i);
        // The dialog is kept on the activity instead of in a local, so the delete confirmation
        // listener can reach it through the activity.
        activity.deleteDialog = new Dialog(activity);
        activity.deleteDialog.setContentView(R.layout.delete_attach_image_dialog);
        // The window is sized to wrap its content, centered, with a transparent background so only
        // the layout's own shape shows.
        AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, AppHelpers.configureDialogWindow(activity.deleteDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        activity.deleteDialog.setCancelable(true);
        TextView textView = (TextView) activity.deleteDialog.findViewById(R.id.txt_popup_message);
        ImageView imageView = (ImageView) activity.deleteDialog.findViewById(R.id.img_icon);
        // A null or whitespace-only path skips the preview entirely, but the dialog is still shown
        // with a working delete action.
        if (attachmentPath != null && attachmentPath.trim().length() > 0) {
            try {
                // Glide loads the path into a 720 by 640 request with center crop, showing the
                // small progress animation while loading and the no-image drawable on error. If
                // building the request throws, the catch loads the no-image drawable with the same
                // size and options.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asDrawable();
                // the attachment path is set directly as the request's model
                request.load(attachmentPath);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.override(720, 640)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop()).into(imageView);
            } catch (Exception e) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSizePair(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(activity), 720, 640)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop()).into(imageView);
            }
        }
        // The confirm listener receives the tapped index i, so deletion targets the same entry the
        // preview showed.
        textView.setOnClickListener(new ConfirmDeletePlanClickListener(activity, i));
        activity.deleteDialog.show();
    }
}
