/*
 * Shows one carousel page made of a main image, an optional overlay image, an icon and a
 * description, all taken from the fragment's arguments. onCreateView reads four argument keys and
 * applies them to the views. Whoever creates the fragment must supply an arguments bundle holding
 * drawable ids for main_image and icon_image.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;

@Instrumented
public class ImageSearchCarouselFragment extends Fragment implements TraceFieldInterface {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ImageSearchCarouselFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.image_search_carousel_fragment, container, false);
        ImageView background=(ImageView)view.findViewById(R.id.main_image);
        ImageView bg_1=(ImageView)view.findViewById(R.id.main_semi_image);
        ImageView icon=(ImageView)view.findViewById(R.id.icon_image);
        TextView desc=(TextView)view.findViewById(R.id.description_text);
        // getInt returns 0 for a missing key, and getDrawable(0) throws
        // Resources.NotFoundException. So main_image and icon_image must hold real drawable ids.
        int rId=getArguments().getInt("main_image");
        int sId=getArguments().getInt("main_semi_image");
        int iId=getArguments().getInt("icon_image");
        String text=getArguments().getString("description_text");
        background.setImageDrawable(getResources().getDrawable(rId));
        icon.setImageDrawable(getResources().getDrawable(iId));
        desc.setText(text);
        // A value of -1 means there is no overlay, so the view is removed with GONE instead of
        // loaded. A missing main_semi_image key yields 0, not -1, and so still goes to
        // getDrawable.
        if(sId!=-1){
            bg_1.setImageDrawable(getResources().getDrawable(sId));
        }else{
            bg_1.setVisibility(View.GONE);
        }

        TraceMachine.exitMethod();
        return view;
    }


}
