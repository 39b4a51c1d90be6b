/*
 * Handles the material search started from a scanned code. A successful reply is converted to
 * materials; if the first has a resource path, its details screen opens with that material and the
 * forReferrer flag. Missing data, an empty list or a path-less first item shows the invalid
 * referral text. A null or failed reply shows a generic error. The response goes to the describe
 * helper afterwards in every case.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;
import java.util.List;

public final class QrScannerResponseListener implements NetworkManagerListener
{
    public final QrScannerActivity activity;

    public QrScannerResponseListener(QrScannerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        if (response != null && "success".equals(response.getStatus()))
        {
            GetMaterialSearchResponse searchResponse = (GetMaterialSearchResponse) response;
            if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null)
            {
                List<Material> materials = Converters.toMaterials(searchResponse.getResult().getData());
                // The cast requires Converters.toMaterials to return an ArrayList; any other List
                // type throws ClassCastException here.
                ArrayList<Material> materialList = (ArrayList<Material>) materials;
                // Only index 0 is considered: with three matches, only the first can open, and if
                // it lacks a resource path the other two are not tried.
                if (materialList.size() > 0 && materialList.get(0) != null && !TextUtils.isEmpty(materialList.get(0).getResourcePath()))
                {
                    // Open the details of the first matching material
                    Material material = materialList.get(0);
                    Intent intent = new Intent(activity, MaterialSearchDetailsActivity.class);
                    intent.putExtra("forReferrer", true);
                    intent.putExtra("MATERIAL", material);
                    activity.startActivity(intent);
                } else
                {
                    AppHelpers.setQrScannerText(activity, R.string.invalid_referral_code);
                }
            } else
            {
                AppHelpers.setQrScannerText(activity, R.string.invalid_referral_code);
            }
        } else
        {
            activity.showMessage(activity.getString(R.string.f_something_went_wrong));
        }
        AppHelpers.describeRestResponse(response, "");
    }
}
