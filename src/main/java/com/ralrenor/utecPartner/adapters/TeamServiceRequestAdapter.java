/*
 * Fills a RecyclerView with service-request rows of four kinds, chosen from each
 * TeamServiceRequestDetails type string: visualization, detailed estimate, advisory service, and
 * everything else, which gets the financial assistance layout. getItemViewType turns the type into
 * a code from 101 to 104. onCreateViewHolder inflates the layout and holder for that code, and
 * onBindViewHolder casts back by the same code to fill text, icons, visibility and click
 * listeners. Helper methods turn ISO timestamps into "dd MMM,yyyy" text and whole amounts into
 * Indian digit groups. Row taps reach the RecyclerViewClickListener through each holder's onClick
 * with an action code, and the five rating icons get per-row listener objects.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.FeedBackRatingListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.models.Step;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The row list is kept by reference and read again on every count, view-type and bind call, so its
 * current size and order are the rows on screen. The fields pairs and feedbackRating are shared by
 * all rows and are overwritten during each bind.
 */
public class TeamServiceRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = MyWorkListAdapter.class.getSimpleName();
    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * The same list object the caller passed in, never copied. Positions handed to getItemViewType
     * and onBindViewHolder index straight into it, so it must not change between a RecyclerView
     * notification and the next layout pass.
     */
    public final List<TeamServiceRequestDetails> serviceDetails;
    /**
     * Holds the design steps of the visualization row bound most recently. It is not kept per row:
     * each visualization bind replaces it before it is read.
     */
    public List<MyDesignUtils.KeyValuePair> pairs;
    public final FeedBackRatingListener feedbackListener;
    /**
     * One value shared by all rows and all four bind branches. It is assigned only when a row's
     * feedback is shown, with a null rating stored as 0. When a row's feedback is hidden, the
     * switch that follows in the same bind reads the value left by the row bound before it.
     */
    public int feedbackRating;

    /**
     * Only stores the four references and checks none of them. A null click listener is tolerated,
     * because every holder's onClick tests listener for null before calling it.
     */
    public TeamServiceRequestAdapter(Context context, RecyclerViewClickListener listener, List<TeamServiceRequestDetails> serviceDetails, FeedBackRatingListener feedbackListener) {
        this.context = context;
        this.listener = listener;
        this.serviceDetails = serviceDetails;
        this.feedbackListener = feedbackListener;
    }

    @Override
    public int getItemCount() {
        // One row per list entry. An empty list gives zero rows, and no holder is created or
        // bound.
        return serviceDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The codes are not in type order: "visualization" gives 101, "advisoryService" gives 102
        // and "detailEstimate" gives 103. Any other string, "financialAssistance" included, falls
        // through to 104. onCreateViewHolder and onBindViewHolder test the same literals, so a new
        // code has to be added in all three places.
        if (serviceDetails.get(position).getType().equals("visualization")) {
            return 101;
        } else if (serviceDetails.get(position).getType().equals("detailEstimate")) {
            return 103;
        } else if (serviceDetails.get(position).getType().equals("advisoryService")) {
            return 102;
        }
        return 104;
    }


    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * calls. The English locale fixes the month names regardless of device language. The output is
     * a two-digit day, a space, a three-letter month, a comma with no space, then the four-digit
     * year.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH);
        return newFormat.format(date);

    }


    /**
     * Turns a two-digit month number into its English short name by parsing only the month field
     * and formatting it again as "MMM". For example "04" parses to a date in April, and that date
     * formats as "Apr". formatIsoDate and setDateText feed it the "MM" text they cut from an ISO
     * timestamp.
     */
    public final String getMonthAbbreviation(String dateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        Date date = null;
        try {
            // A ParseException is swallowed here, and date stays null when it is passed to the
            // output formatter.
            date = inputFormat.parse(dateStr);
        } catch (ParseException e) {
        }
        String monthInAbbr = outputFormat.format(date);
        return monthInAbbr;

    }

    // Groups the digits in the Indian style, e.g. 1234567 -> 12,34,567
    public final String formatFloatAmount(float price){
        // The cast truncates toward zero before any grouping, so fractions never appear: 1234.99f
        // becomes 1234 and prints as "1,234". The grouping loop works only on the decimal text of
        // that int.
        int intValue = (int) price;
        String s = String.valueOf(intValue);
        // count is how many digits have been read from the right. groupDigits is how many have
        // been read since the last comma, and it is reset whenever a comma is written.
        int count = 0, groupDigits = 0;
        String reversedText = "", res = "";
        // Digits are walked from the right. A comma goes before the fourth digit, then before every
        // second digit after that. reversedText is built in reverse and flipped by the loop below.
        // For 1234, reversedText is "432,1" and the result is "1,234". Values under 1000 get no
        // comma.
        for (int i = s.length() - 1; i >= 0; i--) {
            groupDigits++;
            count++;
            if (count == 4) {
                reversedText = reversedText + ",";
                groupDigits = 0;
            }
            if (groupDigits == 2 && count > 4) {
                reversedText = reversedText + ",";
                groupDigits = 0;
            }
            reversedText = reversedText + s.charAt(i);

        }

        // Reversing the built text restores normal digit order with the commas in place, for
        // example "765,43,21" becomes "12,34,567".
        for (int i = reversedText.length() - 1; i >= 0; i--) {
            res = res + reversedText.charAt(i);
        }

        return res;
    }

    // Groups the digits in the Indian style, e.g. 1234567 -> 12,34,567
    public final String formatLongAmount(Long amount){
        // Works like formatFloatAmount on the decimal text of the boxed Long, with no truncation
        // step because the value is already whole. The caller in the financial assistance branch
        // checks the amount for null before calling.
        String s = String.valueOf(amount);
        int count = 0, groupDigits = 0;
        String reversedText = "", res = "";
        // A comma goes in front of the fourth digit from the right, then in front of every second
        // digit after that. Tracing 2500000: the first three zeros give "000", the fourth digit
        // adds a comma to give "000,0", the fifth gives "000,00", the sixth adds another comma and
        // gives "000,00,5", and the seventh gives "000,00,52". Reversed, that is "25,00,000". For
        // 100000 the same steps give "1,00,000".
        for (int i = s.length() - 1; i >= 0; i--) {
            groupDigits++;
            count++;
            if (count == 4) {
                reversedText = reversedText + ",";
                groupDigits = 0;
            }
            if (groupDigits == 2 && count > 4) {
                reversedText = reversedText + ",";
                groupDigits = 0;
            }
            reversedText = reversedText + s.charAt(i);

        }

        // Same reversal as in formatFloatAmount: the digits were appended right to left, so the
        // text is flipped back once the commas are in.
        for (int i = reversedText.length() - 1; i >= 0; i--) {
            res = res + reversedText.charAt(i);
        }

        return res;
    }

    /**
     * Returns null for null input. Otherwise it parses the timestamp three times, once each for
     * the day, the month and the year, and joins them as day, space, short month, comma and year.
     * The detailed estimate, advisory and financial assistance branches use it for their requested
     * and received dates.
     */
    public final String formatIsoDate(String isoDate){
        String date = null, monthInAbbr = null,year = null;
        String finalDate = "";
        if(isoDate != null){
            // The quoted 'Z' is a literal, so the text is parsed in the device's default time zone
            // and formatted in that same zone. The printed day therefore matches the digits
            // written in the input. The pattern requires a three-digit millisecond part: text
            // without it throws a ParseException, which is swallowed, and the day part stays null.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            try {
                date = outputFormat.format(inputFormat.parse(isoDate));
            } catch (ParseException e) {
            }
            // The month takes two steps. The parsed date is formatted as a two-digit "MM", and
            // getMonthAbbreviation then turns that into the English short name, so "04" ends up as
            // "Apr".
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            try {
                Date monthConvert = dateFormat.parse(isoDate);
                String month = new SimpleDateFormat("MM", Locale.ENGLISH).format(monthConvert);
                monthInAbbr = getMonthAbbreviation(month);
            } catch (ParseException e) {
            }

            // The year is formatted with four digits from a third, separate parse of the same
            // input.
            DateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            try {
                Date yearConvert = yearFormat.parse(isoDate);
                year = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(yearConvert);
            } catch (ParseException e) {
            }
            // Day "05", month "Apr" and the four-digit year join as "05 Apr,", followed by the
            // year. This is the same shape that formatDate produces from a Date.
            finalDate = date + " " + monthInAbbr + "," + year;
            return finalDate;
        }
        else{
            return null;
        }
    }

    /**
     * Repeats the three parse steps of formatIsoDate but writes the result straight into the
     * visualization holder's dateText instead of returning it. When isoDate is null, nothing is
     * written and dateText keeps the text it already had. onBindViewHolder checks for null before
     * calling anyway.
     */
    public final void setDateText(final VisualizationViewHolder holder, String isoDate){
        String date = null, monthInAbbr = null,year = null;
        if(isoDate != null){
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            try {
                date = outputFormat.format(inputFormat.parse(isoDate));
            } catch (ParseException e) {
            }
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            try {
                Date monthConvert = dateFormat.parse(isoDate);
                String month = new SimpleDateFormat("MM", Locale.ENGLISH).format(monthConvert);
                 monthInAbbr = getMonthAbbreviation(month);
            } catch (ParseException e) {
            }

            DateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            try {
                Date yearConvert = yearFormat.parse(isoDate);
                 year = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(yearConvert);
            } catch (ParseException e) {
            }

            // Written only inside the non-null branch, so a null timestamp never clears text set
            // earlier.
            holder.dateText.setText(date + " " + monthInAbbr + "," + year);
        }
    }

    /**
     * Fills the visualization card from its design data: the image, the title, the area, the
     * finalized badge, and a price that is always hidden. It is called near the end of the
     * visualization branch, after the step view has been set up.
     */
    public final void bindDesignDetails(final VisualizationViewHolder holder, MyDesignVr details) {

        // No image request is made when the path is null or empty, and planImage then keeps
        // whatever the layout put there. Glide shows a small progress animation while loading,
        // shows the no-image drawable if the load fails, and decodes at 500 by 500 pixels.
        if (!TextUtils.isEmpty(details.getDesignImage())) {
            try {
                com.bumptech.glide.Glide.with(context).load(details.getDesignImage()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).override(500, 500).into(holder.planImage);
            } catch (Exception e) {
                // Covers exceptions thrown while the request is being started, not load failures,
                // which the error drawable already handles. The retry loads the bundled no-image
                // drawable into the same view.
                com.bumptech.glide.Glide.with(context).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).override(500, 500).into(holder.planImage);
            }
        }

        // A null plan name leaves the title as it was, because nothing clears it.
        if (details.getPlanName() != null) {
            holder.planTitleText.setText(details.getPlanName());
        }

        // The area label and its value are shown or hidden together, so a label never appears
        // without a value.
        if (details.getArea() != null) {

            holder.areaValueText.setText(details.getArea());
            holder.areaValueText.setVisibility(View.VISIBLE);
            holder.areaLabel.setVisibility(View.VISIBLE);

        } else {
            holder.areaValueText.setVisibility(View.GONE);
            holder.areaLabel.setVisibility(View.GONE);
        }

        // The outer null check guards the Boolean unboxing in the inner test. Both null and false
        // hide the finalized badge, and only true shows it.
        if (details.getIsFinalized() != null) {
            if (details.getIsFinalized()) {
                holder.finalImage.setVisibility(View.VISIBLE);
            } else {
                holder.finalImage.setVisibility(View.GONE);
            }
        } else {
            holder.finalImage.setVisibility(View.GONE);
        }

        // Price is hidden for every visualization row, whatever the data holds.
        holder.priceValueText.setVisibility(View.GONE);
        holder.priceLabel.setVisibility(View.GONE);

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        if (holder.getItemViewType() == 101) {

            // With setIsRecyclable(false), RecyclerView does not reuse this holder for another
            // position. Each visualization row therefore keeps its own inflated views and the
            // visibility changes made on it. The other three branches leave their holders
            // recyclable.
            holder.setIsRecyclable(false);
            final TeamServiceRequestDetails details = serviceDetails.get(position);
            VisualizationViewHolder visualizationViewHolder = (VisualizationViewHolder) holder;
            // When feedback is shown, the rating comes from the row, with null stored as 0. When
            // it is hidden, ratingView is set to GONE. This branch never sets ratingView to
            // VISIBLE, so a shown rating keeps the visibility the layout gave it.
            if (details.getMetadata().getFeedbackDetails().getShowFeedback()) {
                if (details.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                    feedbackRating = 0;
                } else {
                    feedbackRating = details.getMetadata().getFeedbackDetails().getFeedbackRating();
                }
            } else {
                visualizationViewHolder.ratingView.setVisibility(View.GONE);
            }

            // Rating n puts an "expression" drawable on icon n. Icons before it get a blank
            // variant, and icons after it keep their plain drawables. For 3, icons one and two get
            // ic_good_blank, icon three gets ic_good_expression, and icons four and five stay
            // plain. A rating of 0, or any value outside 1 to 5, matches no case, and the icons
            // keep whatever drawables they already had.
            switch (feedbackRating) {
                case 1:
                    visualizationViewHolder.expression1.setImageResource(R.drawable.ic_bad_expression);
                    visualizationViewHolder.expression2.setImageResource(R.drawable.ic_not_good);
                    visualizationViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    visualizationViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    visualizationViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 2:
                    visualizationViewHolder.expression1.setImageResource(R.drawable.ic_bad_blank);
                    visualizationViewHolder.expression2.setImageResource(R.drawable.ic_bad_expression);
                    visualizationViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    visualizationViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    visualizationViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 3:
                    visualizationViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    visualizationViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    visualizationViewHolder.expression3.setImageResource(R.drawable.ic_good_expression);
                    visualizationViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    visualizationViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 4:
                    visualizationViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    visualizationViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    visualizationViewHolder.expression3.setImageResource(R.drawable.ic_good_blank);
                    visualizationViewHolder.expression4.setImageResource(R.drawable.ic_good_expression);
                    visualizationViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 5:
                    visualizationViewHolder.expression1.setImageResource(R.drawable.ic_excellence_blank);
                    visualizationViewHolder.expression2.setImageResource(R.drawable.ic_excellence_blank);
                    visualizationViewHolder.expression3.setImageResource(R.drawable.ic_excellence_blank);
                    visualizationViewHolder.expression4.setImageResource(R.drawable.ic_excellence_blank);
                    visualizationViewHolder.expression5.setImageResource(R.drawable.ic_excellent_expression);
                    break;
            }

            // Every bind sets a new listener object on the rating container and on each of the
            // five icons, built from this adapter and this row's details. It replaces any listener
            // the views had from an earlier bind.
            visualizationViewHolder.ratingView.setOnClickListener(new TeamServiceRequestFeedbackClickListener(TeamServiceRequestAdapter.this, details));
            visualizationViewHolder.expression1.setOnClickListener(new TeamServiceRequestOneClickListener(TeamServiceRequestAdapter.this, details));
            visualizationViewHolder.expression2.setOnClickListener(new TeamServiceRequestAction2ClickListener(TeamServiceRequestAdapter.this, details));
            visualizationViewHolder.expression3.setOnClickListener(new TeamServiceRequestAction3ClickListener(TeamServiceRequestAdapter.this, details));
            visualizationViewHolder.expression4.setOnClickListener(new TeamServiceRequestAction4ClickListener(TeamServiceRequestAdapter.this, details));
            visualizationViewHolder.expression5.setOnClickListener(new TeamServiceRequestClickListener(TeamServiceRequestAdapter.this, details));


            // The view type already means "visualization", but the check is repeated here with an
            // emptiness test, so a null type on this path does not reach equals.
            if (!TextUtils.isEmpty(details.getType()) && (details.getType().equals("visualization"))) {

                // A non-empty resource path together with a non-zero service request id takes the
                // steps from buildDesignSteps. Any other row, including one whose id is 0, takes
                // them from buildDesignStepsWithSketch, so pairs always holds this row's steps.
                if (!TextUtils.isEmpty(details.getMetadata().getVisualizationDetails().getResourcePath()) && (details.getMetadata().getVisualizationDetails().getServiceRequestId() != 0)) {
                    pairs = MyDesignUtils.buildDesignSteps(details.getMetadata().getVisualizationDetails(), context);
                } else {
                    pairs = MyDesignUtils.buildDesignStepsWithSketch(details.getMetadata().getVisualizationDetails(), context);
                }

                // The chosen pair's key names the design stage and its value holds the status
                // text. When the key equals the sr_vr string resource, the label shows the
                // virtual_reality string in its place. Any other key is shown as it is.
                MyDesignUtils.KeyValuePair keyValuePair = MyDesignUtils.findCurrentStep(pairs);
                String planName;
                if (context.getResources().getString(R.string.sr_vr).equals(keyValuePair.getKey())) {
                    StringBuilder planNameBuilder = new StringBuilder("");
                    planName = planNameBuilder.append(context.getResources().getString(R.string.virtual_reality)).toString();
                } else {
                    planName = new StringBuilder("").append(keyValuePair.getKey()).toString();
                }

                // A space is added before the status suffix is appended. For a key K with status
                // "Completed", the label becomes K, a space, then the cu_received string.
                planName = planName + " ";
                // For "Completed", all three known keys show the step view and the date layout and
                // hide the area and price layout. For "In Progress", the same holds except for
                // sr_vr, which shows the area and price layout and hides the date layout. Any
                // other status leaves the label as the key followed by a space, and changes no
                // layout visibility.
                if ("Completed".equals(keyValuePair.getValue())) {
                    StringBuilder planNameBuilder = new StringBuilder(planName);
                    planName = planNameBuilder.append(context.getResources().getString(R.string.cu_received)).toString();

                    String key = keyValuePair.getKey();
                    if (context.getResources().getString(R.string.layout_plan).equals(key)) {
                        visualizationViewHolder.stepView.setVisibility(View.VISIBLE);
                        visualizationViewHolder.areaPriceLayout.setVisibility(View.GONE);
                        visualizationViewHolder.datePlotLayout.setVisibility(View.VISIBLE);
                    } else if (context.getResources().getString(R.string.md_plan_3d).equals(key)) {
                        visualizationViewHolder.stepView.setVisibility(View.VISIBLE);
                        visualizationViewHolder.areaPriceLayout.setVisibility(View.GONE);
                        visualizationViewHolder.datePlotLayout.setVisibility(View.VISIBLE);
                    } else if (context.getResources().getString(R.string.sr_vr).equals(key)) {
                        visualizationViewHolder.stepView.setVisibility(View.VISIBLE);
                        visualizationViewHolder.areaPriceLayout.setVisibility(View.GONE);
                        visualizationViewHolder.datePlotLayout.setVisibility(View.VISIBLE);
                    }
                } else if ("In Progress".equals(keyValuePair.getValue())) {

                    StringBuilder planNameBuilder = new StringBuilder(planName);
                    planName = planNameBuilder.append(context.getResources().getString(R.string.cu_requested)).toString();

                    String key = keyValuePair.getKey();
                    if (context.getResources().getString(R.string.layout_plan).equals(key)) {
                        visualizationViewHolder.stepView.setVisibility(View.VISIBLE);
                        visualizationViewHolder.areaPriceLayout.setVisibility(View.GONE);
                        visualizationViewHolder.datePlotLayout.setVisibility(View.VISIBLE);
                    } else if (context.getResources().getString(R.string.md_plan_3d).equals(key)) {
                        visualizationViewHolder.stepView.setVisibility(View.VISIBLE);
                        visualizationViewHolder.areaPriceLayout.setVisibility(View.GONE);
                        visualizationViewHolder.datePlotLayout.setVisibility(View.VISIBLE);
                    } else if (context.getResources().getString(R.string.sr_vr).equals(key)) {
                        visualizationViewHolder.stepView.setVisibility(View.VISIBLE);
                        visualizationViewHolder.areaPriceLayout.setVisibility(View.VISIBLE);
                        visualizationViewHolder.datePlotLayout.setVisibility(View.GONE);
                    }
                }

                // Removes line breaks that may come from the key or from the string resources, so
                // the label stays on one line.
                planName = planName.replace("\n","");
                visualizationViewHolder.planStatusText.setText(planName);
                HorizontalStepView setpview = visualizationViewHolder.stepView;

                ArrayList<Step> stepList = new ArrayList<>();

                // Maps the three known status strings to step-view states. Pairs with an empty
                // status, or a status not in the map, are left out of the step list and are not
                // counted.
                HashMap<String, Step.State> hashMap = new HashMap<>();
                hashMap.put("Completed", Step.State.COMPLETED);
                hashMap.put("In Progress", Step.State.CURRENT);
                hashMap.put("Not Completed", Step.State.NOT_COMPLETED);

                int counter = 0;
                for (MyDesignUtils.KeyValuePair pair : pairs) {

                    if (!TextUtils.isEmpty(pair.getValue()) && hashMap.get(pair.getValue()) != null) {
                        counter++;
                        stepList.add(new Step(pair.getKey(), hashMap.get(pair.getValue())));
                    }
                }
                // Spacing depends only on how many steps were kept: exactly four gives 50 + 7 =
                // 57, and any other count, including zero, gives 80 + 7 = 87. The value is passed
                // to setStepSpacing below.
                int offset = 80;
                if (4 == counter) {
                    offset = 50;
                    offset = offset + 7;
                } else {
                    offset = 80;
                    offset = offset + 7;
                }

                // All three text colors are set to the same medium color, so the step state is
                // shown only through the icons and the line colors: a completed check, a grey
                // circle for not completed, and a requested icon for the current step.
                setpview.setSteps(stepList);
                setpview.setTextSize(12);
                setpview.state.incompleteLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                setpview.state.lineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
                setpview.currentTextColor = ContextCompat.getColor(context, R.color.text_color_medium);
                setpview.notCompletedTextColor = ContextCompat.getColor(context, R.color.text_color_medium);
                setpview.completedTextColor = ContextCompat.getColor(context, R.color.text_color_medium);
                setpview.state.completedIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
                setpview.state.notCompletedIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle);
                setpview.state.currentIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
                setpview.setStepSpacing(offset);

                bindDesignDetails(visualizationViewHolder, details.getMetadata().getVisualizationDetails());

                // floorCount goes into flatDetailText2 and rooms into flatDetailText1, each only
                // when non-null. The row containing both is shown only when both values are
                // present. Missing house details hide that row completely.
                if (details.getMetadata().getVisualizationDetails().getHouseDetails() != null) {

                    if (details.getMetadata().getVisualizationDetails().getHouseDetails().getFloorCount() != null) {
                        visualizationViewHolder.flatDetailText2.setText(details.getMetadata().getVisualizationDetails().getHouseDetails().getFloorCount());
                    }

                    if (details.getMetadata().getVisualizationDetails().getHouseDetails().getRooms() != null) {
                        visualizationViewHolder.getFlatDetailText1().setText(details.getMetadata().getVisualizationDetails().getHouseDetails().getRooms());
                    }

                    if (details.getMetadata().getVisualizationDetails().getHouseDetails().getFloorCount() != null && details.getMetadata().getVisualizationDetails().getHouseDetails().getRooms() != null) {
                        visualizationViewHolder.getFlatRoomLayout().setVisibility(View.VISIBLE);
                    } else {
                        visualizationViewHolder.getFlatRoomLayout().setVisibility(View.GONE);
                    }
                } else {
                    visualizationViewHolder.flatRoomLayout.setVisibility(View.GONE);
                }

                // A null modification date skips setDateText, and dateText keeps its layout text.
                if (details.getMetadata().getVisualizationDetails().getDateModified() != null) {
                    setDateText(visualizationViewHolder, details.getMetadata().getVisualizationDetails().getDateModified());
                }
            }
        } else if (holder.getItemViewType() == 103) {

            // Unlike the visualization branch, this branch sets ratingView to VISIBLE explicitly
            // when feedback is shown. That matters because this holder can be recycled from a row
            // whose rating was hidden.
            final TeamServiceRequestDetails details = serviceDetails.get(position);
            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;

            if (details.getMetadata().getFeedbackDetails().getShowFeedback()) {
                if (details.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                    feedbackRating = 0;
                } else {
                    feedbackRating = details.getMetadata().getFeedbackDetails().getFeedbackRating();
                }

                detailViewHolder.ratingView.setVisibility(View.VISIBLE);
            } else {
                detailViewHolder.ratingView.setVisibility(View.GONE);
            }

            // Same icon choice as the visualization branch: rating n gets the expression drawable,
            // earlier icons get blank variants, and later icons stay plain. Values outside 1 to 5
            // leave the icons unchanged.
            switch (feedbackRating) {
                case 1:
                    detailViewHolder.expression1.setImageResource(R.drawable.ic_bad_expression);
                    detailViewHolder.expression2.setImageResource(R.drawable.ic_not_good);
                    detailViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    detailViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    detailViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 2:
                    detailViewHolder.expression1.setImageResource(R.drawable.ic_bad_blank);
                    detailViewHolder.expression2.setImageResource(R.drawable.ic_bad_expression);
                    detailViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    detailViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    detailViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 3:
                    detailViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    detailViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    detailViewHolder.expression3.setImageResource(R.drawable.ic_good_expression);
                    detailViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    detailViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 4:
                    detailViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    detailViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    detailViewHolder.expression3.setImageResource(R.drawable.ic_good_blank);
                    detailViewHolder.expression4.setImageResource(R.drawable.ic_good_expression);
                    detailViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 5:
                    detailViewHolder.expression1.setImageResource(R.drawable.ic_excellence_blank);
                    detailViewHolder.expression2.setImageResource(R.drawable.ic_excellence_blank);
                    detailViewHolder.expression3.setImageResource(R.drawable.ic_excellence_blank);
                    detailViewHolder.expression4.setImageResource(R.drawable.ic_excellence_blank);
                    detailViewHolder.expression5.setImageResource(R.drawable.ic_excellent_expression);
                    break;
            }

            // New listener objects are built on each bind from this adapter and this row's
            // details. They replace the listeners a recycled holder had from its previous row.
            detailViewHolder.ratingView.setOnClickListener(new TeamServiceRequestRatingListener(TeamServiceRequestAdapter.this, details));
            detailViewHolder.expression1.setOnClickListener(new TeamServiceRequestPrimaryClickListener(TeamServiceRequestAdapter.this, details));
            detailViewHolder.expression2.setOnClickListener(new TeamServiceRequestSecondaryClickListener(TeamServiceRequestAdapter.this, details));
            detailViewHolder.expression3.setOnClickListener(new TeamServiceRequestPrimaryClickListener2(TeamServiceRequestAdapter.this, details));
            detailViewHolder.expression4.setOnClickListener(new TeamServiceRequestSecondaryClickListener2(TeamServiceRequestAdapter.this, details));
            detailViewHolder.expression5.setOnClickListener(new TeamServiceRequestActionClickListener(TeamServiceRequestAdapter.this, details));


            // Nothing below runs unless requestedService and the estimate status are both
            // non-empty. The title at the end is set whenever it is non-empty, independent of
            // those checks.
            if (details.getType().equals("detailEstimate")) {
                String date = null;
                if (!TextUtils.isEmpty(details.getRequestedService())) {
                    if ((!TextUtils.isEmpty(details.getMetadata().getDetailedEstimateDetails().getStatus()))) {
                        // isFinalized is held as text here. Only "0" and "false" hide the badge,
                        // and any other value, such as "1" or "true", shows it.
                        if (!(details.getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("0") || details.getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("false"))) {
                            detailViewHolder.finalImage.setVisibility(View.VISIBLE);
                        } else {
                            detailViewHolder.finalImage.setVisibility(View.GONE);
                        }
                        // A requestedService of "0" means no estimate amount yet: the status reads
                        // detail_reality_requested, the price is hidden, and the date comes from
                        // requestedOn. This test comes before the status tests, so "0" wins even
                        // when the status is "Completed".
                        if (details.getRequestedService().equals("0")) {
                            detailViewHolder.planStatusText.setText(context.getResources().getString(R.string.detail_reality_requested));
                            detailViewHolder.planPriceText.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(details.getRequestedOn())) {
                               date = formatIsoDate(details.getRequestedOn());
                                detailViewHolder.planDateText.setText(date);
                            }

                        } else if (details.getMetadata().getDetailedEstimateDetails().getStatus().equals("In Progress")) {
                            detailViewHolder.planPriceText.setVisibility(View.VISIBLE);
                            float price = Float.parseFloat(details.getRequestedService());
                            detailViewHolder.planPriceText.setText(new StringBuilder("\u20B9").append(" ").append(formatFloatAmount(price)).toString());
                            detailViewHolder.planStatusText.setText(context.getResources().getString(R.string.de_estimate_received));

                            if (!TextUtils.isEmpty(details.getReceivedOn())) {
                                date = formatIsoDate(details.getReceivedOn());
                                detailViewHolder.getDate().setText(date);
                            }
                        } else if (details.getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                            detailViewHolder.getPrice().setVisibility(View.VISIBLE);
                            float price = Float.parseFloat(details.getRequestedService());
                            detailViewHolder.getPrice().setText(new StringBuilder("\u20B9").append(" ").append(formatFloatAmount(price)).toString());
                            detailViewHolder.getStatus3().setText(context.getResources().getString(R.string.de_estimate_received));

                            if (!TextUtils.isEmpty(details.getReceivedOn())) {
                                date = formatIsoDate(details.getReceivedOn());
                                detailViewHolder.getDate().setText(date);
                            }
                        }
                    }
                }

                // The title is applied on its own, whatever the status, as long as it is
                // non-empty.
                if (!TextUtils.isEmpty(details.getMetadata().getDetailedEstimateDetails().getTitle())) {
                    detailViewHolder.planNameText.setText(details.getMetadata().getDetailedEstimateDetails().getTitle());
                }
            }
        } else if (holder.getItemViewType() == 102) {
            // Advisory rows follow the same feedback steps as the detailed estimate branch, and
            // then fill the advisory fields only for package requests.
            final TeamServiceRequestDetails details = serviceDetails.get(position);
            AdvisoryViewHolder advisoryViewHolder = (AdvisoryViewHolder) holder;

            new StringBuilder("MyCustomerRequestListAdapter.java: onBindViewHolder  => ").append(details.getMetadata().getFeedbackDetails().getShowFeedback()).toString();
            // A shown rating sets ratingView VISIBLE and a hidden one sets it GONE. Only a shown
            // rating updates the shared feedbackRating.
            if (details.getMetadata().getFeedbackDetails().getShowFeedback()) {
                if (details.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                    feedbackRating = 0;
                } else {
                    feedbackRating = details.getMetadata().getFeedbackDetails().getFeedbackRating();
                }

                advisoryViewHolder.ratingView.setVisibility(View.VISIBLE);
            } else {
                advisoryViewHolder.ratingView.setVisibility(View.GONE);
            }

            // Rating n gets the expression drawable on icon n, earlier icons get blank variants,
            // and later icons stay plain. Values outside 1 to 5 change nothing.
            switch (feedbackRating) {
                case 1:
                    advisoryViewHolder.expression1.setImageResource(R.drawable.ic_bad_expression);
                    advisoryViewHolder.expression2.setImageResource(R.drawable.ic_not_good);
                    advisoryViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    advisoryViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    advisoryViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 2:
                    advisoryViewHolder.expression1.setImageResource(R.drawable.ic_bad_blank);
                    advisoryViewHolder.expression2.setImageResource(R.drawable.ic_bad_expression);
                    advisoryViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    advisoryViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    advisoryViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 3:
                    advisoryViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    advisoryViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    advisoryViewHolder.expression3.setImageResource(R.drawable.ic_good_expression);
                    advisoryViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    advisoryViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 4:
                    advisoryViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    advisoryViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    advisoryViewHolder.expression3.setImageResource(R.drawable.ic_good_blank);
                    advisoryViewHolder.expression4.setImageResource(R.drawable.ic_good_expression);
                    advisoryViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 5:
                    advisoryViewHolder.expression1.setImageResource(R.drawable.ic_excellence_blank);
                    advisoryViewHolder.expression2.setImageResource(R.drawable.ic_excellence_blank);
                    advisoryViewHolder.expression3.setImageResource(R.drawable.ic_excellence_blank);
                    advisoryViewHolder.expression4.setImageResource(R.drawable.ic_excellence_blank);
                    advisoryViewHolder.expression5.setImageResource(R.drawable.ic_excellent_expression);
                    break;
            }
            // As in the other branches, each bind attaches new listener objects tied to this row's
            // details.
            advisoryViewHolder.ratingView.setOnClickListener(new TeamServiceRequestRatingSelectListener(TeamServiceRequestAdapter.this, details));
            advisoryViewHolder.expression1.setOnClickListener(new TeamServiceRequestDetailClickListener(TeamServiceRequestAdapter.this, details));
            advisoryViewHolder.expression2.setOnClickListener(new TeamServiceRequestAcceptClickListener(TeamServiceRequestAdapter.this, details));
            advisoryViewHolder.expression3.setOnClickListener(new TeamServiceRequestRejectClickListener(TeamServiceRequestAdapter.this, details));
            advisoryViewHolder.expression4.setOnClickListener(new TeamServiceRequestFirstActionListener(TeamServiceRequestAdapter.this, details));
            advisoryViewHolder.expression5.setOnClickListener(new TeamServiceRequestSecondActionListener(TeamServiceRequestAdapter.this, details));


            if (details.getType().equals("advisoryService")) {

                // Only a requestedService of "package" fills the advisory fields. For any other
                // value, the views keep what the layout or a previous row left in them. The
                // select-service text and the advisor block are hidden first, and the advisor
                // block is shown again below for some statuses.
                if ((details.getRequestedService().equals("package"))) {
                    advisoryViewHolder.selectServiceText.setVisibility(View.GONE);
                    advisoryViewHolder.advisorDetailsLayout.setVisibility(View.GONE);


                    // Builds the data for the tag list: one GetSelectedPackageList per requested
                    // service, copying its request status and using its construction stage as the
                    // displayed service name. The list order follows servicesRequested.
                    List<GetSelectedPackageList> serviceList = new ArrayList<>();
                    for (int i = 0; i < details.getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); i++) {
                        GetSelectedPackageList getSelectedPackageList = new GetSelectedPackageList();
                        getSelectedPackageList.setRequestStatus(details.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus());
                        getSelectedPackageList.setServiceName(details.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getConstructionStage());
                        serviceList.add(getSelectedPackageList);
                    }

                    List<servicesRequested> servicesReqList = new ArrayList<>();
                    // The new ArrayList is replaced right away by the row's own servicesRequested
                    // list, so the min search below reads the row's data directly.
                    servicesReqList = serviceDetails.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested();
                    if (details.getRequestedOn() != null) {
                           String monthInAbbr = formatIsoDate(details.getRequestedOn());
                        advisoryViewHolder.dateRequestedText.setText(monthInAbbr);
                    }
                    // Picks the entry that ServiceRequestStatusComparator ranks first. That entry
                    // alone drives the date, time slot, advisor and report views. Collections.min
                    // throws NoSuchElementException on an empty collection, so a package request
                    // needs at least one requested service.
                    servicesRequested minObject = Collections.min(servicesReqList, new ServiceRequestStatusComparator(TeamServiceRequestAdapter.this));

                    if (minObject != null) {
                        // The service date is shown through formatDate as day, short month, comma
                        // and year. A null time slot hides the clock icon, and a non-null one
                        // shows the icon with the slot text.
                        if (!TextUtils.isEmpty(String.valueOf(minObject.getServiceDate())) && minObject.getServiceDate() != null) {
                           String formattedDate = formatDate(minObject.getServiceDate());
                            advisoryViewHolder.getServiceDate().setText(formattedDate);
                        }

                        if (minObject.getTimeSlot() != null && !TextUtils.isEmpty(String.valueOf(minObject.getTimeSlot()))) {
                            advisoryViewHolder.getClockIcon().setVisibility(View.VISIBLE);
                            advisoryViewHolder.getServiceTime().setText(minObject.getTimeSlot());
                        } else {
                            advisoryViewHolder.getClockIcon().setVisibility(View.GONE);
                        }

                        // "New" shows the advisor block with the not-assigned text and hides the
                        // contact button and the report. "In Progress" shows the advisor only if
                        // one is assigned with a non-empty name, and shows the contact button. Any
                        // other status hides the advisor and the contact button and shows the
                        // report layout.
                        if (minObject.getRequestStatus().equals("New")) {
                            advisoryViewHolder.getAdvisorDetailsLayout().setVisibility(View.VISIBLE);
                            advisoryViewHolder.getAdvisorName().setText(context.getResources().getString(R.string.str_not_assigned));
                            advisoryViewHolder.getContactButton().setVisibility(View.GONE);
                            advisoryViewHolder.getViewReportLayout().setVisibility(View.GONE);
                        } else if (minObject.getRequestStatus().equals("In Progress")) {
                            if (minObject.getAllotedAdvisor() != null && !TextUtils.isEmpty(minObject.getAllotedAdvisor().getName())) {
                                advisoryViewHolder.getAdvisorDetailsLayout().setVisibility(View.VISIBLE);
                                advisoryViewHolder.getAdvisorName().setText(minObject.getAllotedAdvisor().getName());
                            } else {
                                advisoryViewHolder.getAdvisorDetailsLayout().setVisibility(View.GONE);
                            }
                            advisoryViewHolder.getContactButton().setVisibility(View.VISIBLE);
                            advisoryViewHolder.getViewReportLayout().setVisibility(View.GONE);
                        } else {
                            advisoryViewHolder.getAdvisorDetailsLayout().setVisibility(View.GONE);
                            advisoryViewHolder.getContactButton().setVisibility(View.GONE);
                            advisoryViewHolder.getViewReportLayout().setVisibility(View.VISIBLE);
                        }
                    }

                    // A new Flexbox manager and a new tag adapter are created on every bind, so
                    // the nested list always matches this row's serviceList. FlexDirection.ROW
                    // lays the tags out along horizontal lines.
                    FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
                    manager.setFlexDirection(FlexDirection.ROW);
                    advisoryViewHolder.requestedServiceRecycler.setLayoutManager(manager);
                    final TeamServiceRequestTagAdapter tagAdapter = new TeamServiceRequestTagAdapter(context, serviceList, serviceDetails.get(position));
                    advisoryViewHolder.requestedServiceRecycler.setAdapter(tagAdapter);

                }


            }
        } else if (holder.getItemViewType() == 104) {

            // Reached for type code 104, which covers every unmatched type string. Text is filled
            // only when the type is exactly "financialAssistance".
            final TeamServiceRequestDetails details = serviceDetails.get(position);

            AssistantViewHolder assantViewHolder = (AssistantViewHolder) holder;
            new StringBuilder("MyCustomerRequestListAdapter.java: onBindViewHolder  => ").append(details.getMetadata().getFeedbackDetails().getShowFeedback()).toString();

            if (details.getMetadata().getFeedbackDetails().getShowFeedback()) {
                if (details.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                    feedbackRating = 0;
                } else {
                    feedbackRating = details.getMetadata().getFeedbackDetails().getFeedbackRating();
                }
                // A shown rating makes the container VISIBLE, a hidden one makes it GONE, and
                // feedbackRating changes only in the shown case.
                assantViewHolder.ratingView.setVisibility(View.VISIBLE);
            } else {
                assantViewHolder.ratingView.setVisibility(View.GONE);
            }

            // Same icon rule as the other three branches: rating n gets the expression drawable,
            // earlier icons get blank variants, later icons stay plain. Values outside 1 to 5
            // leave the icons untouched.
            switch (feedbackRating) {
                case 1:
                    assantViewHolder.expression1.setImageResource(R.drawable.ic_bad_expression);
                    assantViewHolder.expression2.setImageResource(R.drawable.ic_not_good);
                    assantViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    assantViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    assantViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 2:
                    assantViewHolder.expression1.setImageResource(R.drawable.ic_bad_blank);
                    assantViewHolder.expression2.setImageResource(R.drawable.ic_bad_expression);
                    assantViewHolder.expression3.setImageResource(R.drawable.ic_good);
                    assantViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    assantViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 3:
                    assantViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    assantViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    assantViewHolder.expression3.setImageResource(R.drawable.ic_good_expression);
                    assantViewHolder.expression4.setImageResource(R.drawable.ic_very_good);
                    assantViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 4:
                    assantViewHolder.expression1.setImageResource(R.drawable.ic_good_blank);
                    assantViewHolder.expression2.setImageResource(R.drawable.ic_good_blank);
                    assantViewHolder.expression3.setImageResource(R.drawable.ic_good_blank);
                    assantViewHolder.expression4.setImageResource(R.drawable.ic_good_expression);
                    assantViewHolder.expression5.setImageResource(R.drawable.ic_excellent);
                    break;
                case 5:
                    assantViewHolder.expression1.setImageResource(R.drawable.ic_excellence_blank);
                    assantViewHolder.expression2.setImageResource(R.drawable.ic_excellence_blank);
                    assantViewHolder.expression3.setImageResource(R.drawable.ic_excellence_blank);
                    assantViewHolder.expression4.setImageResource(R.drawable.ic_excellence_blank);
                    assantViewHolder.expression5.setImageResource(R.drawable.ic_excellent_expression);
                    break;
            }

            // These six listeners are new on each bind and tied to this row's details, replacing
            // those of any row this holder showed before.
            assantViewHolder.ratingView.setOnClickListener(new TeamServiceRequestRatingClickListener(TeamServiceRequestAdapter.this, details));
            assantViewHolder.expression1.setOnClickListener(new TeamServiceRequestOptionOneClickListener(TeamServiceRequestAdapter.this, details));
            assantViewHolder.expression2.setOnClickListener(new TeamServiceRequestOptionTwoClickListener(TeamServiceRequestAdapter.this, details));
            assantViewHolder.expression3.setOnClickListener(new TeamServiceRequestThreeClickListener(TeamServiceRequestAdapter.this, details));
            assantViewHolder.expression4.setOnClickListener(new TeamServiceRequestFourClickListener(TeamServiceRequestAdapter.this, details));
            assantViewHolder.expression5.setOnClickListener(new TeamServiceRequestFiveClickListener(TeamServiceRequestAdapter.this, details));

            if (details.getType().equals("financialAssistance")) {

                // For this type, requestedService holds the text shown as the plan name, not an
                // amount.
                if (!TextUtils.isEmpty(details.getRequestedService())) {
                    assantViewHolder.planNameText.setText(details.getRequestedService());
                }

                // The status and amount are filled only when both the metadata and its financial
                // assistance block exist.
                if (details.getMetadata() != null && details.getMetadata().getFinancialAssistanceDetails() != null) {
                    if ((!TextUtils.isEmpty(details.getMetadata().getFinancialAssistanceDetails().getStatus()))) {
                        String date = null;
                        // "In Progress" shows the financial_assistance string followed by
                        // str_requested, with the requestedOn date. "Completed" shows str_received
                        // instead, with the receivedOn date. Any other status leaves the status
                        // and date views unchanged.
                        if (details.getMetadata().getFinancialAssistanceDetails().getStatus().equals("In Progress")) {
                            TextView t = assantViewHolder.getStatus2();
                            StringBuilder statusBuilder = new StringBuilder();
                            statusBuilder.append(context.getResources().getString(R.string.financial_assistance)).append(" ").append(context.getResources().getString(R.string.str_requested));
                            t.setText(statusBuilder.toString());
                            if (!TextUtils.isEmpty(details.getRequestedOn())) {
                                date = formatIsoDate(details.getRequestedOn());
                                assantViewHolder.getDate().setText(date);
                            }
                        } else if (details.getMetadata().getFinancialAssistanceDetails().getStatus().equals("Completed")) {
                            TextView t = assantViewHolder.getStatus2();
                            StringBuilder statusBuilder = new StringBuilder();
                            statusBuilder.append(context.getResources().getString(R.string.financial_assistance)).append(" ").append(context.getResources().getString(R.string.str_received));
                            t.setText(statusBuilder.toString());
                            if (!TextUtils.isEmpty(details.getReceivedOn())) {
                                date = formatIsoDate(details.getReceivedOn());
                                assantViewHolder.getDate().setText(date);
                            }
                        }
                    }

                    // The amount is grouped by formatLongAmount and prefixed with the rupee sign
                    // and a space, so 2500000 shows as the sign followed by "25,00,000". A null
                    // amount leaves the text as it was.
                    if (details.getMetadata().getFinancialAssistanceDetails().getAmount() != null) {
                        assantViewHolder.getAmount2().setText(new StringBuilder("\u20B9").append(" ").append(formatLongAmount(details.getMetadata().getFinancialAssistanceDetails().getAmount())).toString());
                    }

                }
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 101) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_request_visualization_item_layout, parent, false);
            holder = new VisualizationViewHolder(view);
        } else if (viewType == 103) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_request_detail_estimate_item_layout, parent, false);
            holder = new DetailViewHolder(view);
        } else if (viewType == 102) {
           View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_request_advisory_item_layout, parent, false);
            holder = new AdvisoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_request_financial_assistance_new, parent, false);
            holder = new AssistantViewHolder(view);
        }
        return holder;

    }


    /**
     * Visualization service view holder
     */
    public class VisualizationViewHolder extends ViewHolder implements View.OnClickListener {

        public final ImageView planImage;
        public final TextView planTitleText;
        public final TextView areaLabel;
        public final TextView areaValueText;
        public final TextView priceLabel;
        public final TextView priceValueText;
        public final TextView planStatusText;
        public final HorizontalStepView stepView;
        public final RelativeLayout areaPriceLayout;
        public final RelativeLayout datePlotLayout;
        public final TextView dateText;
        public final TextView flatDetailText2;
        public final TextView flatDetailText1;
        public final LinearLayout flatRoomLayout;
        public final ImageView finalImage;
        /**
         * ratingView is the included rating layout. The five expression icons are looked up inside
         * it, not in the whole row, so the exp1 to exp5 ids only need to be unique within that
         * include.
         */
        public View ratingView;
        public ImageView expression1;
        public ImageView expression2;
        public ImageView expression3;
        public ImageView expression4;
        public ImageView expression5;

        public VisualizationViewHolder(View itemView) {
            super(itemView);
            planImage = itemView.findViewById(R.id.plan_image);
            planTitleText = itemView.findViewById(R.id.title_plan_text);
            areaLabel = itemView.findViewById(R.id.area);
            areaValueText = itemView.findViewById(R.id.area_value_text);
            priceLabel = itemView.findViewById(R.id.price);
            priceValueText = itemView.findViewById(R.id.price_value_text);
            planStatusText = itemView.findViewById(R.id.plan_status_tex);
            stepView = itemView.findViewById(R.id.step_view);
            areaPriceLayout = itemView.findViewById(R.id.ubs_area_price_relative);
            datePlotLayout = itemView.findViewById(R.id.date_plot_relative);
            dateText = itemView.findViewById(R.id.date_flat_text);
            flatDetailText2 = itemView.findViewById(R.id.flat_detail_text_2);
            flatDetailText1 = itemView.findViewById(R.id.flat_detail_text_1);
            flatRoomLayout = itemView.findViewById(R.id.flat_room_layout);
            // main_relative is looked up only to attach the click handler. Its id is what onClick
            // matches to report the details action.
            RelativeLayout main = itemView.findViewById(R.id.main_relative);
            finalImage = itemView.findViewById(R.id.final_image);
            ratingView = itemView.findViewById(R.id.include_step_view1);

            expression1 = ratingView.findViewById(R.id.exp1);
            expression2 = ratingView.findViewById(R.id.exp2);
            expression3 = ratingView.findViewById(R.id.exp3);
            expression4 = ratingView.findViewById(R.id.exp4);
            expression5 = ratingView.findViewById(R.id.exp5);

            // The row and main_relative share this holder as their click handler. onClick tells
            // them apart by view id.
            itemView.setOnClickListener(this);
            main.setOnClickListener(this);
        }

        /**
         * These getters are private, but the enclosing adapter can still call them because Java
         * allows access to the private members of nested classes.
         */
        private TextView getFlatDetailText1() {
            return flatDetailText1;
        }

        private LinearLayout getFlatRoomLayout() {
            return flatRoomLayout;
        }

        /**
         * Taps on the row and on main_relative both arrive here. main_relative reports
         * VIEW_DETAILS_VISUALIZATION to the listener, and any other view reports -1.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                int type = -1;
                switch (v.getId()) {
                    case R.id.main_relative:
                        type = ClickAction.VIEW_DETAILS_VISUALIZATION;
                        break;
                }
                // getLayoutPosition gives the row's position as of the last layout pass. The
                // listener can use it to index the list that this adapter reads.
                listener.onRecyclerItemClick(v, getLayoutPosition(), type);
            }
        }
    }


    /**
     * Detail estimate View holder
     */
    public class DetailViewHolder extends ViewHolder implements View.OnClickListener {

        public final TextView planNameText;
        public final TextView planDateText;
        public final TextView planStatusText;
        public final TextView planPriceText;
        public final ImageView finalImage;
        public View ratingView;
        public ImageView expression1;
        public ImageView expression2;
        public ImageView expression3;
        public ImageView expression4;
        public ImageView expression5;

        public DetailViewHolder(View itemView) {
            super(itemView);
            // The card is looked up only to attach the click handler, and onClick matches its id
            // to report VIEW_DETAILS_ESTIMATE.
            CardView cardView = itemView.findViewById(R.id.detailed_estimate_cardview);
            planNameText = itemView.findViewById(R.id.de_plan_name_text);
            planDateText = itemView.findViewById(R.id.de_plan_date_text);
            planStatusText = itemView.findViewById(R.id.de_plan_status_text);
            planPriceText = itemView.findViewById(R.id.de_plan_price);
            finalImage = itemView.findViewById(R.id.final_image);
            // The rating include and its five icons are looked up in the same way as in every
            // other holder, so the four bind branches can treat them alike.
            ratingView = itemView.findViewById(R.id.include_step_view1);

            expression1 = ratingView.findViewById(R.id.exp1);
            expression2 = ratingView.findViewById(R.id.exp2);
            expression3 = ratingView.findViewById(R.id.exp3);
            expression4 = ratingView.findViewById(R.id.exp4);
            expression5 = ratingView.findViewById(R.id.exp5);

            // Two click targets share this handler: the whole row, and the card inside it.
            itemView.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        /**
         * These private getters return the same views as the public fields. The detailed estimate
         * branch uses both forms for the same TextViews.
         */
        private TextView getDate() {
            return planDateText;
        }

        private TextView getStatus3() {
            return planStatusText;
        }

        private TextView getPrice() {
            return planPriceText;
        }

        /**
         * The card reports VIEW_DETAILS_ESTIMATE to the listener, and the item view itself reports
         * -1.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                int type = -1;
                switch (v.getId()) {
                    case R.id.detailed_estimate_cardview:
                        type = ClickAction.VIEW_DETAILS_ESTIMATE;
                        break;
                }
                // The position and the action code are handed over together. When the row itself
                // is tapped, the code stays -1.
                listener.onRecyclerItemClick(v, getLayoutPosition(), type);
            }
        }
    }


    /**
     * Advisory service view holder
     */
    public class AdvisoryViewHolder extends ViewHolder implements View.OnClickListener {

        public final TextView selectServiceText;
        public final RecyclerView requestedServiceRecycler;
        public final TextView serviceDate;
        public final TextView serviceTime;
        public final LinearLayout advisorDetailsLayout;
        public final TextView advisorName;
        public final Button contactButton;
        public final LinearLayout viewReportLayout;
        public final ImageView clockImage;
        public final TextView dateRequestedText;
        public View ratingView;
        public ImageView expression1;
        public ImageView expression2;
        public ImageView expression3;
        public ImageView expression4;
        public ImageView expression5;

        public AdvisoryViewHolder(View itemView) {
            super(itemView);
            // Several views here are only looked up as locals and not kept as fields. Those with
            // click handlers are the report button and the feedback text.
            TextView requestServiceText = itemView.findViewById(R.id.as_request_service_txt);
            LinearLayout requestLayout = itemView.findViewById(R.id.request_layout);
            requestedServiceRecycler = itemView.findViewById(R.id.as_requested_service_recycler);
            TextView dateOfVisitText = itemView.findViewById(R.id.date_of_visit_txt);
            serviceDate = itemView.findViewById(R.id.service_date);
            serviceTime = itemView.findViewById(R.id.service_time);
            advisorDetailsLayout = itemView.findViewById(R.id.advisor_details_layout);
            TextView allocatedAdvisorText = itemView.findViewById(R.id.allocated_advisor_txt);
            advisorName = itemView.findViewById(R.id.advisor_name);
            contactButton = itemView.findViewById(R.id.contact);
            viewReportLayout = itemView.findViewById(R.id.view_report_layout);
            Button viewReportButton = itemView.findViewById(R.id.view_report);
            TextView feedbackText = itemView.findViewById(R.id.feedback_txt);
            clockImage = itemView.findViewById(R.id.clock_imgg);
            selectServiceText = itemView.findViewById(R.id.select_service_txt);
            CardView cardView = itemView.findViewById(R.id.as_detail_cardview);
            dateRequestedText = itemView.findViewById(R.id.date_requested_text);
            LinearLayout teamStatusLayout = itemView.findViewById(R.id.cs_plan_status_linear);
            TextView teamStatusText = itemView.findViewById(R.id.cs_plan_status_text);
            // The rating include and its icons are resolved once per holder, and every bind then
            // swaps drawables and listeners on them.
            ratingView = itemView.findViewById(R.id.include_step_view1);

            expression1 = ratingView.findViewById(R.id.exp1);
            expression2 = ratingView.findViewById(R.id.exp2);
            expression3 = ratingView.findViewById(R.id.exp3);
            expression4 = ratingView.findViewById(R.id.exp4);
            expression5 = ratingView.findViewById(R.id.exp5);

            // Five targets route to this one handler: the row, the contact button, the report
            // button, the feedback text and the card. Each maps to its own action code in onClick.
            itemView.setOnClickListener(this);
            contactButton.setOnClickListener(this);
            viewReportButton.setOnClickListener(this);
            feedbackText.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        /**
         * These private getters wrap the public fields. The advisory branch of onBindViewHolder
         * reads through them when it sets the date, time, advisor and report views.
         */
        private LinearLayout getAdvisorDetailsLayout() {
            return advisorDetailsLayout;
        }

        private TextView getServiceDate() {
            return serviceDate;
        }

        private ImageView getClockIcon() {
            return clockImage;
        }

        private TextView getServiceTime() {
            return serviceTime;
        }

        private TextView getAdvisorName() {
            return advisorName;
        }

        private Button getContactButton() {
            return contactButton;
        }

        private LinearLayout getViewReportLayout() {
            return viewReportLayout;
        }

        /**
         * The feedback text reports FEEDBACK, contact reports CALL_ADVISOR, the report button
         * VIEW_REPORT and the card DETAIL_CARD_CLICK, while the item view itself reports -1. The
         * listener tells these apart only by the code, so the codes must stay distinct within this
         * holder.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                int type = -1;
                switch (v.getId()) {
                    case R.id.feedback_txt:
                        type = ClickAction.FEEDBACK;
                        break;
                    case R.id.contact:
                        type = ClickAction.CALL_ADVISOR;
                        break;
                    case R.id.view_report:
                        type = ClickAction.VIEW_REPORT;
                        break;
                    case R.id.as_detail_cardview:
                        type = ClickAction.DETAIL_CARD_CLICK;
                        break;
                }
                // Each tap passes the tapped view, the row's layout position and the code chosen
                // above, or -1 for the row itself.
                listener.onRecyclerItemClick(v, getLayoutPosition(), type);
            }
        }
    }


    /**
     * Financial assistance view holder
     */

    public class AssistantViewHolder extends ViewHolder implements View.OnClickListener {

        public final TextView planNameText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView planStatusText;
        public View ratingView;
        public ImageView expression1;
        public ImageView expression2;
        public ImageView expression3;
        public ImageView expression4;
        public ImageView expression5;


        public  AssistantViewHolder(View itemView) {
            super(itemView);
            // The card is found only to register clicks, and onClick maps its id to
            // VIEW_DETAILS_FINANCIAL_ASSISTANCE.
            CardView cardView = itemView.findViewById(R.id.financial_assistance_cardview);
            planNameText = itemView.findViewById(R.id.plan_name_text);
            amountText = itemView.findViewById(R.id.amount_text);
            dateText = itemView.findViewById(R.id.date_text);
            planStatusText = itemView.findViewById(R.id.plan_status_text);
            // The rating views are found in the included layout, the same way as in the other
            // three holders.
            ratingView = itemView.findViewById(R.id.include_step_view1);

            expression1 = ratingView.findViewById(R.id.exp1);
            expression2 = ratingView.findViewById(R.id.exp2);
            expression3 = ratingView.findViewById(R.id.exp3);
            expression4 = ratingView.findViewById(R.id.exp4);
            expression5 = ratingView.findViewById(R.id.exp5);


            // Clicks on both the row and the card reach onClick, which sends -1 for the row.
            itemView.setOnClickListener(this);
            cardView.setOnClickListener(this);

        }

        /**
         * Returns planStatusText. The financial assistance branch writes the requested or received
         * status through it.
         */
        private TextView getStatus2() {
            return planStatusText;
        }


        private TextView getDate() {
            return dateText;
        }

        private TextView getAmount2() {
            return amountText;
        }

        /**
         * The card reports VIEW_DETAILS_FINANCIAL_ASSISTANCE to the listener, and the item view
         * itself reports -1.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                int type = -1;
                switch (v.getId()) {
                    case R.id.financial_assistance_cardview:
                        type = ClickAction.VIEW_DETAILS_FINANCIAL_ASSISTANCE;
                        break;
                }
                // The listener gets the view, the row's layout position and the action code. The
                // card gives the financial assistance code, and the row itself gives -1.
                listener.onRecyclerItemClick(v, getLayoutPosition(), type);
            }
        }
    }


    /**
     * Common supertype of the four row holders. onBindViewHolder casts to it before testing the
     * view type. Being static, it holds no reference to the adapter, while the four subclasses are
     * inner classes so they can read the adapter's listener field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View v) {
            super(v);
        }

        /**
         * Does nothing. The base holder never registers itself as a click handler, and each
         * subclass overrides onClick with its own id-to-action mapping.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
