/*
 * Handles the response that loads or saves the partner video on the upload screen, always hiding
 * the loader first. On a case-insensitive success whose first video has a URL, it builds the full
 * path from s3BasePath and that URL, fills the activity's file modal, loads a thumbnail with
 * Glide, and shows a verification badge coloured by status. A success without a URL, a non-success
 * status and any exception all fall back to the add-video placeholder, with the delete and
 * progress views hidden. Approved, Verification Pending and Rejected are matched ignoring case.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.text.TextUtils;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;

import kotlin.text.StringsKt;

public final class UploadVideoResponseListener implements NetworkManagerListener<String> {
    public final UploadPartnerVideoActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the try block, so it goes away even when parsing throws.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        try {
            boolean bl;
            String string2;
            string2 = restResponse.getStatus();
            bl = StringsKt.equals(string2, "success", true);
            if (bl) {
                // The cast assumes the success payload is a SaveDraftResponseThreeD. A different
                // type, a null result or an empty video list throws and reaches the catch below.
                SaveDraftResponseThreeD saveDraftResponseThreeD = (SaveDraftResponseThreeD)restResponse;
                // Only the first video entry is read, and TextUtils.isEmpty treats null and empty
                // text alike.
                if (!TextUtils.isEmpty((CharSequence)saveDraftResponseThreeD.result.video.get(0).url)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The path is plain concatenation with no separator added, so a base of a/ and
                    // a url of v.mp4 give a/v.mp4.
                    stringBuilder.append(saveDraftResponseThreeD.result.s3BasePath);
                    stringBuilder.append(saveDraftResponseThreeD.result.video.get(0).url);
                    activity.pendingFilePath = stringBuilder.toString();
                    // A null id throws NullPointerException here. uploadURL and fileName get the
                    // relative url, not the prefixed pendingFilePath.
                    activity.fileModal.id = saveDraftResponseThreeD.result.video.get(0).id.intValue();
                    activity.fileModal.isUploadFailed = "false";
                    activity.fileModal.uploadURL = saveDraftResponseThreeD.result.video.get(0).url;
                    activity.fileModal.fileName = saveDraftResponseThreeD.result.video.get(0).url;
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.pendingFilePath).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.binding.videoThumbnail);
                    activity.binding.deleteImage.setVisibility(View.VISIBLE);
                    // The badge is shown here and hidden again below only for an unrecognised
                    // status.
                    activity.binding.verificationLayout.setVisibility(View.VISIBLE);
                    // The status checks run in a fixed order: approved, then Verification Pending,
                    // then Rejected.
                    boolean bl2 = StringsKt.equals(saveDraftResponseThreeD.result.video.get(0).status, "approved", true);
                    if (bl2) {
                        activity.binding.dotImage.setImageDrawable(ContextCompat.getDrawable(activity, R.color.semantic_green));
                        activity.binding.verificationStatus.setText((CharSequence)activity.getResources().getString(R.string.project_approved));
                        activity.binding.verificationLayout.setCardBackgroundColor(activity.getResources().getColor(R.color.green_bg));

                        // An approved video gets no delete button and a disabled grey continue
                        // button. It is the only status that skips updateContinueButtonState.
                        activity.binding.deleteImage.setVisibility(View.GONE);
                        activity.binding.continueButton.setEnabled(false);
                        activity.binding.continueButton.setBackgroundResource(R.drawable.button_rounded_background_grey);
                        return;
                    } else {
                        bl2 = StringsKt.equals(saveDraftResponseThreeD.result.video.get(0).status, "Verification Pending", true);
                        if (bl2) {
                            activity.binding.dotImage.setImageDrawable(ContextCompat.getDrawable(activity, R.color.dark_redish));
                            activity.binding.verificationStatus.setText((CharSequence)activity.getResources().getString(R.string.str_verification_pending));
                            activity.binding.verificationLayout.setCardBackgroundColor(activity.getResources().getColor(R.color.semantic_red_accent));
                            // A pending video keeps its delete icon and leaves the continue button
                            // to the activity's own rules.
                            activity.updateContinueButtonState();
                            return;
                        }
                        bl2 = StringsKt.equals(saveDraftResponseThreeD.result.video.get(0).status, "Rejected", true);
                        if (!bl2) {
                            // Unknown status: hide the verification badge
                            activity.binding.verificationLayout.setVisibility(View.GONE);
                            activity.updateContinueButtonState();
                            return;
                        }
                        // Rejected uses the same dark red dot and red accent card as pending, with
                        // only the label text differing.
                        activity.binding.dotImage.setImageDrawable(ContextCompat.getDrawable(activity, R.color.dark_redish));
                        activity.binding.verificationStatus.setText((CharSequence)activity.getResources().getString(R.string.project_rejected));
                        activity.binding.verificationLayout.setCardBackgroundColor(activity.getResources().getColor(R.color.semantic_red_accent));
                        activity.updateContinueButtonState();
                        return;
                    }
                }
                // A success without a url resets to the add-video placeholder and clears pendingFilePath.
                activity.pendingFilePath = "";
                activity.binding.verificationLayout.setVisibility(View.GONE);
                activity.binding.videoThumbnail.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_image_violet_vector));

                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.deleteImage.setVisibility(View.GONE);
                return;
            }
            // Same reset for a non-success status, except that pendingFilePath keeps its previous value.
            activity.binding.verificationLayout.setVisibility(View.GONE);
            activity.binding.videoThumbnail.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_image_violet_vector));
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.deleteImage.setVisibility(View.GONE);
        }
        catch (Exception exception) {
            // The catch repeats the fallback reset and prints the stack trace. pendingFilePath and
            // the file modal may still hold values set before the throw, since pendingFilePath is
            // assigned before the id is read.
            activity.binding.verificationLayout.setVisibility(View.GONE);
            activity.binding.videoThumbnail.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_image_violet_vector));
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.deleteImage.setVisibility(View.GONE);
            exception.printStackTrace();
        }

    }

    public UploadVideoResponseListener(UploadPartnerVideoActivity uploadPartnerVideoActivity) {
        this.activity = uploadPartnerVideoActivity;
    }
}
