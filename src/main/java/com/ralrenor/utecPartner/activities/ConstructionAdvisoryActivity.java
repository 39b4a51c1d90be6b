/*
 * Offers two construction advisory entry points and a back button, all handled in onClick. Both
 * entries open RaiseServiceRequestLandingActivity but with different extras: the ask-the-expert
 * row sends a service name and serviceId, while the onsite row sends only a design-library status
 * key.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ConstructionAdvisoryActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout askExpertLayout;
    public ConstraintLayout onsiteConsultancyLayout;
    public ImageView backButton;
    /**
     * Sent as the "serviceID" extra. No code in this class assigns it, so it stays 0 unless it is
     * set from outside.
     */
    public Integer serviceId=0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ask_the_expert_rv:
                final Intent postLoginIntent = new Intent(ConstructionAdvisoryActivity.this, RaiseServiceRequestLandingActivity.class);
                // The extra key "serviceID" differs in case from the field name; the receiving
                // side has to read exactly this key.
                postLoginIntent.putExtra("serviceName", "ConstructionAdvisoryAskExpert");
                postLoginIntent.putExtra("serviceID",serviceId);
                startActivity(postLoginIntent);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.onsite_consultancy_rv:
                // This path sends only the CURRENT_DESIGN_LIBRARY_STATUS extra, without
                // serviceName or serviceID.
                Intent destinationIntent = new Intent(getApplicationContext(), RaiseServiceRequestLandingActivity.class);
                destinationIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "onSiteConsulting");
                startActivity(destinationIntent);
                break;
            default:
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_advisory);
        askExpertLayout = findViewById(R.id.ask_the_expert_rv);
        onsiteConsultancyLayout = findViewById(R.id.onsite_consultancy_rv);
        backButton = findViewById(R.id.back_button);
        UtecLoaderView loaderView = findViewById(R.id.utec_loader_view);
        askExpertLayout.setOnClickListener(this);
        onsiteConsultancyLayout.setOnClickListener(this);
        // The three click targets registered here are the only ids onClick reacts to; any other id
        // falls to the default branch.
        backButton.setOnClickListener(this);

    }
}
