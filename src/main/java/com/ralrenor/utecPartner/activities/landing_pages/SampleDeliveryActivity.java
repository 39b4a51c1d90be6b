/*
 * Screen that shows a single image whose path arrives in the intent extra "ResourcePath". onCreate
 * inflates the view binding, makes it the content view and routes the back button to onClick,
 * which finishes the activity. When the path is not empty, Glide loads it into the binding's image
 * with a progress placeholder, full disk caching and an error drawable.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.databinding.ActivitySampleDeliverylBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SampleDeliveryActivity extends BaseActivity implements View.OnClickListener {
    @Nullable
    public String resourcePath;
    public ActivitySampleDeliverylBinding binding;

    @Override
    public void onClick(@NotNull View view) {
        // Only the back button is handled; clicks from any other view id do nothing.
        if (view.getId() == R.id.back_button) {
            this.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySampleDeliverylBinding inflatedBinding = ActivitySampleDeliverylBinding.inflate(this.getLayoutInflater());
        this.binding = inflatedBinding;
        // requireNonNull throws if inflation produced no binding, before any view is used.
        Objects.requireNonNull(inflatedBinding);

        this.setContentView(inflatedBinding.getRoot());
        this.resourcePath = this.getIntent().getStringExtra("ResourcePath");
        ActivitySampleDeliverylBinding currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);

        currentBinding.backButton.setOnClickListener(this);
        // TextUtils.isEmpty is true for both null and "", so no load is started and the image
        // keeps whatever the layout defines.
        if (!TextUtils.isEmpty(this.resourcePath)) {
            // DiskCacheStrategy.ALL caches both the source data and the decoded result. The error
            // drawable replaces the placeholder if the load fails.
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(this.resourcePath).placeholder(R.drawable.progress_animation_small)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .error(R.drawable.no_image_placeholder);
            ActivitySampleDeliverylBinding targetBinding = this.binding;
            Objects.requireNonNull(targetBinding);
            request.into(targetBinding.image);
        }

    }


    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static final class Companion {
    }
}
