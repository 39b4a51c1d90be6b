/*
 * ViewPager adapter for three fixed onboarding slides, built from string and drawable resources
 * when it is constructed. instantiateItem inflates a slide, fills its image, title, text and
 * button label, adds it to the container and returns the view itself as the page key.
 * isViewFromObject therefore compares by identity, and destroyItem removes that same view. Tapping
 * a slide's button first notifies the TutorialClickListener and then opens LoginActivity.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.models.Tutorial;

import java.util.ArrayList;
import java.util.List;

public class OnboardingTutorialCarouselAdapter extends PagerAdapter {

    public final Context context;

    public final List<Tutorial> tutorials = new ArrayList<>();

    public final LayoutInflater inflater;

    public final TutorialClickListener listener;

    public interface TutorialClickListener {
        void onTutorialClick(Tutorial tutorial);
    }

    public OnboardingTutorialCarouselAdapter(final Context context, TutorialClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tutorials.clear();
        Resources resources = context.getResources();
        // Add order is page order: indexes 0 to 2 map to these three entries, and getCount is 3.
        tutorials.add(new Tutorial(
                resources.getString(R.string.o_tut1_title_name),
                resources.getString(R.string.o_tut1_content),
                R.drawable.getplansnow,
                resources.getString(R.string.register_now)));
        tutorials.add(new Tutorial(
                resources.getString(R.string.o_tut2_title_name),
                resources.getString(R.string.o_tut2_content),
                R.drawable.applyforloan,
                resources.getString(R.string.register_now)));
        tutorials.add(new Tutorial(
                resources.getString(R.string.o_tut3_title_name),
                resources.getString(R.string.o_tut3_content),
                R.drawable.explorevalueddedservices,
                resources.getString(R.string.register_now)));
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the slider layout's root to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return tutorials.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Tutorial  tutorial = tutorials.get(position);
        View itemView;
        itemView = inflater.inflate(R.layout.onboarding_tutorial_slider, container, false);
        ImageView imageView = itemView.findViewById(R.id.slider_image);
        TextView title = itemView.findViewById(R.id.slider_title);
        TextView content = itemView.findViewById(R.id.slider_content);
        TextView link = itemView.findViewById(R.id.slider_button);
        // Any exception while setting the image is ignored, leaving the slide without an image
        // while the text and button still fill in.
        try {
            imageView.setImageResource(tutorial.getResourceId());
        } catch (
                Exception ignored) {

        }
        link.setText(tutorial.getBtnName());
        title.setText(tutorial.getTitle());
        content.setText(tutorial.getContent());

        // The page must be in the container before it is returned, since ViewPager only displays
        // views the adapter has added.
        container.addView(itemView);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must receive a
                // non-null one. The activity is started from the button's own context.
                listener.onTutorialClick(tutorial);
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        });

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
