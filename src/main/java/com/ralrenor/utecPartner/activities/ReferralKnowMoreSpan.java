/*
 * A clickable, underlined span in UserReferralActivity, coloured with icon_orange_dark. A tap
 * opens ReferralKnowMoreActivity with the activity's analytics result as the "result" extra, or
 * shows an error toast if analyticsResult is still null.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class ReferralKnowMoreSpan extends ClickableSpan {
    public final UserReferralActivity activity;

    public ReferralKnowMoreSpan(UserReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        if (activity.analyticsResult != null) {
            Intent intent = new Intent(activity, ReferralKnowMoreActivity.class);
            intent.putExtra("result",
                    activity.analyticsResult);
            activity.startActivity(intent);
        } else {
            AndroidDesignHelper.showErrorCrossToast(activity,
                    activity.getString(R.string.f_something_went_wrong));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first applies the default link styling, and then the underline and colour
        // are forced over it.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ContextCompat.getColor(activity, R.color.icon_orange_dark));
    }
}
