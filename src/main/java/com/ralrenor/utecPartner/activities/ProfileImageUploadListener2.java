/*
 * Handles the reply to a profile image update on the partner store details screen, then sends the
 * chosen image file to the stored profile upload URL. The launching intent's "positionList" extra
 * selects which entry of the reply's upload URL list is used. When a profile URL can be built, an
 * upload deal may be recorded, and the file is decoded, compressed to JPEG and sent. The selected
 * images are then cleared. A failure on that path shows the error message and returns early. Every
 * exit dismisses the activity's loader.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ProfileImageUploadListener2 implements NetworkManagerListener {
    public final PartnerStoreDetailsActivity activity;
    public final File file;

    public ProfileImageUploadListener2(final PartnerStoreDetailsActivity activity, final File file) {
        this.activity = activity;
        this.file = file;
    }

    /**
     * A null response or a failed image send shows the error message. Any other non-null response
     * shows the success message, even when no upload URL was derived. The loader is dismissed in
     * all cases.
     */
    @Override
    public void onResponse(final RestResponse restResponse) {
        if (restResponse!=null){
            final UpdateProfileImageResponse imageResponse = (UpdateProfileImageResponse) restResponse;
            // The index defaults to 0 when the intent lacks the extra. It must lie within the
            // reply's upload URL list, or the get calls below throw.
            final int intExtra = activity.getIntent().getIntExtra("positionList", 0);
            final String uploadUrl = imageResponse.getArrUploadURL().get(intExtra).getUploadURL();
            // The builder starts from the chosen upload URL and is passed to both AppHelpers calls
            // on the next line.
            final StringBuilder sb = AppHelpers.setProfileUploadUrlAndCreateBuilder(null, uploadUrl);
            final String profileImageUrl = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(imageResponse, sb, intExtra), sb);
            // A deal is recorded only when both the entry's url and the built profile URL are
            // non-empty. The deal's file path is the entry's url and its file URL is the profile
            // URL.
            if(!TextUtils.isEmpty(imageResponse.getArrUploadURL().get(intExtra).getUrl())
                    && !TextUtils.isEmpty(profileImageUrl)) {
                final S3DataUploadDeal deal = new S3DataUploadDeal();
                deal.setFileUrl(profileImageUrl);
                // The Base64 field is set to the literal text "null", not to a null reference.
                deal.setBase64String("null");
                deal.setFilePath(imageResponse.getArrUploadURL().get(intExtra).getUrl());
                activity.uploadDeals.add(deal);
            }
            // The image bytes go to the stored profile upload URL, not to profileImageUrl.
            // profileImageUrl only decides whether the send happens.
            if (!TextUtils.isEmpty(profileImageUrl)) {
                final String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // The file's path string is decoded; a file that cannot be read as an image gives
                // null, which is handled just below.
                final Bitmap decodeFile = BitmapFactoryInstrumentation.decodeFile(String.valueOf(file));
                if (decodeFile == null) {
                    AppHelpers.showPartnerStoreMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    activity.loaderHelper.dismissUtecLoader(activity);
                    return;
                }
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The JPEG quality comes from Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, and the
                // encoded bytes are held in memory before they are sent.
                decodeFile.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, byteArrayOutputStream);
                final byte[] byteArray = byteArrayOutputStream.toByteArray();
                // A marshalling error shows the error message, and the selected images are kept.
                try {
                    // The send reports its result to NoOpNetworkListener.INSTANCE, so the success
                    // message below neither waits for that result nor depends on it.
                    NetworkManager.getOrCreateInstance(activity).sendImageRequest(2, profileUploadUrl, byteArray, NoOpNetworkListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                    AppHelpers.showPartnerStoreMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    activity.loaderHelper.dismissUtecLoader(activity);
                    return;
                }
                // The selected images are cleared only after the send call returns without a
                // marshalling error.
                activity.selectedImages.clear();
            }
            AppHelpers.showPartnerStoreMessage(activity, R.string.h_profile_pic_updated_message, activity.getApplicationContext(), 1);
        } else {
            AppHelpers.showPartnerStoreMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
        activity.loaderHelper.dismissUtecLoader(activity);
    }
}
