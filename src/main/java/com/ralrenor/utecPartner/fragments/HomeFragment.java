/*
 * Home screen that greets the user, shows a profile picture and a profile-completion percentage,
 * and sends taps on its links to other screens. onCreate stores the activity as context.
 * onCreateView inflates the layout only once and calls initViews, which asks the profile service
 * for the completion percentage and binds views and click listeners. onStart and
 * setUserVisibleHint call refreshProfileData, which reads the stored image URL and percentage from
 * SharedPreferencesHelper, so the view fields bound in initViews must exist by then.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ProfileActivity;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.events.GeneralEvent;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetProfilePercentageRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class HomeFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Kept across onCreateView calls so the layout is inflated and initViews runs only once per
     * fragment instance.
     */
    public View rootView = null;
    public Context context = null;
    public CircularProgressBar profileCompletionBar;
    public CircleImageView profilePic;
    /**
     * Held as fields because refreshProfileData and onStart write to them after initViews has
     * bound them.
     */
    public TextView percentageText, userNameText;

    public HomeFragment() {
        new ArrayList<>();
    }


    /**
     * Does nothing when rootView is null, which leaves every view field null.
     */
    public final void initViews() {
        if (rootView != null) {
            // With no network, the completion request is skipped and only a toast is shown, but
            // the views are still bound and wired below.
            if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                GetProfilePercentageRequest request = new GetProfilePercentageRequest();
                try {
                    // The result arrives through ProfileCompletionCallback, which holds this
                    // fragment; a RestError thrown while starting the call is reported as a
                    // generic error toast.
                    UserProfileServiceCommunicator.initInstance(context).getCompletionPercent(request, new ProfileCompletionCallback(this));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_no_internet_message), 3);
            }
            RecyclerView mArticleRecyclerView = (RecyclerView) rootView.findViewById(R.id.article_recycler_view);
            profilePic = rootView.findViewById(R.id.profile_pic);
            profileCompletionBar = rootView.findViewById(R.id.profile_completion_bar);
            TextView buildProfileLink = rootView.findViewById(R.id.build_profile_link);
            ImageView notificationIcon = rootView.findViewById(R.id.notification_icon);
            ImageView hamburgerIcon = rootView.findViewById(R.id.hamburger_icon);

            TextView identifyStageNowButton = rootView.findViewById(R.id.identify_stage_now);
        percentageText = rootView.findViewById(R.id.per_profile_complition);
        TextView exploreDesignLibraryButton = rootView.findViewById(R.id.explore_design_library);
        userNameText = rootView.findViewById(R.id.user_name_text);
            TextView uploadPlanLink = rootView.findViewById(R.id.upload_plan);
            TextView uploadPlanLink2D = rootView.findViewById(R.id.upload_2d);
            TextView exploreVrLink = rootView.findViewById(R.id.explore_vr);
            TextView exploreToolLink = rootView.findViewById(R.id.explore_tool);

            // Each listener is this fragment, so all taps are routed through the one onClick
            // switch keyed by view id.
            buildProfileLink.setOnClickListener(this);
            notificationIcon.setOnClickListener(this);
            hamburgerIcon.setOnClickListener(this);
            identifyStageNowButton.setOnClickListener(this);
            exploreDesignLibraryButton.setOnClickListener(this);
            uploadPlanLink.setOnClickListener(this);
            uploadPlanLink2D.setOnClickListener(this);
            exploreVrLink.setOnClickListener(this);
            exploreToolLink.setOnClickListener(this);
        }
    }

    public final void refreshProfileData() {
        // Nothing is loaded unless both profilePic has been bound and a non-empty URL is stored.
        String imageURL = SharedPreferencesHelper.getOrCreateInstance(context).getProfileImage();

        if (profilePic != null && !TextUtils.isEmpty(imageURL)) {
            //Setting Profile Image
            try {
                // The image is fetched at 50 by 50 and center-cropped; ic_avatar_small stands in
                // while loading and on failure.
                com.bumptech.glide.Glide.with(context)
                        .load(SharedPreferencesHelper.getOrCreateInstance(context).getProfileImage())
                        .placeholder(R.drawable.ic_avatar_small)
                        .error(R.drawable.ic_avatar_small)
                        .override(50,50)
                        .centerCrop()
                        .into(profilePic);
            } catch (Exception e) {
                com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.ic_avatar_small, com.bumptech.glide.Glide.with(context), R.drawable.ic_avatar_small).error(R.drawable.ic_avatar_small).override(50,50).centerCrop().into(profilePic);
            }
        }
        // The percentage is stored as a string, so it is parsed as a float below; a stored value
        // that is not a number throws NumberFormatException.
        String percentage = SharedPreferencesHelper.getOrCreateInstance(getActivity()).
                preferences.getString("PROFILE_COMPLITION_PERC", null);
        if (!TextUtils.isEmpty(percentage) && percentageText != null) {
            // For a stored "45", the label reads "45" followed by the h_percent_completed text,
            // and the bar progress is set to 45.0.
            percentageText.setText(percentage + getResources().
                    getString(R.string.h_percent_completed));
            // profileCompletionBar is not null-checked, but initViews binds it together with
            // percentageText, which was checked just above.
            profileCompletionBar.setProgress(Float.parseFloat(percentage));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.explore_design_library:
                Map<String, String> event = new HashMap<>();
                event.put("Explore Option", getResources().getString(R.string.h_house_plans_title));
                break;
            case R.id.upload_2d:
                Map<String, String> event2 = new HashMap<>();
                event2.put("Type of Plan", "IdeaTo2D");
                break;
            case R.id.explore_vr:
                Map<String, String> event3 = new HashMap<>();
                event3.put("Type of Plan", "VirtualReality");
                break;
            case R.id.hamburger_icon:
                // The hamburger tap is only announced on the default EventBus as a GeneralEvent;
                // whoever subscribes decides what opens.
                EventBus.getDefault().post(new GeneralEvent("HAMBURGER_CLICK_EVENT"));
                break;
            case R.id.build_profile_link:
                Map<String, String> event4 = new HashMap<>();
                // Launches ProfileActivity from the hosting activity with no extras.
                Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
                startActivity(profileIntent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("HomeFragment");
        try {
            TraceMachine.enterMethod(null, "HomeFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        // initViews and refreshProfileData use this context, so it must be set here before
        // onCreateView runs.
        context = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "HomeFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        // Any exception during inflation or initViews is swallowed; if inflation itself fails,
        // rootView stays null and null is returned as the view.
        try {
            //inflate the view only once and reuse it afterwards
            if (rootView == null) {
                //inflate layout nd initviews
                rootView = inflater.inflate(R.layout.fragment_home, container, false);
                initViews();
            }
        } catch (Exception ex) {
        }
        TraceMachine.exitMethod(); return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes on every start, so preference changes made on another screen show when the
        // user returns.
        refreshProfileData();
        String firstName = SharedPreferencesHelper.getOrCreateInstance(context).getFirstName();
        if (!TextUtils.isEmpty(firstName)) {
            // For a stored first name "Asha", this builds the h_hello text, a space, and then
            // "Asha".
            String greeting = getResources().getString(R.string.h_hello) + " " + firstName;
            // userNameText is bound in initViews and is not null-checked, so this relies on
            // onCreateView having produced a view.
            userNameText.setText(greeting);
        } else {
            userNameText.setText(getResources().getString(R.string.h_hello));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);//If our fragment is visible to the user refresh profile data
        // Also refreshes when a pager makes this page visible, not only on onStart.
        if (isVisibleToUser) {
            refreshProfileData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
