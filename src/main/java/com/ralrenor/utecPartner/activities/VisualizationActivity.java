/*
 * Shows the visualization screen with two click targets: the back button closes it, and the "view
 * more" area opens VisualizationDetailActivityNew without any extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;

/**
 * Activity for visualization of user images.
 */
public class VisualizationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualization);
        Button backButton = findViewById(R.id.back_button);
        RelativeLayout viewMoreRelative = findViewById(R.id.view_more_relative);

        // Both views share this activity as their listener, and onClick tells them apart by view
        // id.
        backButton.setOnClickListener(this);
        viewMoreRelative.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.back_button : {

                finish();
            }
            break;

            case R.id.view_more_relative : {

                // Starts the detail screen on top and leaves this one in the back stack, so going
                // back returns here.
                Intent i = new Intent(VisualizationActivity.this, VisualizationDetailActivityNew.class);
                startActivity(i);
            }
            break;
        }
    }
}
