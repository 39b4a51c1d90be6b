/*
 * Shows a fixed four-step progress bar on a horizontal step view: two steps completed, the third
 * current and the last not completed. The steps go to setSteps first. Text size, line and text
 * colours, one icon per step state, and spacing are then set on the view and its state object.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.util.ArrayList;

public class TestActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        ArrayList<Step> mlist = new ArrayList<>();

        StepView mStepView = (HorizontalStepView) findViewById(R.id.step_view);
        // Only the first label comes from string resources; the other three are literal text.
        Step roughStep = new Step(getResources().getString(R.string.rough), Step.State.COMPLETED);
        Step plan2dStep = new Step("2D Plan", Step.State.COMPLETED);
        Step plan3dStep = new Step("3D Plan", Step.State.CURRENT);
        Step virtualRealityStep = new Step("Virtual Reality", Step.State.NOT_COMPLETED);

        mlist.add(roughStep);
        mlist.add(plan2dStep);
        mlist.add(plan3dStep);
        mlist.add(virtualRealityStep);

        mStepView.setSteps(mlist);
        mStepView.setTextSize(12);
        // Line colours are set on the view's state object and text colours on the view itself,
        // each resolved through ContextCompat from this activity.
        mStepView.state.incompleteLineColor = ContextCompat.getColor(this, R.color.incompleted_line_color);
        mStepView.state.lineColor = ContextCompat.getColor(this, R.color.dark_green);
        mStepView.currentTextColor = ContextCompat.getColor(this, R.color.primary_text_color);
        mStepView.notCompletedTextColor = ContextCompat.getColor(this, R.color.secondary_text_color);
        mStepView.completedTextColor = ContextCompat.getColor(this, R.color.primary_text_color);
        Drawable completedDrawable = ContextCompat.getDrawable(this, R.drawable.ic_completed_step);
        // Each Step.State gets its own icon: ic_completed_step for completed, ic_not_completed for
        // not completed and ic_requested_step for the current step.
        mStepView.state.completedIcon = completedDrawable;
        Drawable notCompletedDrawable = ContextCompat.getDrawable(this, R.drawable.ic_not_completed);
        mStepView.state.notCompletedIcon = notCompletedDrawable;
        Drawable requestedDrawable = ContextCompat.getDrawable(this, R.drawable.ic_requested_step);
        mStepView.state.currentIcon = requestedDrawable;
        mStepView.setStepSpacing(80.0F);

    }
}
