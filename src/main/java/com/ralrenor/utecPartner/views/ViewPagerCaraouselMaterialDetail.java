/*
 * Runs an auto-advancing carousel of business card material pages with a row of dot indicators.
 * setData stores its inputs, builds the dots, wires the ViewPager and its adapter, and then starts
 * a Handler loop. The loop moves one page per interval and wraps back to the first page. Both the
 * dot count and the wrap point come from the carousel image URLs of the first list entry.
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
import com.ralrenor.utecPartner.adapters.ViewPagerAdapterMaterialDetail;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.BusinessCardData;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerCaraouselMaterialDetail extends RelativeLayout {

    private final String TAG = ViewPagerCaraouselMaterialDetail.class.getSimpleName();
    private ViewPager vpCarouselMaterialDetail;
    private RelativeLayout PageIndicatorContainerMD;
    private FragmentManager fragmentManager;
    private List<BusinessCardData> imageIds;
    private ArrayList<ImageView> carouselPageIndicators;

    private Handler carouselHandlerMD;
    private long carouselSlideIntervalMD;

    public ViewPagerCaraouselMaterialDetail(Context context) {
        super(context);
        initView(context);
    }

    public ViewPagerCaraouselMaterialDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewPagerCaraouselMaterialDetail(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.activity_view_pager_caraousel_material_detail, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        vpCarouselMaterialDetail = (ViewPager) findViewById(R.id.vp_carousel_MaterialDetail);
        PageIndicatorContainerMD = (RelativeLayout) findViewById(R.id.page_indicator_container_MaterialDetail);
    }

    public void setData(FragmentManager fragmentManager, List<BusinessCardData> imageIds, long carouselSlideInterval, Context
            context) {
        this.fragmentManager = fragmentManager;
        this.imageIds = imageIds;
        this.carouselSlideIntervalMD = carouselSlideInterval;
        // initData must run first, because initCarousel selects the first dot and its page
        // listener indexes the dot list that initData creates.
        initData();
        initCarousel(context);
        initCarouselSlide();
    }


    private void initCarousel(Context context) {
        // Marks dot 0 selected before any page event fires; this throws if the first entry has no
        // carousel URLs, since the dot list is then empty.
        carouselPageIndicators.get(0).setSelected(true);
        vpCarouselMaterialDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one dot ends up selected, the one whose index equals the new page; a
                // position past the dot count deselects them all.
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
        // A CircularViewPagerHandler is registered as a second page listener beside the dot
        // updater, so both receive each page change.
        CircularViewPagerHandler circularViewPagerHandler = new CircularViewPagerHandler(vpCarouselMaterialDetail);
        vpCarouselMaterialDetail.addOnPageChangeListener(circularViewPagerHandler);
        ViewPagerAdapterMaterialDetail viewPagerAdapter = new ViewPagerAdapterMaterialDetail(fragmentManager, imageIds);
        vpCarouselMaterialDetail.setAdapter(viewPagerAdapter);
    }


    private void initCarouselSlide() {
        // The wrap point is read once. With 3 URLs the loop goes 0, 1, 2, and from page 2 the next
        // value, 3, equals nCount and becomes 0.
        final int nCount = imageIds.get(0).getCarouselImagesUrl().size();
        try {
            // new Handler() binds to the calling thread's Looper, so setData must run on a thread
            // that has one, normally the main thread.
            carouselHandlerMD = new Handler();
            carouselHandlerMD.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentPosition = vpCarouselMaterialDetail.getCurrentItem();
                    currentPosition += 1;
                    currentPosition = (currentPosition == nCount) ? 0 : currentPosition;
                    vpCarouselMaterialDetail.setCurrentItem(currentPosition, true);
                    // The runnable reposts itself after each move, so sliding continues until
                    // removeCallbacksAndMessages clears it.
                    carouselHandlerMD.postDelayed(this, carouselSlideIntervalMD);
                }
            }, carouselSlideIntervalMD);
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    private void initData() {
        carouselPageIndicators = new ArrayList<>();
        ImageView pageIndicator;
        RelativeLayout.LayoutParams params;
        // Creates one dot per carousel URL of the first entry; imageIds must not be empty, or
        // get(0) throws.
        for (int i = 0; i < imageIds.get(0).getCarouselImagesUrl().size(); i++) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            pageIndicator = new ImageView(getContext());
            // Dot i gets id i + 1 and sits right of id i, which is the previous dot. For example,
            // dot 2 gets id 3 and follows dot 1 (id 2); dot 0 has no rule and starts at the left.
            if (i > 0)
                params.addRule(RelativeLayout.RIGHT_OF, i);

            pageIndicator.setLayoutParams(params);
            pageIndicator.setId(i + 1);
            pageIndicator.setImageResource(R.drawable.selector_carousel_page_indicator_orange);
            pageIndicator.setPadding(2, 0, 2, 0);
            PageIndicatorContainerMD.addView(pageIndicator);
            carouselPageIndicators.add(pageIndicator);
        }
    }

    public void onRemoveCallbacks() {
        // A null token removes every pending callback and message on this handler, which stops the
        // slide loop; before setData creates the handler, nothing happens.
        if (carouselHandlerMD != null) {
            carouselHandlerMD.removeCallbacksAndMessages(null);
        }
    }
}
