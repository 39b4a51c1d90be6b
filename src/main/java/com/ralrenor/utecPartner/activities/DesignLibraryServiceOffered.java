package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

/**
 * Service menu for the design library. Every tappable view on it shares the single onClick below,
 * which dispatches by view id.
 */
public class DesignLibraryServiceOffered extends BaseActivity  implements View.OnClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_services_offered);
        ImageView backButton = findViewById(R.id.back_image);
        backButton.setOnClickListener(this);
        TextView explore = findViewById(R.id.explore_design_element_button);
        // The variable names do not match the ids they hold. The switch goes by id, so
        // upload_idea2d_button is the "Idea to 2D" flow.
        TextView upload2dto3d = findViewById(R.id.upload_idea2d_button);
        TextView upload3dto3d = findViewById(R.id.upload_2d_to_3d_button);
        TextView exploreVrBtn = findViewById(R.id.explore_vr_button);
        Button button = findViewById(R.id.hire_architect_button);
        LinearLayout llTempLay = findViewById(R.id.ll_hire_architect);
        explore.setOnClickListener(this);
        upload2dto3d.setOnClickListener(this);
        upload3dto3d.setOnClickListener(this);
        button.setOnClickListener(this);
        exploreVrBtn.setOnClickListener(this);
        llTempLay.setOnClickListener(this);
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
            // Both upload routes open the same activity. The CURRENT_DESIGN_LIBRARY_STATUS value
            // is the only thing here that tells the two flows apart.
            case R.id.upload_2d_to_3d_button:
                Intent intent = new Intent(DesignLibraryServiceOffered.this,IdeaToTwoDActivity.class);
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","2D to 3D");
                startActivity(intent);
                break;
            case R.id.upload_idea2d_button:
                Intent intent1 = new Intent(DesignLibraryServiceOffered.this,IdeaToTwoDActivity.class);
                intent1.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","Idea to 2D");
                startActivity(intent1);
                break;
            // Tapping either the container or the button inside it opens the expert screen.
            case R.id.ll_hire_architect:
            case R.id.hire_architect_button:
                startActivity(new Intent(DesignLibraryServiceOffered.this, ExpertActivity.class));
                break;
            case R.id.explore_vr_button:
                startActivity(new Intent(DesignLibraryServiceOffered.this, ExploreVrActivity.class));
                // This is the only route that closes this menu, so backing out of the VR screen
                // does not land here.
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
