/*
 * Deep-link callback for sharing a material: it closes ShareHelper's progress dialog and, on
 * success, fills a text template with two description strings, the material's name and the link
 * before opening the share sheet. On failure it shows the generic error toast instead.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.models.Material;

public final class MaterialShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Material material;

    public MaterialShareListener(ShareHelper theHelper, Activity activity, Material mat) {
        this.shareHelper = theHelper;
        this.activity = activity;
        this.material = mat;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri url, Uri uri) {
        // The dialog is dismissed before branching because it cannot be cancelled by the user.
        shareHelper.dismissProgressDialog();
        // A success flag without a url is handled as failure. The Boolean is unboxed, so it must
        // not be null.
        if (success && url != null) {
            String text1 = activity.getResources().getString(R.string.share_know_description_1);
            String text2mat = activity.getResources().getString(R.string.share_material_description_2);
            String unformatted = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__";
            unformatted = unformatted.replace("__DESCRIPTION_1__", text1);
            String name;
            // TextUtils.isEmpty treats a null name and an empty name the same way, so both take
            // the else branch.
            if (!TextUtils.isEmpty(name = material.getName())) {
                unformatted = unformatted.replace("__NAME__", name);
            } else {
                // The preceding space is removed along with the token. For example, "D1 __NAME__
                // D2" becomes "D1 D2" rather than having a double space.
                unformatted = unformatted.replace(" __NAME__", "");
            }
            unformatted = unformatted.replace("__DESCRIPTION_2__", text2mat);
            // The link goes in last. For example, D1 "Check", name "Brick", D2 "here" and link L
            // give "Check Brick here\n\nL".
            shareHelper.startShareIntent(activity, unformatted.replace("__LINK__", url.toString()));
        } else {
            AndroidDesignHelper.showStatusToast(activity,
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
