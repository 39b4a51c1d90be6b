/*
 * Shows the referral choice screen for one role, where the user refers either a user or a service.
 * onCreate takes the role, link and analytics result from the intent and closes at once if any of
 * them is missing or empty. It then binds the views and sets the title and texts for the role:
 * "IHB" gets the home builder set and any other role gets the partner set. Every clickable view
 * routes to onClick. Four views open RefernewActivity and four open UserReferralActivity, and each
 * launch passes on the result, the role and a share link picked again from the result by role.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iprogrammer.analytics_unified.models.AnalyticsResult;
import com.ralrenor.utecPartner.R;

public class ReferralNewLandingActivity extends BaseActivity implements View.OnClickListener{

    public LinearLayout getDesignIdeaLayout, planLinearLayout, referServiceLayout, getDesignGalleryLayout;
    public ImageView backButton, userReferralImage, serviceReferralImage;
    public LinearLayout  userReferralLayout, serviceReferralLayout;
    public TextView  userReferralLabel, serviceReferralLabel, userReferralDesc, serviceReferralDesc, titleView;
    public AnalyticsResult result;
    /**
     * Both come from the launching intent. link is only checked for presence, because onClick
     * reads the share links from result.
     */
    public String link,role;

    @Override
    public void onClick(View v) {
        // Several views share each target, so tapping any of them starts the same screen with the
        // same extras.
        switch (v.getId()){
            case R.id.refer_service_lr:
            case R.id.service_referral_image:
            case R.id.service_referral_l1:
            case R.id.layout_get_design_gallary:
                Intent refer = new Intent(ReferralNewLandingActivity.this, RefernewActivity.class);
                // The link is taken from result by role, not from the link field. A role other
                // than "IHB" or "Partner" sends no link extra.
                if(role.equals("IHB"))
                    refer.putExtra("link", result.share_link);
                else if(role.equals("Partner"))
                    refer.putExtra("link", result.share_link_partner);
                refer.putExtra("result", result);
                refer.putExtra("role", role);
                startActivity(refer);
                break;

            case R.id.layout_plan_linear:
            case R.id.layout_get_design_idea:
            case R.id.user_referral_image:
            case R.id.user_referral_l1:
                Intent userRefer = new Intent(ReferralNewLandingActivity.this, UserReferralActivity.class);
                if(role.equals("IHB"))
                    userRefer.putExtra("link", result.share_link);
                else if(role.equals("Partner"))
                    userRefer.putExtra("link", result.share_link_partner);
                userRefer.putExtra("result", result);
                userRefer.putExtra("role", role);
                startActivity(userRefer);
                break;

            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_new_landing);

        if(getIntent()!=null){
            role=getIntent().getStringExtra("role");
            link=getIntent().getStringExtra("link");
            result= (AnalyticsResult) getIntent().getSerializableExtra("result");
            // All three extras are required. finish() only schedules closing, so onCreate
            // returns at once.
            if(result==null|| TextUtils.isEmpty(link) || TextUtils.isEmpty(role)){
                finish();
                return;
            }
        }

        userReferralLabel=findViewById(R.id.refer_user_label);
        serviceReferralLabel=findViewById(R.id.refer_service_label);
        userReferralDesc=findViewById(R.id.refer_user_desc);
        serviceReferralDesc=findViewById(R.id.refer_service_desc);

        getDesignIdeaLayout=findViewById(R.id.layout_get_design_idea);
        planLinearLayout=findViewById(R.id.layout_plan_linear);

        referServiceLayout=findViewById(R.id.refer_service_lr);
        getDesignGalleryLayout=findViewById(R.id.layout_get_design_gallary);

        titleView=findViewById(R.id.title);
        userReferralImage=findViewById(R.id.user_referral_image);
        serviceReferralImage=findViewById(R.id.service_referral_image);
        backButton=findViewById(R.id.back_button);

        userReferralLayout=findViewById(R.id.user_referral_l1);
        serviceReferralLayout=findViewById(R.id.service_referral_l1);

        userReferralLayout.setOnClickListener(this);
        serviceReferralLayout.setOnClickListener(this);
        userReferralImage.setOnClickListener(this);
        serviceReferralImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        getDesignIdeaLayout.setOnClickListener(this);
        planLinearLayout.setOnClickListener(this);
        referServiceLayout.setOnClickListener(this);
        getDesignGalleryLayout.setOnClickListener(this);

        // role is known to be non-empty here because of the check in the intent block. Any value
        // other than "IHB", including "Partner", gets the partner texts.
        if(role.equals("IHB")){
            titleView.setText(getString(R.string.refer_home_builder_ns));
            serviceReferralLabel.setText(R.string.refer_a_service);
            userReferralLabel.setText(R.string.refer_a_user);
            userReferralDesc.setText(R.string.refer_user_desc);
            serviceReferralDesc.setText(R.string.refer_service_desc);
        }else {
            titleView.setText(getString(R.string.refer_partner_ns));
            serviceReferralLabel.setText(getResources().getString(R.string.service_referral_new));
            userReferralLabel.setText(getResources().getString(R.string.user_referral));
            userReferralDesc.setText(getResources().getString(R.string.user_referral_desc));
            serviceReferralDesc.setText(getResources().getString(R.string.service_referral_desc));
        }

    }
}
