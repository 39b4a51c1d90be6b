/*
 * Requests a PDF download for the current user when tapped: picks a download tag from the
 * activity's view type and a language code, builds a DownloadPdfRequest and sends it through
 * PartnerProfileCommunicator under the DOWNLOAD_PDF key with the activity's loader view.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.PartnerProfileCommunicator;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.DownloadPdfRequest;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.restObjects.RestRequest;

import kotlin.text.StringsKt;

public final class PdfDownloadClickListener implements View.OnClickListener {

    public final ViewPartnerProfileActivity activity;

    /**
     * On clicking the PdfDownload button, it sends a DownloadPdfRequest and initiates a PDF download.
     *
     * @param it The view that was clicked.
     */
    @Override
    public final void onClick(View it) {
        String downloadTag = "";
        // The match ignores case, so expert-view also selects the expert tag; any other value,
        // including null, gives self-view-download.
        if (StringsKt.equals(this.activity.viewType, "EXPERT-VIEW", true)) {
            /**Sets the download type to "expert-view-download"*/
            downloadTag = "expert-view-download";
        } else {
            /**Sets the download type to "self-view-download"*/
            downloadTag = "self-view-download";
        }
        // Falls back to en when the saved language code is null or empty; the preference is read
        // twice.
        String language=TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(this.activity).getSelectedLanguageCode())?"en":SharedPreferencesHelper.getOrCreateInstance(this.activity).getSelectedLanguageCode();
        RestRequest request = new DownloadPdfRequest(HelperDataBundle.Companion.getUserId(), downloadTag,language);
        request.appId = null;
        PartnerProfileCommunicator.Companion.sendRequest(this.activity, request, "DOWNLOAD_PDF", this.activity.binding.loaderView);
    }

    public PdfDownloadClickListener(ViewPartnerProfileActivity activity) {
        super();
        this.activity = activity;
    }
}
