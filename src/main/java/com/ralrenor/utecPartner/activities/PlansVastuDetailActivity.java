/*
 * Collects a vaastu level and free-text additional considerations for a plan service request and
 * saves them as a draft. Both values live in the shared PlansRoomSingletonClass: onCreate restores
 * them from it, and they are written back before saving. Next checks the level, builds a
 * SaveDraftRequestThreeD for the vaastu_requirements tab and calls CommonApiClass.saveDraft. The
 * save comes back through onSaveDraftResponse, which either returns a result to the caller or
 * starts the intent held in pendingIntent. refreshMode, read from the refresh extra, picks between
 * these two flows.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.databinding.ActivityPlansVastuDetailsBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.AdjustUtils;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.HashMap;
import java.util.Locale;

public class PlansVastuDetailActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = PlansVastuDetailActivity.class.getSimpleName();
    public ActivityPlansVastuDetailsBinding binding;
    /**
     * Set to 1 when the screen is opened to edit and return a result, taken from the refresh
     * extra. Any other value runs the forward flow to TwodCallScheduleActivity.
     */
    public int refreshMode = 0;
    /**
     * Level on the seekbar's 1 to 10 scale. It starts at 10, and onCreate replaces it with a saved
     * level from the singleton unless that level is null or "0".
     */
    public int vaastuLevel = 10;
    /**
     * Destination that onSaveDraftResponse starts in the forward flow, so it must be set before
     * saveDraft is called. In refresh mode it is set to null and never read.
     */
    public Intent pendingIntent = new Intent();



    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD result) {
        // The result isn't examined, so any save callback moves the flow on. In refresh mode, the
        // launching intent is returned as RESULT_OK with vaastu set to yes, and the screen closes
        // with a fade.
        if (refreshMode == 1) {
            Intent returnIntent = getIntent();
            returnIntent.putExtra("vaastu", "yes");
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            // This activity stays on the back stack beneath the call schedule screen.
            startActivity(pendingIntent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Outside refresh mode, close jumps back to RequirementsMainScreenActivity, and
                // FLAG_ACTIVITY_CLEAR_TOP finishes the screens above an existing instance of it.
                // In refresh mode, close only goes back.
                if (refreshMode != 1) {
                    final Intent intent = new Intent(PlansVastuDetailActivity.this, RequirementsMainScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else{
                    onBackPressed();
                }

                break;
            case R.id.next_arrow_iv:

                // The level is stored before it is checked, so even a rejected value of 0 or less
                // reaches the singleton.
                PlansRoomSingletonClass.getInstance().setLevelVaastu(String.valueOf(vaastuLevel));
                if (vaastuLevel <= 0) {
                    AndroidDesignHelper.showDismissibleErrorToast(PlansVastuDetailActivity.this, getResources().getString(R.string.str_please_select_level_vaastu));
                } else {
                    // The loader is shown only once the network check passes.
                    if (refreshMode == 1) {
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            runOnUiThread(new PlansVastuLoaderRunnable(this));
                            // In refresh mode the callback finishes with a result instead of
                            // starting an activity, so no destination is kept.
                            pendingIntent = null;
                            PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(binding.additionalConsiderationEdt.getText().toString());

                            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                            saveDraftRequestThreeD.setServiceTab("vaastu_requirements");
                            // Reads back the string written from vaastuLevel above; for example, a
                            // level of 7 is stored as "7" and sent as 7.
                            saveDraftRequestThreeD.setLevelVaastu(Integer.parseInt(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
                            saveDraftRequestThreeD.setAdditionalConsiderationVaastu(binding.additionalConsiderationEdt.getText().toString());
                            CommonApiClass.saveDraft(PlansVastuDetailActivity.this, saveDraftRequestThreeD, binding.utecLoaderView);
                        }
                    } else {
                        // Forward flow. Unlike refresh mode, it also reports the request to
                        // Adjust.
                        final Intent intent = new Intent(PlansVastuDetailActivity.this, TwodCallScheduleActivity.class);
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            runOnUiThread(new PlansVastuLoaderRunnable(this));
                            pendingIntent = intent;
                            if (!binding.additionalConsiderationEdt.getText().toString().isEmpty()) {
                                PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(binding.additionalConsiderationEdt.getText().toString());
                            }
                            PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(binding.additionalConsiderationEdt.getText().toString());

                            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                            saveDraftRequestThreeD.setServiceTab("vaastu_requirements");
                            saveDraftRequestThreeD.setLevelVaastu(Integer.parseInt(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
                            saveDraftRequestThreeD.setAdditionalConsiderationVaastu(binding.additionalConsiderationEdt.getText().toString());
                            CommonApiClass.saveDraft(PlansVastuDetailActivity.this, saveDraftRequestThreeD, binding.utecLoaderView);
                            // Mobile number, location and request type are sent as both partner
                            // and callback parameters of one Adjust event, tracked after the draft
                            // save has been started.
                            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                            String mobileNumber = AdjustUtils.getMobileNumber(this);
                            String location = AdjustUtils.getLocation(this);
                            adjustEvent.addPartnerParameter("Mobile_Number", mobileNumber);
                            adjustEvent.addPartnerParameter("Location", location);
                            adjustEvent.addPartnerParameter("Request_Type", "Vaastu Requirements");
                            adjustEvent.addCallbackParameter("Mobile_Number", mobileNumber);
                            adjustEvent.addCallbackParameter("Location", location);
                            adjustEvent.addCallbackParameter("Request_Type", "Vaastu Requirements");
                            Adjust.trackEvent(adjustEvent);
                        }
                    }
                }
                break;
            case R.id.prev_arrow_iv:
                onBackPressed();
                break;
            case R.id.iv_right:
                // Opens the share-information-on-call sheet with the label "Hand drawn plan".
                BottomSheetShareInformationOnCall bottomSheetShareInformation = new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false);
                bottomSheetShareInformation.show(getSupportFragmentManager(), "");

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the default locale for the whole process to English, not just for this screen.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = ActivityPlansVastuDetailsBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());
        // The same screen event goes to two analytics services. The Facebook map holds only
        // strings, so the service request id is converted with Long.toString, while the CleverTap
        // map takes the raw value.
        HashMap<String, String> props = new HashMap<String, String>();
        props.put("ServiceName", "2D");
        props.put("ScreenName", "Vaastu Requirements");
        HashMap<String, Object> cleverTapMap = new HashMap<String, Object>();
        cleverTapMap.put("ServiceName", "2D");
        cleverTapMap.put("ScreenName","Vaastu Requirements");
        props.put("SRID", Long.toString((PlansRoomSingletonClass.getInstance().getServiceRequestId())));
        cleverTapMap.put("SRID",PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted",cleverTapMap);
        FacebookUtils.logEvent("Service Details Submitted", props, this);
        Resources res = getResources();

        binding.toolbar.ivClose.setOnClickListener(this);
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.vaastu_requirements));

        // Starts at level 10 with the green colours, matching the vaastuLevel default; a saved
        // level restored below overrides this.
        binding.seekbarVaastu.setProgress(Float.parseFloat("10"));
        binding.seekbarVaastu.setProgressDefaultColor(res.getColor(R.color.semantic_green_accent));
        binding.seekbarVaastu.setProgressColor(res.getColor(R.color.semantic_green));
        binding.seekbarVaastu.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_selector);

        if (PlansRoomSingletonClass.getInstance().getLevelVaastu() != null && !PlansRoomSingletonClass.getInstance().getLevelVaastu().equals("0")) {
            PlansRoomSingletonClass.getInstance().setLevelVaastu(PlansRoomSingletonClass.getInstance().getLevelVaastu());
            // A saved level is parsed as a float and rounded, so "7.6" becomes 8. The parsed value
            // also positions the seekbar and picks its colour band.
            vaastuLevel = Math.round(Float.parseFloat(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
            binding.seekbarVaastu.setProgress(Float.parseFloat(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
            applyProgressColors(Float.parseFloat(PlansRoomSingletonClass.getInstance().getLevelVaastu()));
        } else {
            // With no usable saved level, the default 10 is written to the singleton so later
            // reads and the draft request find a level.
            PlansRoomSingletonClass.getInstance().setLevelVaastu(String.valueOf(vaastuLevel));
            binding.seekbarVaastu.setProgress(Float.parseFloat("10"));
        }

        // Restores text typed on an earlier visit; a null value leaves the field as the layout
        // defines it.
        if (PlansRoomSingletonClass.getInstance().getAdditionalConsiderationVaastu() != null) {
            binding.additionalConsiderationEdt.setText(PlansRoomSingletonClass.getInstance().getAdditionalConsiderationVaastu());
        }
        if(getIntent()!=null){
            refreshMode = getIntent().getIntExtra("refresh", 0);
        }
        // Draws ten grey ticks under the seekbar. Each tick has width 0 and weight 1 in a weight
        // sum of 10, so each takes a tenth of the row, with 30 pixels of margin on each side. All
        // ten views share one LayoutParams instance.
        binding.levelLayout.setWeightSum(10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams.setMarginEnd(30);
        layoutParams.setMarginStart(30);
        for (int currentPosition = 1; currentPosition <= 10; currentPosition++) {
            ImageView view = new ImageView(this);
            view.setImageDrawable(getResources().getDrawable(R.drawable.ic_line_grey));
            view.setLayoutParams(layoutParams);
            binding.levelLayout.addView(view);
        }

        // The listener receives this activity so seekbar moves can reach it.
        binding.seekbarVaastu.setOnRangeChangedListener(new LevelChangeListener(PlansVastuDetailActivity.this));
        getResources();
        binding.nextArrowIv.setOnClickListener(this);
        binding.prevArrowIv.setOnClickListener(this);
        binding.toolbar.ivClose.setOnClickListener(this);
        binding.toolbar.ivRight.setOnClickListener(this);

        AppPreferences.loadPlansSummary(PlansVastuDetailActivity.this, binding.toolbar.tvSummary);

    }

    /**
     * Picks colours by band: up to 4 is red, 5 to 7 is orange and 8 to 10 is green. Values between
     * bands, such as 4.5 or 7.5, and values above 10 match no branch and keep the current colours.
     */
    public final void applyProgressColors(Float level) {

        Resources res = getResources();
        if (level <= 4) {
            binding.seekbarVaastu.setProgressDefaultColor(res.getColor(R.color.semantic_red_accent));
            binding.seekbarVaastu.setProgressColor(res.getColor(R.color.red));
            binding.seekbarVaastu.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_red);
        } else if (level >= 5 && level <= 7) {
            binding.seekbarVaastu.setProgressDefaultColor(res.getColor(R.color.semantic_orange_accent));
            binding.seekbarVaastu.setProgressColor(res.getColor(R.color.semantic_orange));
            binding.seekbarVaastu.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_orange);
        } else if (level >= 8 && level <= 10) {
            binding.seekbarVaastu.setProgressDefaultColor(res.getColor(R.color.semantic_green_accent));
            binding.seekbarVaastu.setProgressColor(res.getColor(R.color.semantic_green));
            binding.seekbarVaastu.getLeftSeekBar().setThumbDrawableId(R.drawable.ic_slide_selector);

        }
    }


}
