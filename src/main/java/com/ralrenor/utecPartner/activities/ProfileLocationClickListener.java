/*
 * On click, builds the display address from the two address lines, skipping either line that is
 * empty. It shows the result in the address text, then hides the edit layout and shows the view
 * layout.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class ProfileLocationClickListener implements View.OnClickListener
{
    public final ProfileActivity activity;

    public ProfileLocationClickListener(ProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        String fullAddress = "";
        // TextUtils.isEmpty already treats null and "" as empty, so a null line is skipped rather
        // than printed.
        if (!TextUtils.isEmpty(activity.addressLineOne) && !"".equals(activity.addressLineOne))
        {
            fullAddress = AppHelpers.createStringBuilder(fullAddress).append(activity.addressLineOne).toString();
        }

        if (!TextUtils.isEmpty(activity.addressLineTwo) && !"".equals(activity.addressLineTwo))
        {
            fullAddress = AppHelpers.createStringBuilderTwo(fullAddress, " ").append(activity.addressLineTwo).toString();
        }

        activity.addressText.setText(fullAddress);

        activity.addressViewLayout.setVisibility(View.VISIBLE);
        activity.addressEditLayout.setVisibility(View.GONE);
    }
}
