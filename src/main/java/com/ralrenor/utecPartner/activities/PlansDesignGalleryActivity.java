/*
 * Entry screen that routes three taps. The design-idea card opens the design detail screen, and
 * the back button closes this screen. The gallery card picks its destination from a stored
 * preference string: when the string is non-empty the gallery intro opens; when it is empty or
 * null the requirements filter opens with a "firstTimeGallery" extra set to true.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class PlansDesignGalleryActivity extends BaseActivity implements View.OnClickListener {
  public LinearLayout designIdeaLayout, designGalleryLayout;
  public ImageView backButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_plans_design_gallery);
    designIdeaLayout = findViewById(R.id.layout_get_design_idea);
    designGalleryLayout = findViewById(R.id.layout_get_design_gallary);
    backButton = findViewById(R.id.back_button);
    backButton.setOnClickListener(this);
    designIdeaLayout.setOnClickListener(this);
    designGalleryLayout.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()){
      case R.id.layout_get_design_idea:
        Intent detailIntent = new Intent(this, DesignDetailActivity.class);
        startActivity(detailIntent);
        break;
      case R.id.layout_get_design_gallary:
        String cachedDataFlag = SharedPreferencesHelper.getInstance().getFirstTimeEnteredDesignGallery();

        // TextUtils.isEmpty treats both null and "" as empty, so a preference that was never
        // written also leads to the filter branch.
        if(!TextUtils.isEmpty(cachedDataFlag)){
          startActivity(new Intent(this,DesignGalleryIntroActivity.class));
        }else {
          Intent filterIntent = new Intent(this, PlansRequirementsFilterActivity.class);
          filterIntent.putExtra("firstTimeGallery", true);
          startActivity(filterIntent);
        }
        break;
      case R.id.back_button:
        finish();
        break;
    }
  }
}
