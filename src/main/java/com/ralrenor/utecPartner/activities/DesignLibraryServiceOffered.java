/*
 * Shows the design-library service options and sends each tap, matched by view id in one shared
 * click handler, to the next screen. Both upload options open IdeaToTwoDActivity and differ only
 * by the CURRENT_DESIGN_LIBRARY_STATUS extra, "2D to 3D" or "Idea to 2D". The VR option also
 * finishes this screen, while the others leave it on the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

public class DesignLibraryServiceOffered extends BaseActivity  implements View.OnClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, or the setOnClickListener calls that
        // follow throw NullPointerException on a null view.
        setContentView(R.layout.activity_vr_services_offered);
        ImageView backButton = findViewById(R.id.back_image);
        backButton.setOnClickListener(this);
        TextView exploreDesignButton = findViewById(R.id.explore_design_element_button);
        // The switch goes by id, so upload_idea2d_button is the "Idea to 2D" flow.
        TextView uploadIdeaTo2dButton = findViewById(R.id.upload_idea2d_button);
        TextView upload2dTo3dButton = findViewById(R.id.upload_2d_to_3d_button);
        TextView exploreVrButton = findViewById(R.id.explore_vr_button);
        Button hireArchitectButton = findViewById(R.id.hire_architect_button);
        LinearLayout hireArchitectLayout = findViewById(R.id.ll_hire_architect);
        exploreDesignButton.setOnClickListener(this);
        uploadIdeaTo2dButton.setOnClickListener(this);
        upload2dTo3dButton.setOnClickListener(this);
        hireArchitectButton.setOnClickListener(this);
        exploreVrButton.setOnClickListener(this);
        hireArchitectLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.explore_design_element_button:
                startActivity(new Intent(DesignLibraryServiceOffered.this,DesignElementActivity.class));
                break;
            case R.id.upload_2d_to_3d_button:
                Intent twoDTo3dIntent = new Intent(DesignLibraryServiceOffered.this,IdeaToTwoDActivity.class);
                // This string is the only difference from the Idea to 2D case below, since both
                // start the same activity.
                twoDTo3dIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","2D to 3D");
                startActivity(twoDTo3dIntent);
                break;
            case R.id.upload_idea2d_button:
                Intent ideaTo2dIntent = new Intent(DesignLibraryServiceOffered.this,IdeaToTwoDActivity.class);
                ideaTo2dIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","Idea to 2D");
                startActivity(ideaTo2dIntent);
                break;
            // The whole hire-architect row and its button share one case, so a tap on either opens
            // ExpertActivity.
            case R.id.ll_hire_architect:
            case R.id.hire_architect_button:
                startActivity(new Intent(DesignLibraryServiceOffered.this, ExpertActivity.class));
                break;
            case R.id.explore_vr_button:
                startActivity(new Intent(DesignLibraryServiceOffered.this, ExploreVrActivity.class));
                // Finishing after the start removes this screen from the back stack, so leaving
                // the VR screen goes back past it.
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
