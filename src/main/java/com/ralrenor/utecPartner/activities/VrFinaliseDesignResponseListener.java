/*
 * Fills VRFinaliseDesignActivity from the reply to a designs request. Each non-null MyDesign is
 * copied into a MyDesignVr. Designs not yet finalized are appended to the activity's designList
 * for its adapter. A finalized design fills the summary card: title, area, price, image,
 * modification date, a step view of progress, a status title, and a click listener holding its
 * resource path and service request id. When several designs are finalized, the card ends up
 * showing the last one. The loader is dismissed at the end of every call that completes.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.MyDesign;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignVRResponse;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.view.stepview.models.Step;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VrFinaliseDesignResponseListener implements NetworkManagerListener {
    public final VRFinaliseDesignActivity activity;

    public VrFinaliseDesignResponseListener(VRFinaliseDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The main layout is shown up front; the empty view comes back only when no usable design
        // is returned.
        activity.mainFinaliseLayout.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.GONE);

        String msg = "Response " + response;
        // Any status other than "success" shows a fixed toast text and leaves the list and the
        // card as they were.
        if ("success".equals(response.getStatus())) {
            // The cast assumes a successful reply to this request is a GetMyDesignVRResponse.
            GetMyDesignVRResponse designResponse = (GetMyDesignVRResponse) response;
            if (designResponse.getResult() != null) {

                List<MyDesign> designs = designResponse.getResult();
                List<MyDesignVr> vrDesigns = new ArrayList<>();
                if (designs != null && !designs.isEmpty()) {

                    // Null entries are skipped, so vrDesigns can be shorter than the response
                    // list.
                    // Each kept entry is copied field by field into a MyDesignVr.
                    for (MyDesign myDesign : designs) {
                        if (myDesign != null) {
                            MyDesignVr vr = new MyDesignVr();
                            vr.setServiceRequestId(myDesign.getServiceRequestId());
                            vr.setResourcePath(myDesign.getResourcePath());
                            vr.setPlanName(myDesign.getPlanName());
                            vr.setDesignImage(myDesign.getDesignImage());
                            vr.setDateModified(myDesign.getDateModified());
                            vr.setFloors(myDesign.getFloors());
                            vr.setRooms(myDesign.getRooms());
                            vr.setArea(myDesign.getArea());
                            vr.setPrice(myDesign.getPrice());
                            vr.setIsFinalized(myDesign.getIsFinalized());
                            vr.setIdeaToTwoD(myDesign.getIdeaToTwoD());
                            vr.setTwoDToThreeD(myDesign.getTwoDToThreeD());
                            vr.setThreeDToVR(myDesign.getThreeDToVR());
                            vr.setHouseDetails(myDesign.getHouseDetails());
                            vr.setFamilyDetails(myDesign.getFamilyDetails());
                            vr.setPlotDetails(myDesign.getPlotDetails());
                            vrDesigns.add(vr);
                        }
                    }

                }
                // An empty vrDesigns, whether the result was empty or held only nulls, takes the
                // else branch and shows the empty view. A null result skips both branches and
                // leaves the views as set above.
                if (vrDesigns.size() > 0) {
                    // Designs are handled in response order. With two finalized designs, the
                    // second one's values overwrite the first one's on the card.
                    for (int i = 0; i < vrDesigns.size(); i++) {
                        // designs not finalized go to the list, a finalized one fills the card
                        if (!vrDesigns.get(i).getIsFinalized()) {
                            // designList is only appended to and never cleared here, so a second
                            // reply adds to the items already in it.
                            activity.designList.add(vrDesigns.get(i));
                            activity.emptyView.setVisibility(View.GONE);
                        } else {
                            activity.emptyView.setVisibility(View.GONE);
                            activity.finaliseDesignLayout.setVisibility(View.VISIBLE);
                            activity.planTitleText.setText(vrDesigns.get(i).getPlanName());
                            activity.areaValueText.setText(vrDesigns.get(i).getArea());
                            activity.priceValueText.setText(vrDesigns.get(i).getPrice());
                            // A null image URL skips loading, so the image view keeps whatever it
                            // showed before.
                            if (vrDesigns.get(i).getDesignImage() != null) {
                                // If building the Glide request throws, the house_map drawable is
                                // loaded instead through setGlideSize.
                                try {
                                    ((com.bumptech.glide.RequestBuilder) Glide.with(activity.context)
                                            .load(vrDesigns.get(i).getDesignImage())
                                            .placeholder(R.drawable.house_map))
                                            .into(activity.planImage);
                                } catch (Exception e) {
                                    ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.house_map, Glide.with(activity.context),
                                            R.drawable.house_map))
                                            .into(activity.planImage);
                                }
                            }
                            // The pattern's 'Z' is a quoted literal, so the timestamp is read in
                            // the device's default time zone, not as UTC.
                            String getDate = vrDesigns.get(i).getDateModified();
                            // for date
                            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                            SimpleDateFormat dateformat = new SimpleDateFormat("dd", Locale.ENGLISH);
                            String dd = null;
                            try {
                                // A value that does not match the pattern leaves dd null; mm and
                                // yyyy below behave the same way.
                                dd = dateformat.format(spf.parse(getDate));
                            } catch (ParseException e) {
                            }
                            // for month
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                            String mm = null;
                            try {
                                // The month is found by formatting the date as a two-digit number,
                                // parsing that number back with "MM", and formatting the result
                                // with "MMMM" to get the full English month name.
                                Date date = dateFormat.parse(getDate);
                                SimpleDateFormat monthFormatber = new SimpleDateFormat("MM", Locale.ENGLISH); //M is for displaying date like 3 for march, MM for 03, MMM for Mar and MMMM for March
                                String monthNumber = monthFormatber.format(date);
                                SimpleDateFormat monthShort = new SimpleDateFormat("MM", Locale.ENGLISH);
                                SimpleDateFormat monthShortFormater = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                                Date monthDate = null;
                                try {
                                    monthDate = monthShort.parse(monthNumber);
                                } catch (ParseException error) {

                                }
                                mm = monthShortFormater.format(monthDate);
                            } catch (ParseException e) {
                            }
                            // for year
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                            String yyyy = null;
                            try {
                                yyyy = formatter.format(spf.parse(getDate));
                            } catch (ParseException e) {
                            }
                            // The parts are passed in the order day, space, month name, comma,
                            // year.
                            activity.dateValueText.setText(AppHelpers.concatFiveStrings(dd, " ", mm, ",", yyyy));
                            // keyValuePairs is rebuilt from this design. findCurrentStep then
                            // picks the pair whose key and value drive the status title further
                            // down.
                            activity.keyValuePairs = MyDesignUtils.buildDesignStepsFromStrings(vrDesigns.get(i), activity.context);
                            MyDesignUtils.KeyValuePair keyValuePair = MyDesignUtils.findCurrentStep(activity.keyValuePairs);
                            ArrayList<Step> stepsBeanList = new ArrayList<>();
                            // Only the values "Completed", "In Progress" and "Not Completed"
                            // become steps; a pair with an empty or any other value is skipped.
                            Map<String, Step.State> stateMap = new HashMap<>();
                            stateMap.put("Completed", Step.State.COMPLETED);
                            stateMap.put("In Progress", Step.State.CURRENT);
                            stateMap.put("Not Completed", Step.State.NOT_COMPLETED);
                            int inProgressCol = ContextCompat.getColor(activity.context, R.color.incompleted_line_color);
                            int defaultCol = ContextCompat.getColor(activity.context, R.color.step_view_line_color);
                            // y counts the pairs that became steps and decides the spacing below.
                            int y = 0;
                            int spacing;
                            activity.keyValuePairs.toString();
                            for (MyDesignUtils.KeyValuePair pair : activity.keyValuePairs) {
                                if (!TextUtils.isEmpty(pair.getValue()) && stateMap.get(pair.getValue()) != null) {
                                    y = y + 1;

                                    stepsBeanList.add(new Step(pair.getKey(), stateMap.get(pair.getValue())));
                                }
                            }
                            // Exactly four steps use spacing 60; any other count, such as three or
                            // five, uses 90.
                            if (4 == y) {
                                spacing = 60;
                            } else {
                                spacing = 90;
                            }
                            activity.stepView.setSteps(stepsBeanList);
                            activity.stepView.setTextSize(12);
                            // Colours and icons are written straight into the step view's fields
                            // and its state object, after setSteps and before setStepSpacing.
                            activity.stepView.state.incompleteLineColor = inProgressCol;
                            activity.stepView.state.lineColor = defaultCol;
                            activity.stepView.currentTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                            activity.stepView.notCompletedTextColor = ContextCompat.getColor(activity.context, R.color.secondary_text_color);
                            activity.stepView.completedTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                            activity.stepView.state.completedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_completed_step);
                            activity.stepView.state.notCompletedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.grey_circle);
                            activity.stepView.state.currentIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_requested_step);
                            activity.stepView.setStepSpacing(spacing);

                            // When the current step's key equals the md_vr string, the title
                            // starts with the virtual_reality string; otherwise it starts with the
                            // step key through appendPairKey.
                            String type = activity.getResources().getString(R.string.md_vr).equals(keyValuePair.getKey()) ?
                                    AppHelpers.createStringBuilder("").append(activity.getResources().getString(R.string.virtual_reality)).toString() :
                                    AppHelpers.appendPairKey(keyValuePair, AppHelpers.createStringBuilder(""));

                            // A space separates the type from the status word that may be added
                            // next.
                            String title = AppHelpers.concatTwoStrings(type, " ");
                            // A "Completed" step appends cu_received, and "In Progress" appends
                            // cu_requested. Any other value leaves only the type and the trailing
                            // space.
                            if ("Completed".equals(keyValuePair.getValue())) {
                                title = AppHelpers.createStringBuilder(title).append(activity.getResources().getString(R.string.cu_received)).toString();
                            } else if ("In Progress".equals(keyValuePair.getValue())) {
                                title = AppHelpers.createStringBuilder(title).append(activity.getResources().getString(R.string.cu_requested)).toString();
                            }
                            activity.typeText.setText(title);

                            // The card is looked up inside finaliseDesignLayout. Its click
                            // listener is replaced for each finalized design, so a click opens the
                            // last one handled.
                            CardView card = activity.finaliseDesignLayout.findViewById(R.id.finalise_design_card_view);
                            // The id and path are read now and bound into the click listener, so
                            // later changes to vrDesigns do not affect it.
                            final long idd = vrDesigns.get(i).getServiceRequestId();
                            final String resPath = vrDesigns.get(i).getResourcePath();
                            card.setOnClickListener(new VrFinaliseDesignCardClickListener(activity, resPath, idd));
                        }
                    }
                    // Called once after the loop, so the adapter picks up every design appended to
                    // designList.
                    activity.designAdapter.notifyDataSetChanged();

                } else {
                    // With no usable design, the empty view shows and the finalized card is
                    // hidden.
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.finaliseDesignLayout.setVisibility(View.GONE);
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
        }
        // Runs after both the success and failure branches, including when the result is null.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
