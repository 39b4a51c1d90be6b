/*
 * Intro screen of the style quiz with a back button and two tiles, plan and design idea, that act
 * the same way. A tile tap first checks the network, then asks StyleQuizCommunicator whether the
 * quiz was already taken, and IsQuizTakenListener handles the answer. Going back, by either the
 * button or the system back action, opens MainActivity and closes this screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.StyleQuizCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;

public class StylesQuizIntroActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout planLayout;
    public ImageView backButton;
    public LinearLayout designIdeaLayout;
    public String TAG = StylesQuizIntroActivity.class.getSimpleName();
    public SharedPreferencesHelper preferencesHelper;

    public Boolean styleQuizTaken;
    public static final int DEFAULT_INT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styles_quiz_intro);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        try {
            if (preferencesHelper.getCustomerId() != null)
                preferencesHelper.getCustomerId();
        } catch (Exception e) {

        }
        planLayout = findViewById(R.id.layout_plan_linear);
        designIdeaLayout = findViewById(R.id.layout_get_design_idea);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        planLayout.setOnClickListener(this);
        designIdeaLayout.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity instead of returning to whatever screen came before.
        startActivity(new Intent(StylesQuizIntroActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            // Both tiles share one path, so the quiz-taken request is identical for each.
            case R.id.layout_plan_linear:
            case R.id.layout_get_design_idea:
                if (NetworkHelper.getOrCreateInstance(StylesQuizIntroActivity.this).isNetworkAvailable(true)) {
                    GetIsStyleQuizTaken getIsStyleQuizTaken = new GetIsStyleQuizTaken();
                    // The request is sent with a null app id.
                    getIsStyleQuizTaken.setAppId(null);
                    try {
                        // The reply arrives asynchronously through IsQuizTakenListener; only a
                        // RestError thrown while the request is being sent is handled here, with a
                        // generic error toast.
                        StyleQuizCommunicator.initialize(StylesQuizIntroActivity.this).getIsStyleQuizTaken(getIsStyleQuizTaken, new IsQuizTakenListener(this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showLongToast(null, getResources().getString(R.string.common_default_error_message));
                    }
                } else
                    AndroidDesignHelper.showLongToast(null, getResources().getString(R.string.common_no_internet_message));
                break;
        }
    }
}
