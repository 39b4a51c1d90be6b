/*
 * Shows one profile image full screen. onCreate inflates the layout binding and has Glide load the
 * URL from the IMAGE_URL extra into the image view, with a placeholder while loading and a
 * fallback drawable on error. It then wires the close button and sets the binding root as the
 * content. onStart and onStop report the activity to New Relic's ApplicationStateMonitor, and
 * onCreate runs inside a New Relic trace.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProfileImageViewBinding;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PartnerProfileImageViewActivity extends AppCompatActivity implements TraceFieldInterface {

    public static final int DEFAULT_INDEX= 0;
    public ActivityPartnerProfileImageViewBinding binding;

    public PartnerProfileImageViewActivity() {
    }

    // The trace is not kept; onCreate enters its traced method without it.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("PartnerProfileImageViewActivity");
        // Enters the trace once; a NoSuchFieldError skips it. Any other error leaves onCreate.
        while (true) {
            try {
                TraceMachine.enterMethod(null,"PartnerProfileImageViewActivity#onCreate",null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        // The layout is inflated with no parent and is not attached; it becomes the screen only at
        // setContentView below.
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_partner_profile_image_view, (ViewGroup)null, false);
        super.onCreate(savedInstanceState);
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                .load(getIntent().getStringExtra("IMAGE_URL"))
                .placeholder(R.drawable.progress_animation_small))
                .error(R.drawable.user_profile_img);
        requestBuilder.into(binding.profileImage);
        // The close handler receives this activity.
        binding.closeButton.setOnClickListener(new CloseImageListener(this));
        setContentView(binding.getRoot());
        // Closes the method entered at the top; setContentView runs first, so its work falls
        // inside the trace.
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reported here is paired with the activityStopped call in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
