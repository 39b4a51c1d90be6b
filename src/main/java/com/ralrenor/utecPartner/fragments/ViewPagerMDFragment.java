/*
 * Renders one view-pager page in one of two forms, chosen by whether the arguments contain the key
 * business_card_values_flag. With the key it inflates a business card and fills four text views
 * from proprietor_name, phone_no, store_name and store_address. Without it, it loads
 * image_resource_id with Glide at 770 by 240 pixels and shows a progress bar until the load
 * succeeds or fails.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;

@Instrumented
public class ViewPagerMDFragment extends Fragment implements TraceFieldInterface {

    /**
     * Assigned only on the image path, so it stays null when the business card layout is shown.
     */
    public ProgressBar progressBar;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Methods are traced without a parent trace.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ViewPagerMDFragment#onCreateView",null );
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "ViewPagerMDFragment#onCreateView",null );
        }
        // Only the key's presence is tested, so the value stored under it never matters.
        // getArguments must be non-null.
        if(getArguments().containsKey("business_card_values_flag")) {
            View view = inflater.inflate(R.layout.business_card_item, container, false);
            TextView tvName = view.findViewById(R.id.proprietorName);
            TextView tvNo  = view.findViewById(R.id.mobileNumberBusinessCard);
            TextView tvStore  = view.findViewById(R.id.storeNameBusinessCard);
            TextView tvAdd = view.findViewById(R.id.storeAddBusinessCard);
            // A missing key gives null from getString, which leaves that text view empty.
            tvName.setText(getArguments().getString("proprietor_name"));

            tvNo.setText(getArguments().getString("phone_no"));
            tvStore.setText(getArguments().getString("store_name"));
            tvAdd.setText(getArguments().getString("store_address"));

            // The early return needs its own exitMethod to balance the trace entered at the top.
            TraceMachine.exitMethod();
            return view;

        }
        View view = inflater.inflate(R.layout.view_pager_md_fragment, container, false);

        ImageView imageView = view.findViewById(R.id.iv_carousel_image_md);

        progressBar = view.findViewById(R.id.progress_bar_md);
        String imageResourceId = getArguments().getString("image_resource_id");
        // Shown before the load starts and hidden again by either listener callback.
        progressBar.setVisibility(View.VISIBLE);


        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(imageResourceId).override(770, 240);

        com.bumptech.glide.request.RequestListener reqListener = new com.bumptech.glide.request.RequestListener(){

            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // Returning false in both callbacks lets Glide still place the image or error
                // drawable into the target.
                return false;
            }
        };
                // Registered before into(), which starts the request.
                requestBuilder.listener(reqListener);
        requestBuilder.into(imageView);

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
