/*
 * Shows the step rows of a 3D request and opens the matching screen for each tapped row through
 * open, which forwards the caller's from_where value unchanged. The plot row picks its target at
 * tap time from the shape kept in ThreedDataSingleton, so a shape chosen after this screen was
 * created is still used. No other state is kept, and each step is started without asking for a
 * result.
 */
package com.ralrenor.utecPartner.threed.requirements_screen;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.QuizSummaryActivity;
import com.ralrenor.utecPartner.databinding.ActivityRequirementsScreen3DBinding;
import com.ralrenor.utecPartner.threed.budget.BudgetActivity3D;
import com.ralrenor.utecPartner.threed.color_palette.activity.ColorPaletteActivity3D;
import com.ralrenor.utecPartner.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utecPartner.threed.layout_plan.LayoutPlanActivity3D;
import com.ralrenor.utecPartner.threed.other_requirements.OtherRequirements3D;
import com.ralrenor.utecPartner.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utecPartner.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utecPartner.threed.reference_image.ReferenceImageActivity3D;
import com.ralrenor.utecPartner.threed.schedule_call.ScheduleCallActivity3D;
import com.ralrenor.utecPartner.threed.site_diagram.SiteDiagramActivity3D;
import com.ralrenor.utecPartner.threed.summary.activity.SummaryActivity3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

/**
 * The list of the steps of a 3D request. Each row opens its step, which returns here; the plot
 * row opens the plot dimensions of a rectangular plot and the site diagram of any other shape.
 */
public class RequirementsScreen3D extends BaseActivity {

    public ActivityRequirementsScreen3DBinding binding;
    /** The "from_where" extra, passed on to the steps. */
    public String fromWhere;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_requirements_screen3_d);
        // May be null when the caller sent no extra; it is forwarded as is.
        fromWhere = getIntent().getStringExtra("from_where");

        binding.appBar.backButton.setOnClickListener(v -> onBackPressed());
        binding.appBar.callButton.setOnClickListener(v -> CommonUtils.checkCallPermissionAndDial(this));
        // Any shape other than the exact string "rectangular", including a null shape, opens the
        // site diagram.
        binding.plotDetailsRow.setOnClickListener(v -> open("rectangular".equals(ThreedDataSingleton.getInstance().getPlotShape())
                ? PlotDimensions3D.class : SiteDiagramActivity3D.class));
        binding.plotEntranceRow.setOnClickListener(v -> open(PlotEntranceDirectionActivity3D.class));
        binding.floorsRow.setOnClickListener(v -> open(FloorSelectionActivity3D.class));
        binding.layoutPlanRow.setOnClickListener(v -> open(LayoutPlanActivity3D.class));
        binding.otherRequirementsRow.setOnClickListener(v -> open(OtherRequirements3D.class));
        binding.styleQuizRow.setOnClickListener(v -> open(QuizSummaryActivity.class));
        binding.referenceImageRow.setOnClickListener(v -> open(ReferenceImageActivity3D.class));
        binding.colorPaletteRow.setOnClickListener(v -> open(ColorPaletteActivity3D.class));
        binding.budgetRow.setOnClickListener(v -> open(BudgetActivity3D.class));
        binding.scheduleCallRow.setOnClickListener(v -> open(ScheduleCallActivity3D.class));
        // The summary is opened the same way as a step, so it also receives from_where.
        binding.viewSummaryButton.setOnClickListener(v -> open(SummaryActivity3D.class));
    }

    /**
     * No "refresh" extra is added, so steps that read it get 0 and run their normal flow.
     * PlotEntranceDirectionActivity3D and SiteDiagramActivity3D, for example, move on to their
     * next step after saving instead of finishing.
     */
    public final void open(Class<?> step) {
        Intent intent = new Intent(this, step);
        intent.putExtra("from_where", fromWhere);
        startActivity(intent);
    }
}
