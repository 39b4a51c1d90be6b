/*
 * Routes a tap on a carousel slide to a screen chosen by the fragment's type and link fields,
 * which are read at click time. A "Hyperlink" type opens the link in a web view and passes the
 * slide title with it. An "Activity" type treats the link as a keyword for one of six in-app
 * destinations, and some of these receive fixed extras that describe a service. An empty type, any
 * other type or an unknown keyword leaves the tap without effect.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity;
import com.ralrenor.utecPartner.activities.WebViewActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;

public final class CarouselItemClickListener implements View.OnClickListener {
    /**
     * Fragment that supplies the type, link and title values and the activity used to build and
     * start each intent.
     */
    public final ViewPagerCarouselFragment fragment;

    public CarouselItemClickListener(ViewPagerCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.isEmpty treats null and "" alike, so a slide with no type is inert.
        if (!TextUtils.isEmpty(fragment.type)) {
            if (fragment.type.equals("Hyperlink")) {
                Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                intent.putExtra("URL", fragment.link);
                intent.putExtra("TITLE", fragment.title);
                // The intent is built first but is only started when the link is non-empty, so a
                // hyperlink slide with an empty link does nothing.
                if (!TextUtils.isEmpty(fragment.link)) {
                    fragment.startActivity(intent);
                }
            } else if (fragment.type.equals("Activity")) {
                // Keywords are matched with case-sensitive equals, so "plans" matches no branch
                // and the tap is ignored.
                if (fragment.link.equals("EXPERT")) {
                    fragment.startActivity(new Intent(fragment.getActivity(), ExpertsLandingActivity.class));
                } else if (fragment.link.equals("PLANS")) {
                    fragment.startActivity(new Intent(fragment.getActivity(), PlansLandingPageActivity.class));
                } else if (fragment.link.equals("VR_GUIDE")) {
                    // The VR destination passes service id 3 and its labels. The translated name
                    // comes from string resources through requireActivity, which throws
                    // IllegalStateException if the fragment is not attached.
                    Intent intent = new Intent(fragment.getActivity(), LandingActivity.class);
                    intent.putExtra("plan_type", "Get VR walkthrough");
                    intent.putExtra("serviceName", "Virtual Reality Experience");
                    intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Book a VR Experience");
                    intent.putExtra("module_type", "vr");
                    intent.putExtra("serviceID", 3);
                    intent.putExtra("service_name", "Virtual Reality Experience");
                    intent.putExtra("service_name_translated",
                            fragment.requireActivity().getString(R.string.virtual_reality_experience));
                    intent.putExtra("FROM_WHERE", "");
                    fragment.startActivity(intent);
                } else if (fragment.link.equals("MATERIAL")) {
                    fragment.startActivity(new Intent(fragment.getActivity(), MaterialLandingPageActivity.class));
                } else if (fragment.link.equals("MY_PROJECT")) {
                    Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
                    intent.putExtra("myProjectFlag", "myProject");
                    // With NEW_TASK and CLEAR_TOP, any activities above an existing MainActivity
                    // in its task are finished, and MainActivity then receives the myProjectFlag
                    // extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                } else if (fragment.link.equals("DETAIL_ESTIMATE")) {
                    // Detailed estimation uses service id 17 and puts the same "Detailed_Estimate"
                    // value into three extras.
                    Intent intent = new Intent(fragment.getActivity(), LandingActivity.class);
                    intent.putExtra("serviceID", 17);
                    intent.putExtra("service_name", "Detailed Estimation");
                    intent.putExtra("service_name_translated",
                            fragment.requireActivity().getString(R.string.detailed_estimation));
                    intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Detailed_Estimate");
                    intent.putExtra("module_type", "Detailed_Estimate");
                    intent.putExtra("FROM_WHERE", "Detailed_Estimate");
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
