/*
 * Builds the intents that open the main screen, the plans tutorial and material search details.
 * Two of them also write navigation state into shared preferences, which happens as soon as the
 * intent is built, whether or not the caller starts it.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utecPartner.activities.PlansTutorialPageActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class IntentHelper {
    /**
     * Marks the extras with "myProject" and stores "Plan" as the work redirect. CLEAR_TOP with
     * NEW_TASK brings an existing MainActivity forward, clears activities above it, and allows
     * starting from a non-Activity Context.
     */
    public static Intent createMyProjectPlanIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        SharedPreferencesHelper.getOrCreateInstance(context).setMyWorkRedirectFlag("Plan");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The extra keys are fixed strings: status goes under "CURRENT_DESIGN_LIBRARY_STATUS" and
     * source under "module_type", not under their parameter names.
     */
    public static Intent createPlansTutorialIntent(Context context, String status,
                                                   String serviceName, String source, String plantype) {
        Intent intent = new Intent(context, PlansTutorialPageActivity.class);
        intent.putExtra("plan_type", plantype);
        intent.putExtra("serviceName", serviceName);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", status);
        intent.putExtra("module_type", source);
        return intent;
    }

    /**
     * Returns null for a null or empty path, so callers must check the result before starting it.
     */
    public static Intent createMaterialSearchIntent(Context context, String resourcePath) {
        Intent materialSearchIntent = null;
        if (!TextUtils.isEmpty(resourcePath)) {
            materialSearchIntent = new Intent(context, MaterialSearchDetailsActivity.class);
            materialSearchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            materialSearchIntent.putExtra("resourcePath", resourcePath);
        }
        return materialSearchIntent;
    }

    public static Intent createMainActivityIntent(Context context, String leadId) {
        // The lead id travels through preferences as the data collection id, not as an intent
        // extra.
        SharedPreferencesHelper.getInstance().setDatacollectionId(leadId);
        return new Intent(context, MainActivity.class);
    }
}
