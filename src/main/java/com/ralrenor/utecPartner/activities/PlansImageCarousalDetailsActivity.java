/*
 * Shows a plan detail screen with an image carousel over two fixed image URLs and a details panel
 * that collapses and expands on tap. onCreate binds the pager to its dots indicator and starts a
 * Timer that runs CarouselAutoScrollTask; onDestroy cancels that Timer. Panel state lives in
 * isExpanded, which starts true, so the first tap collapses the panel.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.perf.metrics.AddTrace;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.SampleDetailImageAdapter;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.CustomTabLayout;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Timer;

public class PlansImageCarousalDetailsActivity extends BaseActivity implements View.OnClickListener {
  private ArrayList<String> samplePlansArrayList = new ArrayList<>();
  private Handler handler = new Handler();
  public Timer slideTimer;
  public ImageView backButton;
  public DotsIndicator dotsIndicator;
  public ClickableViewPager imagePager;
  public RelativeLayout viewDetailsLayout;
  public LinearLayout groundDetailsLayout, plotDetailsLayout;
  public LinearLayout bottomLayout;
  public TextView moreText;
  public ImageView arrowUp, arrowDown;
  /**
   * Records which of the two panel states is showing. onClick switches every related view's
   * visibility and the background together with this flag, so they stay consistent with it.
   */
  public Boolean isExpanded = true;
  public ArrayList<String> imageUrls = new ArrayList<>();

  /**
   * Closes the screen by finishing directly, without calling the superclass handler; the back
   * button is routed here too.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.View_details_relative:
        // Collapsed state hides the ground and plot detail rows, shows the up arrow and the "more"
        // text, and applies the disabled-style background. The else branch restores the opposite
        // set.
        if (isExpanded) {
          bottomLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_disabled));
          arrowDown.setVisibility(View.GONE);
          arrowUp.setVisibility(View.VISIBLE);
          groundDetailsLayout.setVisibility(View.GONE);
          plotDetailsLayout.setVisibility(View.GONE);
          moreText.setVisibility(View.VISIBLE);
          isExpanded = false;
        } else {
          bottomLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rain_water_harvesting_card_background));
          arrowDown.setVisibility(View.VISIBLE);
          arrowUp.setVisibility(View.GONE);
          groundDetailsLayout.setVisibility(View.VISIBLE);
          plotDetailsLayout.setVisibility(View.VISIBLE);
          moreText.setVisibility(View.GONE);
          isExpanded = true;
        }
        break;
      case R.id.back_button:
        onBackPressed();
        break;
    }
  }

  @Override
  @AddTrace(name = "onCreateTrace")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_plans_image_carousal_detail);

    TextView plotSizeValue = findViewById(R.id.plot_size_val);
    TextView plotEntranceValue = findViewById(R.id.plot_entrance_val);
    TextView buildUpValue = findViewById(R.id.build_up_area_val);
    moreText = findViewById(R.id.txt_at_just_more);
    bottomLayout = findViewById(R.id.bottom);
    arrowUp = findViewById(R.id.arrow_up);
    arrowDown = findViewById(R.id.arrow_down);
    backButton = findViewById(R.id.back_button);
    CustomTabLayout tabLayout = findViewById(R.id.tab_layout);
    TextView floorTxt = findViewById(R.id.floor_txt);
    TextView floorNumberTxt = findViewById(R.id.floor_number_txt);
    TextView countTxt = findViewById(R.id.count_txt);
    TextView directionTxt = findViewById(R.id.direction_txt);
    TextView budgetTxt = findViewById(R.id.budget_txt);
    imagePager = findViewById(R.id.slide_view_pager);
    dotsIndicator = findViewById(R.id.dots_indicator);
    TextView sampleVariantTxt = findViewById(R.id.title_text);
    viewDetailsLayout = findViewById(R.id.View_details_relative);

    groundDetailsLayout = findViewById(R.id.ground_details);
    plotDetailsLayout = findViewById(R.id.plot_details);
    UtecLoaderView loaderView = findViewById(R.id.utec_loader_view);
    backButton.setOnClickListener(this);
    viewDetailsLayout.setOnClickListener(this);
    imageUrls.add("https://cdn.partner-app.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
    imageUrls.add("https://homepages.cae.wisc.edu/~ece533/images/airplane.png");
    // The adapter receives the list filled just above. The dots indicator is bound only after the
    // adapter is set, so it sees the pages.
    SampleDetailImageAdapter adapter = new SampleDetailImageAdapter(this, imageUrls);
    imagePager.setAdapter(adapter);
    dotsIndicator.setViewPager(imagePager);
    // Advance the carousel automatically every five seconds
    CarouselAutoScrollTask automaticSwipeTask = new CarouselAutoScrollTask(PlansImageCarousalDetailsActivity.this);
    // java.util.Timer runs scheduled tasks on its own background thread, not the main thread. The
    // first run comes after the initial 5000 ms delay.
    slideTimer = new Timer();
    slideTimer.schedule(automaticSwipeTask, 5000, 5000);
  }

  @Override
  public void onDestroy() {
    // Cancelling stops the Timer's thread so the task no longer fires once the activity is being
    // destroyed. The null check covers a destroy that happens before onCreate assigned the Timer.
    if (slideTimer != null) {
      slideTimer.cancel();
    }
    super.onDestroy();
  }
}
