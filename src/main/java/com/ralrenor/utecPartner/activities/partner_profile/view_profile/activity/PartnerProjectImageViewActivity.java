/*
 * Shows a project's images one at a time, with back and next arrows. onCreate decodes a JSON list
 * of URL strings from the PROJECT_IMAGE_LIST extra and gives it to the shared image adapter in
 * LONG mode. It attaches a LinearSnapHelper so that scrolling settles on a single image. A scroll
 * listener records the settled index in the position field and shows or hides each arrow from it.
 * The arrow click handlers and an initial scroller, posted to the list, each receive this
 * activity.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerProjectImageAdapter;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProjectImageViewBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PartnerProjectImageViewActivity extends AppCompatActivity implements TraceFieldInterface {

    public static final int DEFAULT_INDEX= 0;
    public ActivityPartnerProjectImageViewBinding binding;
    /**
     * The index of the image the list last settled on; it starts at 0 and changes only when a
     * scroll goes idle with a snap view.
     */
    public int position = 0;

    public PartnerProjectImageViewActivity() {
    }

    // The trace is not kept; onCreate enters its traced method without it.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("PartnerProjectImageViewActivity");
        while (true) {
            try {
                TraceMachine.enterMethod(null,"PartnerProjectImageViewActivity#onCreate",null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_partner_project_image_view, (ViewGroup)null, false);
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        // The TypeToken carries the String element type through erasure so Gson can build the
        // list. The extra must be present, since a null result fails at imageList.size() below.
        ArrayList imageList = (ArrayList) GsonInstrumentation.fromJson(gson, this.getIntent().getStringExtra("PROJECT_IMAGE_LIST"), (new TypeToken<java.util.ArrayList<String>>() {
        }).getType());
        // The starting index, which is 0 when the extra is absent.
        int positionExtra = this.getIntent().getIntExtra("POSITION",DEFAULT_INDEX);
        binding.imagesList.setAdapter(new PartnerProjectImageAdapter(imageList,"LONG"));
        androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.imagesList);
        // The back arrow starts hidden and appears only after a scroll settles past index 0.
        binding.backImage.setVisibility(View.INVISIBLE);

        // With a single image there is nowhere to move, so both arrows are hidden.
        if (imageList.size() == 1) {
            binding.backImage.setVisibility(View.INVISIBLE);
            binding.nextImage.setVisibility(View.INVISIBLE);
        }

        binding.imagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // The arrows update only after motion ends.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This is the view the snap helper would settle on; a null result leaves the
                    // position and arrows unchanged.
                    View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        position =  recyclerView.getLayoutManager().getPosition(snapView);
                        // With 4 images, index 0 hides back, index 3 hides next, and index 1 or 2
                        // shows both.
                        if (position > DEFAULT_INDEX){
                            binding.backImage.setVisibility(View.VISIBLE);
                        } else{
                            binding.backImage.setVisibility(View.INVISIBLE);
                        }

                        if (position == (imageList.size() - 1))
                            binding.nextImage.setVisibility(View.INVISIBLE);

                        else
                            binding.nextImage.setVisibility(View.VISIBLE);


                    }

                    super.onScrollStateChanged(recyclerView, newState);
                }
            }
        });

        // Posting queues the initial scroll to run later on the UI thread, after onCreate has
        // returned, using the index taken from the extra.
        binding.imagesList.post(new InitialPositionScroller(this, positionExtra));
        binding.backImage.setOnClickListener(new PreviousImageListener(this));
        // The next handler receives the image list as well as this activity, unlike the back
        // handler.
        binding.nextImage.setOnClickListener(new NextImageListener(this,imageList));
        // The top back button gets its own handler, which also receives this activity.
        binding.backButton.setOnClickListener(new BackButtonListener2(this));
        setContentView(binding.getRoot());
        TraceMachine.exitMethod();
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
}
