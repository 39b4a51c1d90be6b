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
        Step stepBean0 = new Step(getResources().getString(R.string.rough), Step.State.COMPLETED);
        Step stepBean1 = new Step("2D Plan", Step.State.COMPLETED);
        Step stepBean2 = new Step("3D Plan", Step.State.CURRENT);
        Step stepBean3 = new Step("Virtual Reality", Step.State.NOT_COMPLETED);

        mlist.add(stepBean0);
        mlist.add(stepBean1);
        mlist.add(stepBean2);
        mlist.add(stepBean3);

        mStepView.b(mlist);
        mStepView.c(12);
        mStepView.e.r = ContextCompat.getColor(this, R.color.incompleted_line_color);
        mStepView.e.s = ContextCompat.getColor(this, R.color.dark_green);
        mStepView.b_3 = ContextCompat.getColor(this, R.color.primary_text_color);
        mStepView.a_4 = ContextCompat.getColor(this, R.color.secondary_text_color);
        mStepView.c_3 = ContextCompat.getColor(this, R.color.primary_text_color);
        Drawable completedDrawable = android.support.v4.app.a.b.t(this, R.drawable.ic_completed_step);
        mStepView.e.d = completedDrawable;
        Drawable notCompletedDrawable = android.support.v4.app.a.b.t(this, R.drawable.ic_not_completed);
        mStepView.e.f = notCompletedDrawable;
        Drawable requestedDrawable = android.support.v4.app.a.b.t(this, R.drawable.ic_requested_step);
        mStepView.e.e = requestedDrawable;
        mStepView.a(80.0F);

    }
}
