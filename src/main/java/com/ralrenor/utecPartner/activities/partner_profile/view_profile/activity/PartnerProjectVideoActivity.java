/*
 * Plays a video whose URL comes from the launching intent's VIDEO_URL extra, showing a loader
 * until the player is prepared. onCreate inflates the binding, wires the back button to
 * VideoBackClickListener, which calls onBackPressed, and starts playback; VideoPreparedListener
 * then dismisses the loader. Activity start and stop are reported to ApplicationStateMonitor, and
 * onCreate is wrapped in TraceMachine calls.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProjectVideoViewBinding;

import org.jetbrains.annotations.Nullable;

/**
 * Activity that plays a project video.
 */
@Instrumented
public final class PartnerProjectVideoActivity extends AppCompatActivity implements TraceFieldInterface {

    public ActivityPartnerProjectVideoViewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing begins before any setup and pairs with exitMethod at the end, so the whole of
        // onCreate is covered.
        TraceMachine.startTracing("PartnerProjectVideoActivity");TraceMachine.enterMethod(null, "PartnerProjectVideoActivity#onCreate", null );
        super.onCreate(savedInstanceState);
        binding = ActivityPartnerProjectVideoViewBinding.inflate(
                getLayoutInflater(),
                null,
                false
        );
        setContentView(binding.getRoot());
        String videoUrl = getIntent().getStringExtra("VIDEO_URL");
        binding.backButton.setOnClickListener(new VideoBackClickListener(this));
        // The loader stays visible from here until VideoPreparedListener dismisses it in
        // onPrepared.
        binding.loaderView.showUtecLoader(PartnerProjectVideoActivity.this);
        binding.videoPlayer.setVideoURI(Uri.parse(videoUrl));
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoPlayer);
        mediaController.setMediaPlayer(binding.videoPlayer);
        binding.videoPlayer.setMediaController(mediaController);
        binding.videoPlayer.start();
        binding.videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        TraceMachine.exitMethod();
    }

    @Override
    public void onBackPressed() {
        // Back is handled by the superclass first; playback is then stopped only if still running,
        // so the on-screen back button and system back both halt the video.
        super.onBackPressed();
        if (binding.videoPlayer.isPlaying())
            binding.videoPlayer.stopPlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Tracing runs without a stored trace.
    }
}
