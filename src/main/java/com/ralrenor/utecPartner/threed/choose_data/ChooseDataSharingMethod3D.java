/*
 * Activity where the user picks how to share plot data: by filling the full form or by scheduling
 * a call. Both cards and their icons route to selectMethod, which records the choice, highlights
 * the chosen card with its tick and enables the next button. The next button submits the choice,
 * and the response listener moves on to the next screen. View-more and view-less links toggle each
 * card's description, and back returns to the main screen.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.databinding.ActivityChooseDataSharingMethod3DBinding;

public class ChooseDataSharingMethod3D extends BaseActivity {

    /**
     * The tags get their values in onCreate; selectedTag stays empty until a card is chosen.
     */
    public String filledFormTag = "";
    public String scheduleCallTag = "";
    public String selectedTag = "";

    public ActivityChooseDataSharingMethod3DBinding binding;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing main screen instance,
        // and finish() removes this one either way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_data_sharing_method3_d);

        // selectedTag takes one of these values and is sent as the request type on submit.
        filledFormTag = "filled_full_form";
        scheduleCallTag = "schedule_call";

        binding.title.setText(getString(R.string.str_data_sharing_main_head));

        binding.callButton.setOnClickListener(new ChooseDataHelpClickListener(ChooseDataSharingMethod3D.this));
        binding.nextButton.setOnClickListener(new SubmitRequestClickListener(ChooseDataSharingMethod3D.this));

        // The first option's icon and card both select the filled form; the second option's card
        // and icon both select schedule call.
        binding.allTypesIcon.setOnClickListener(new FilledFormSelectListener(ChooseDataSharingMethod3D.this));
        binding.allTypesCard.setOnClickListener(new FilledFormTabListener(ChooseDataSharingMethod3D.this));

        binding.rectangularPlotCard.setOnClickListener(new ScheduleCallSelectListener(ChooseDataSharingMethod3D.this));
        binding.rectangularPlotIcon.setOnClickListener(new ScheduleCallTabListener(ChooseDataSharingMethod3D.this));

        binding.viewMoreAllTypes.setOnClickListener(new ShowSectionBClickListener(ChooseDataSharingMethod3D.this));
        binding.viewLess.setOnClickListener(new HideSectionBClickListener(ChooseDataSharingMethod3D.this));

        binding.viewMoreRectanglePlot.setOnClickListener(new ShowSectionAClickListener(ChooseDataSharingMethod3D.this));
        binding.viewLessRectangle.setOnClickListener(new HideSectionAClickListener(ChooseDataSharingMethod3D.this));

        binding.backButton.setOnClickListener(new BackPressClickListener(ChooseDataSharingMethod3D.this));
    }

    public final void selectMethod(String tag) {
        selectedTag = tag;
        // Any tag other than the two known ones leaves the card highlights unchanged.
        if (tag.equals(filledFormTag)) {
            binding.allTypesRl.setBackgroundResource(R.drawable.orange_border_10dp);
            binding.rectanglePlotRl.setBackgroundResource(R.drawable.white_background_radius_10dp);

            binding.completeInfoTick.setVisibility(View.VISIBLE);
            binding.fill4Tick.setVisibility(View.GONE);
        } else if (tag.equals(scheduleCallTag)) {
            binding.fill4Tick.setVisibility(View.VISIBLE);
            binding.completeInfoTick.setVisibility(View.GONE);

            binding.allTypesRl.setBackgroundResource(R.drawable.white_background_radius_10dp);
            binding.rectanglePlotRl.setBackgroundResource(R.drawable.orange_border_10dp);
        }

        // Because selectedTag was just set to tag, any non-empty tag enables the next button,
        // known or not.
        if (!selectedTag.equals("")) {
            binding.nextButton.setEnabled(true);
            binding.nextButton.setBackgroundResource(R.drawable.rounded_orange_button);
        } else {
            binding.nextButton.setEnabled(false);
            binding.nextButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }
}
