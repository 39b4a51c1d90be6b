/*
 * Shows a swipeable tutorial carousel with a dots indicator and routes the user onward. The
 * adapter gets this activity as its click listener. Tapping a tutorial or the continue button
 * opens login, while skip and go-home open profession selection, and each route finishes this
 * screen. A page-change listener built with this activity is registered before the adapter is set,
 * and onPause clears every pending post on the shared handler.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.OnboardingTutorialCarouselAdapter;
import com.ralrenor.utecPartner.models.Tutorial;

public class OnboardingTutorialActivity extends BaseActivity implements View.OnClickListener,
		OnboardingTutorialCarouselAdapter.TutorialClickListener {
	public static final String TAG = OnboardingTutorialActivity.class.getSimpleName();

	public ViewPager slideViewPager;
	public TextView skipButton;
	public Button gotoHomeButton;
	public Button continueButton;
	/**
	 * Shared with helpers that receive this activity, and cleared in onPause.
	 */
	public Handler handler = new Handler();


	public OnboardingTutorialCarouselAdapter carouselAdapter;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_onboarding_tutorial);

		slideViewPager = findViewById(R.id.slide_view_pager);
		DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
		skipButton = findViewById(R.id.skip_button);
		gotoHomeButton = findViewById(R.id.goto_home_pagebutton);
		continueButton  = findViewById(R.id.btnContinue);

        continueButton.setOnClickListener(this);
		gotoHomeButton.setOnClickListener(this);
		skipButton.setOnClickListener(this);

		carouselAdapter = new OnboardingTutorialCarouselAdapter(this, this);

		try {
			// Any exception from registering the listener is swallowed, and setup continues.
			slideViewPager.addOnPageChangeListener(new TutorialPageChangeListener(this));
		} catch (Exception e) {
			e.getMessage();
		}
		slideViewPager.setAdapter(carouselAdapter);
		// Bound after the adapter is set, so the indicator reads the pager's pages.
		dotsIndicator.setViewPager(slideViewPager);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Passing null removes all callbacks and messages, so nothing queued fires while the
		// screen is paused.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Both cases fall through to the same route.
			case R.id.skip_button:
			case R.id.goto_home_pagebutton:
				startActivity(new Intent(this, SelectProfessionActivity.class));
				finish();
				break;
			case R.id.btnContinue:
		        startActivity(new Intent(this, LoginActivity.class));
		        finish();
				break;
		}
	}

	@Override
	public void onTutorialClick(Tutorial tutorial) {
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}
}
