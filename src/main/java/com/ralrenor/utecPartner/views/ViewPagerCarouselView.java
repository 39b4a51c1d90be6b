/*
 * Builds an auto-sliding banner carousel. setData saves the fragment manager, the BannerData list
 * and the interval, then adds one indicator dot per banner and attaches the page listeners and
 * ViewPagerCarouselAdapter. Finally it starts a Handler loop that advances one page per interval
 * and wraps back to page 0 after the last banner. The dot state follows the selected page, and
 * onRemoveCallbacks ends the loop.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ViewPagerCarouselAdapter;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.BannerData;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerCarouselView extends RelativeLayout {

    private final String TAG = ViewPagerCarouselView.class.getSimpleName();

    private ViewPager vpCarousel;
    private RelativeLayout rlPageIndicatorContainer;
    private FragmentManager fragmentManager;
    private List<BannerData> imageResourceIds;
    private ArrayList<ImageView> carouselPageIndicators;

    private Handler carouselHandler;
    private long carouselSlideInterval;


    public ViewPagerCarouselView(Context context) {
        super(context);
        initView(context);
    }

    public ViewPagerCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewPagerCarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_pager_carousel_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        vpCarousel = (ViewPager) findViewById(R.id.vp_carousel);
        rlPageIndicatorContainer = (RelativeLayout) findViewById(R.id.rl_page_indicator_container);
    }

    public void setData(FragmentManager fragmentManager, List<BannerData> imageResourceIds, long carouselSlideInterval, Context
            context) {
        this.fragmentManager = fragmentManager;
        this.imageResourceIds = imageResourceIds;
        this.carouselSlideInterval = carouselSlideInterval;
        // Order matters: initCarousel reads the dots that initData builds, and the list must hold
        // at least one banner, or selecting dot 0 throws.
        initData();
        initCarousel(context);
        initCarouselSlide();
    }


    private void initCarousel(Context context) {
        carouselPageIndicators.get(0).setSelected(true);
        vpCarousel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the dot at the new position and deselects the rest, so a single
                // highlighted dot stays in step with the pager.
                for (int i = 0; i < carouselPageIndicators.size(); i++) {
                    if (i == position) {
                        carouselPageIndicators.get(position).setSelected(true);
                    } else {
                        carouselPageIndicators.get(i).setSelected(false);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Added as a second page listener beside the dot updater; both are told of each page
        // change.
        CircularViewPagerHandler circularViewPagerHandler = new CircularViewPagerHandler(vpCarousel);
        vpCarousel.addOnPageChangeListener(circularViewPagerHandler);

        ViewPagerCarouselAdapter viewPagerAdapter = new ViewPagerCarouselAdapter(fragmentManager, imageResourceIds);
        vpCarousel.setAdapter(viewPagerAdapter);
    }


    private void initCarouselSlide() {
        // The wrap point equals the banner count. For 4 banners the loop visits 0, 1, 2 and 3, and
        // then 3 + 1 = 4 resets to 0.
        final int nCount = imageResourceIds.size();
        try {
            // The Handler uses the calling thread's Looper. If creating or posting throws, the
            // exception is caught and the carousel simply does not auto-slide.
            carouselHandler = new Handler();
            carouselHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    int currentPosition = (vpCarousel.getCurrentItem());
                    currentPosition += 1;
                    currentPosition = (currentPosition == nCount) ? 0 : currentPosition;
                    vpCarousel.setCurrentItem(currentPosition, true);
                    // Reposting itself keeps the slide going once per interval until
                    // onRemoveCallbacks runs.
                    carouselHandler.postDelayed(this, carouselSlideInterval);
                }
            }, carouselSlideInterval);
        } catch (Exception e) {
        }

    }

    private void initData() {
        carouselPageIndicators = new ArrayList<>();
        ImageView pageIndicator;
        RelativeLayout.LayoutParams params;

        for (int i = 0; i < imageResourceIds.size(); i++) {

            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            pageIndicator = new ImageView(getContext());
            // Every dot gets id i + 1, so each dot after the first sits right of id i, the
            // previous dot; for i = 1, the dot has id 2 and follows id 1.
            if (i > 0)
                params.addRule(RelativeLayout.RIGHT_OF, i);

            pageIndicator.setLayoutParams(params);
            pageIndicator.setId(i + 1);
            pageIndicator.setImageResource(R.drawable.selector_carousel_page_indicator);
            pageIndicator.setPadding(2, 0, 2, 0);

            rlPageIndicatorContainer.addView(pageIndicator);
            carouselPageIndicators.add(pageIndicator);

        }
    }

    public void onRemoveCallbacks() {
        // The handler is null until setData runs, so an earlier call does nothing; a null token
        // clears every queued runnable.
        if (carouselHandler != null) {
            carouselHandler.removeCallbacksAndMessages(null);
        }
    }
}
