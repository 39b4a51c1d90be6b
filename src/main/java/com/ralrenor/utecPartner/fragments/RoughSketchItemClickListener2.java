/*
 * Handles row actions for the rough-sketch attachment list. Each action reads the file at position
 * from the static RoughSketchFragment.selectedImageUris and its name from fragment.imageNames, so
 * the two lists must stay index-aligned. The delete preview dialog is kept in fragment.dialog, and
 * the removal itself is left to DeleteConfirmClickListener, which receives the same position.
 * Attaching hands off to the fragment's showOverlay once the file count and upload permissions
 * allow it.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Action CLEAR_IMAGE asks to confirm deleting an attached file and previews it. Action ATTACH_IMAGE
 * opens the file picker.
 */
public final class RoughSketchItemClickListener2 implements RecyclerViewClickListener {
    public final RoughSketchFragment fragment;

    public RoughSketchItemClickListener2(RoughSketchFragment roughSketchFragment) {
        fragment = roughSketchFragment;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int actionId) {
        switch (actionId) {
            case ClickAction.CLEAR_IMAGE:
                // selectedFiles is static on RoughSketchFragment, so it is shared by all
                // instances. position must index both it and fragment.imageNames.
                final String selectedFile = RoughSketchFragment.selectedImageUris.get(position);
                // Each CLEAR_IMAGE click builds a new Dialog and overwrites fragment.dialog,
                // dropping the reference to any earlier one.
                fragment.dialog = new Dialog(fragment.getActivity());
                fragment.dialog.setContentView(R.layout.delete_attach_image_dialog);

                Window window = fragment.dialog.getWindow();
                // The dialog is sized to wrap its content, centered, and given a transparent
                // window background, so only the layout's own drawing shows.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fragment.dialog.setCancelable(true);
                TextView confirmMessage = (TextView) fragment.dialog.findViewById(R.id.txt_popup_message);
                ImageView image = (ImageView) fragment.dialog.findViewById(R.id.img_icon);
                // The file type is decided by the name in imageNames containing ".pdf", not by the
                // URI. PDFs are rendered to a bitmap by PDFHelper and that bitmap is loaded, while
                // other files load straight from the URI string; both previews are sized to 720 by
                // 640.
                if (fragment.imageNames.get(position).contains(".pdf")) {
                    PDFHelper pdfHelper = new PDFHelper();
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(fragment.getActivity())
                            .asBitmap()
                            .load(pdfHelper.renderPdfToBitmap(Uri.parse(selectedFile), fragment.getActivity()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .error(R.drawable.no_image_placeholder)).override(720, 640)).into(image);
                } else if (selectedFile != null && selectedFile.trim().length() > 0) {

                    // Reached only for a non-null, non-blank URI, so a null or blank one leaves
                    // the image view with no preview. An exception while building the load falls
                    // back to the placeholder drawable at the same size.
                    try {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(fragment.context).load(selectedFile)
                                .override(720, 640)).placeholder(R.drawable.progress_animation_small))
                                .error(R.drawable.no_image_placeholder)).centerCrop()).into(image);
                    } catch (Exception e) {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(fragment.context)
                                .load(R.drawable.no_image_placeholder).override(720, 640)).placeholder(R.drawable.progress_animation_small))
                                .error(R.drawable.no_image_placeholder)).centerCrop()).into(image);
                    }
                }
                // Tapping the message text confirms the deletion. position is captured now, so it
                // refers to the list as it stands when the dialog opens.
                confirmMessage.setOnClickListener(new DeleteConfirmClickListener(fragment, position));

                fragment.dialog.show();
                break;
            case ClickAction.ATTACH_IMAGE:
                // The check runs before a file is added, so with exactly 10 files the picker still
                // opens; only 11 or more show the limit toast.
                if (RoughSketchFragment.selectedImageUris.size() <= 10) {
                    // The overlay opens only when the permission helper returns true; otherwise
                    // this click does nothing more.
                    if (HelperDataBundle.Companion.checkAndRequestUploadPermissions(fragment.getActivity())) {
                        fragment.showOverlay();
                    }
                } else {
                    AndroidDesignHelper.showLongToast(fragment.getActivity(), fragment.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
                break;
        }
    }
}
