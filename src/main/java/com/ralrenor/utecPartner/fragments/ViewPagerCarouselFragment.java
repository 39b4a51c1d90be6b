/*
 * Renders one carousel page. It reads image_resource_id, type, link and title from the fragment
 * arguments and loads the image with Glide while a progress bar is shown. The whole page is made
 * clickable through CarouselItemClickListener, which is given this fragment. type, link and title
 * are only stored here, in public fields that the listener, holding the fragment, can read.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

@Instrumented
public class ViewPagerCarouselFragment extends Fragment implements TraceFieldInterface {
    public final String TAG = ViewPagerCarouselFragment.class.getSimpleName();
    public ProgressBar progressBar;
    public String type;
    public String link;
    public String title;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Methods are traced without a parent trace.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ViewPagerCarouselFragment#onCreateView",null );
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "ViewPagerCarouselFragment#onCreateView",null );
        }
        View view = inflater.inflate(R.layout.view_pager_carousel_fragment, container, false);

        String profileStatus = SharedPreferencesHelper.getOrCreateInstance(getActivity()).getProfileStatus();

        if(profileStatus != null) {
            boolean showPitch = profileStatus.equals("true") ? true : false;
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_carousel_image);
        // The fragment must be created with arguments, since getArguments is dereferenced here
        // without a check.
        String imageResourceId = getArguments().getString("image_resource_id");

        progressBar = view.findViewById(R.id.progress_bar);

        type = getArguments().getString("type");
        link = getArguments().getString("link");
        title = getArguments().getString("title");
        progressBar.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.VISIBLE);


        // override asks Glide for a 770 by 240 pixel result instead of sizing the image to the
        // ImageView.
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(imageResourceId).override(770, 240);

        com.bumptech.glide.request.RequestListener reqListener = new com.bumptech.glide.request.RequestListener(){

            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                // Both callbacks hide the progress bar, so it disappears whether the image loads
                // or fails.
                progressBar.setVisibility(View.GONE);
                // Returning false keeps Glide's normal handling, so the target still receives the
                // image or the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        };
                // The listener is set before into(), which starts the load, so both callbacks are
                // registered in time.
                requestBuilder.listener(reqListener);
        requestBuilder.into(imageView);

        // The click is set on the whole page view, not just on the image.
        view.setOnClickListener(new CarouselItemClickListener(this));


        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
