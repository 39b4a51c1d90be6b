/*
 * Shows a single image whose source comes from an ImageContainer passed in the fragment arguments
 * under "image_path". onCreate reads the container, onCreateView inflates the layout, and
 * onViewCreated turns the container's image string into a URL and loads it with Picasso.
 * TraceMachine enter and exit calls bracket onCreate and onCreateView, and each enterMethod is
 * matched by an exitMethod before the method returns.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.ImageContainer;

@Instrumented
public class GalleryFragment extends Fragment implements TraceFieldInterface {

    /**
     * Assigned in onCreate and dereferenced in onViewCreated without a null check, so the
     * arguments must carry a non-null ImageContainer under "image_path".
     */
    public ImageContainer imageContainer;
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("GalleryFragment");
        try {
            // A NoSuchFieldError from the tracing call is swallowed, so onCreate carries on even
            // if tracing cannot start.
            TraceMachine.enterMethod(null, "GalleryFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a fragment created without arguments throws at
        // this line.
        imageContainer = (ImageContainer) getArguments().getSerializable("image_path");
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "GalleryFragment#onCreateView",null );
        } catch (NoSuchFieldError e) {
        }
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        TraceMachine.exitMethod(); return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.image);

        // TextUtils.isEmpty is true for null as well as "", so a missing image skips loading and
        // the ImageView keeps whatever its layout shows.
        if(!TextUtils.isEmpty(imageContainer.getImage())) {
            if (imageContainer.getImage().contains("https://") || imageContainer.getImage().contains("http://")) {
                imageUrl = imageContainer.getImage();
            } else {
                imageUrl = "https://" + imageContainer.getImage();
            }

            if (!TextUtils.isEmpty(imageContainer.getImage())) {
                // "fit" matches case-insensitively, so "FIT" or "Fit" also take this branch.
                if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fit")) {
                    com.squareup.picasso.RequestCreator request = Picasso.get().load(imageUrl);
                    request.placeholder(R.drawable.no_image_placeholder);
                    request.placeholder(R.drawable.no_image_placeholder);
                    request.error(R.drawable.no_image_placeholder);
                    // fit() resizes the bitmap to the ImageView's measured bounds, so Picasso
                    // waits until the view has been laid out.
                    request.fit();
                    // With a null callback, nothing is notified about success or failure; on
                    // failure the view just shows the error drawable.
                    request.into(image, null);
                } else {
                    com.squareup.picasso.RequestCreator request = Picasso.get().load(imageUrl);
                    request.placeholder(R.drawable.no_image_placeholder);
                    request.placeholder(R.drawable.no_image_placeholder);
                    request.error(R.drawable.no_image_placeholder);
                    request.fit();
                    request.into(image, null);

                }
            }
        }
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
