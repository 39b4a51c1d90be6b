/*
 * Fills a details screen for one project that arrives as JSON. onCreate parses the PROJECT_DETAILS
 * extra into a Project and feeds its image URLs to the shared image adapter. It writes title,
 * location, completion year, plot area, room count and floor count into the binding, showing "-"
 * where plot area, rooms or floors are missing. Floor labels are mapped to localized strings, and
 * the first offered-services group becomes a row of chips, with the services section hidden when
 * there are none. The root view is set as content only after every field is filled.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerProjectImageAdapter;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Location;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.OfferedServices;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Project;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.ProjectImage;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProjectDetailsBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PartnerProjectDetailsActivity extends AppCompatActivity implements TraceFieldInterface {

    public static final int DEFAULT_INDEX= 0;
    public ActivityPartnerProjectDetailsBinding binding;

    public PartnerProjectDetailsActivity() {
    }

    // The trace is not kept; onCreate enters its traced method without it.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("PartnerProjectDetailsActivity");
        while (true) {
            try {
                TraceMachine.enterMethod(null,"PartnerProjectDetailsActivity#onCreate",null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_partner_project_details, (ViewGroup)null, false);
        // The back handler receives this activity, and the toolbar title comes from a string
        // resource.
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        binding.toolbar.title.setText(this.getText(R.string.ex_projects));
        Gson gson = new Gson();
        // The extra must hold Project JSON: Gson returns null for a null string, and project is
        // used below without a null check.
        Project project = GsonInstrumentation.fromJson(gson, this.getIntent().getStringExtra("PROJECT_DETAILS"), Project.class);
        // A raw list of image URL strings, kept in the order of project.getProjectImages().
        ArrayList imageList = new ArrayList();

        for(ProjectImage projectImage : project.getProjectImages()){
            String imageUrl = projectImage.getImageOption();
            imageList.add(imageUrl);
        }

        getIntent().getStringExtra("PARTNER_VIEW_TYPE");
        // This screen passes mode SORT to the shared adapter, while the full-screen image viewer
        // passes LONG.
        binding.imagesList.setAdapter(new PartnerProjectImageAdapter(imageList,"SORT"));
        binding.projectTitle.setText(project.getTitle());
        Location location = project.getLocation();
        // A project with no location sets null text, which leaves the field empty.
        binding.projectLocation.setText(location != null ? location.getLocation() : null);
        binding.completionYear.setText(project.getCompletionYear());
        // A null or empty plot area shows "-". Otherwise the value gets a space and the
        // sq_ft_lower string appended, so "1200" becomes "1200 " followed by that unit.
        if (!TextUtils.isEmpty(project.getPlotArea())){
            binding.plotArea.setText(project.getPlotArea()+" "+getResources().getString(R.string.sq_ft_lower));
        }else{
            binding.plotArea.setText("-");
        }

        // The room count is shown through its toString, so 3 shows "3", and null shows "-".
        if (project.getRoomCount() != null)
            binding.roomCount.setText(project.getRoomCount().toString());
        else
            binding.roomCount.setText("-");

        // The floor text is compared with fixed labels ignoring case, so "ground + 2 FLOORS"
        // selects ground_two_floors. Any unmatched non-empty text falls back to hd_ground, the
        // same string used for "Ground floor".
        if (!TextUtils.isEmpty(project.getFloorCount())) {
            String floorCount = project.getFloorCount();
            if (StringsKt.equals(floorCount, "Ground floor", true)) {
                binding.floorCount.setText(this.getResources().getString(R.string.hd_ground));
            } else if (StringsKt.equals(floorCount, "Ground + 1 floor", true)) {
                binding.floorCount.setText(this.getResources().getString(R.string.ground_one_floor));
            } else if (StringsKt.equals(floorCount, "Ground + 2 floors", true)) {
                binding.floorCount.setText(this.getResources().getString(R.string.ground_two_floors));
            } else if (StringsKt.equals(floorCount, "Ground + 3 floors", true)) {
                binding.floorCount.setText(this.getResources().getString(R.string.ground_three_floors));
            } else if (StringsKt.equals(floorCount, "Ground + 4 floors", true)) {
                binding.floorCount.setText(this.getResources().getString(R.string.ground_4_floors));
            } else if (StringsKt.equals(floorCount, "Ground + 5 floors", true)) {
                binding.floorCount.setText(this.getResources().getString(R.string.ground_5_floors));
            } else if (StringsKt.equals(floorCount, "Greater than Ground + 5 Floors", true)){
                binding.floorCount.setText(this.getResources().getString(R.string.greater_then_ground_5_floors));
            } else {
                binding.floorCount.setText(this.getResources().getString(R.string.hd_ground));
            }

        } else {
            // A null or empty floor count shows "-".
            binding.floorCount.setText("-");
        }

        // True when the services list is null or empty; both cases hide the section below.
        boolean noServices = project.getOfferedServices() != null && !project.getOfferedServices().isEmpty() ? false : true;
        if (!noServices) {
            // Only the first OfferedServices entry is shown; names from later entries never
            // appear.
            ArrayList list = project.getOfferedServices().get(0).getServices();
            ViewGroup viewGroup = (ViewGroup)binding.servicesLayout;
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                // Each chip is inflated with no parent and added by addView, one per service name
                // in list order, and its close icon is hidden here.
                View view = LayoutInflater.from((Context)this).inflate(R.layout.partner_chip_project_item_border, (ViewGroup)null, false);
                ((ImageView)view.findViewById(R.id.close_tab)).setVisibility(View.GONE);
                ((TextView)view.findViewById(R.id.selected_tab)).setText((CharSequence)name);
                viewGroup.addView(view);
            }

            // The heading and the chip row are shown or hidden together, so the heading does not
            // appear without chips.
            binding.servicesLayout.setVisibility(View.VISIBLE);
            binding.servicesHeading.setVisibility(View.VISIBLE);
        } else {
            binding.servicesLayout.setVisibility(View.GONE);
            binding.servicesHeading.setVisibility(View.GONE);
        }

        // The content is set last, after every field is filled.
        setContentView(binding.getRoot());
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to New Relic's ApplicationStateMonitor; onStop reports the matching
        // stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
