/*
 * Binds each MyDesignVr in a list to a design card row showing its plan name, room and floor
 * detail, a date, the plan image, a horizontal step view of design stages, and a status line. For
 * each row, onBindViewHolder rebuilds that design's step key/value pairs into the shared
 * keyValuePairs field. bindStepView then reads that field, so it must run after the field is set
 * for the same row. Date strings are parsed three times into day, month name and year, then joined
 * as "dd MonthName,yyyy". Row taps go to the click listener with the tapped layout position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VRFinalisedMyDesignAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Step pairs of the row most recently bound; every bind overwrites them, and bindStepView
     * reads them.
     */
    public List<MyDesignUtils.KeyValuePair> keyValuePairs;
    /**
     * The backing list: its size is the item count and bind reads items by adapter position.
     */
    public final List<MyDesignVr> designs;
    public final RecyclerViewClickListener clickListener;

    public VRFinalisedMyDesignAdapter(Context context, List<MyDesignVr> myDesignList, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.designs = myDesignList;
        this.clickListener = clickListener;
    }

    /**
     * Looks up the row's views once per holder; only the views that binding writes to are kept as
     * fields, and the others stay local to the constructor.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final ImageView planImage;
        public final TextView dateFlatText;
        public final TextView flatDetailText;
        public final HorizontalStepView stepView;
        public final TextView typeText;

        public programmingViewHolder(View itemView) {
            super(itemView);
            planImage = itemView.findViewById(R.id.plan_image);
            titleText = itemView.findViewById(R.id.title_plan_text);
            TextView areaLabel = itemView.findViewById(R.id.area);
            TextView areaText = itemView.findViewById(R.id.area_value_text);
            TextView priceLabel = itemView.findViewById(R.id.price);
            TextView priceText = itemView.findViewById(R.id.price_value_text);
            TextView dateLabel = itemView.findViewById(R.id.date_label);
            TextView dateText = itemView.findViewById(R.id.date_value_text);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.date_flat_layout);
            flatDetailText = itemView.findViewById(R.id.flat_detail_text);
            TextView dateFlatLabel = itemView.findViewById(R.id.date_flat_label);
            dateFlatText = itemView.findViewById(R.id.date_flat_text);
            LinearLayout linearLayout = itemView.findViewById(R.id.plan_status_layout);
            typeText = itemView.findViewById(R.id.type_text);
            stepView = itemView.findViewById(R.id.step_view);
            // The whole row is the click target, so a tap anywhere in the card reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional; with null, taps are ignored.
            if (clickListener != null) {
                // Reports the position as currently laid out.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }


    /**
     * Turns a two-digit month number into its English name, for example "03" parses as month three
     * and formats as "March".
     */
    public final String formatMonthName(String month) {
        SimpleDateFormat monthParse = new SimpleDateFormat("MM", Locale.ENGLISH);
        SimpleDateFormat monthDisplay = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        Date monthDate = null;
        try {
            monthDate = monthParse.parse(month);
        } catch (ParseException pe) {

        }
        String monthName = monthDisplay.format(monthDate);
        return monthName;
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    /**
     * Inflates the row layout with the parent for layout params but without attaching it, as
     * RecyclerView does the attaching.
     */
    public VRFinalisedMyDesignAdapter.programmingViewHolder createViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_finalise_design, parent, false);
        return new VRFinalisedMyDesignAdapter.programmingViewHolder(view);
    }

    /**
     * Builds the step list from keyValuePairs and styles the holder's step view; keyValuePairs
     * must already hold the pairs for this holder's design.
     */
    public final void bindStepView(VRFinalisedMyDesignAdapter.programmingViewHolder holder){
        final ArrayList<Step> stepList = new ArrayList<>();
        // Maps the status text carried in each pair's value to the step view state; a value
        // outside these three gives a null state.
        Map<String, Step.State> stringMap = new HashMap<>();

        stringMap.put("Completed", Step.State.COMPLETED);
        stringMap.put("In Progress", Step.State.CURRENT);
        stringMap.put("Not Completed", Step.State.NOT_COMPLETED);

        int noOfSteps = 0;
        // Only pairs with a non-null value become steps, so noOfSteps counts shown steps, not all
        // pairs.
        for (MyDesignUtils.KeyValuePair pair : keyValuePairs) {
            if (pair.getValue() != null) {
                noOfSteps++;
                stepList.add(new Step(pair.getKey(), stringMap.get(pair.getValue())));
            }
        }
        int height;
        // Exactly four steps get spacing 60; any other count, such as three or five, gets 90.
        if (4 == noOfSteps)
            height = 60;
        else
            height = 90;

        StepView stepView = holder.stepView;
        // Steps are set first, then colors, icons and spacing are applied to the same view.
        stepView.setSteps(stepList);
        stepView.setTextSize(12);
        int color;
        // Line colors differ for incomplete and normal segments; current and completed labels
        // share the primary text color, while not-completed labels use the secondary color.
        color = ContextCompat.getColor(context, R.color.incompleted_line_color);
        stepView.state.incompleteLineColor = color;
        color = ContextCompat.getColor(context, R.color.step_view_line_color);
        stepView.state.lineColor = (color);
        color = ContextCompat.getColor(context, R.color.primary_text_color);
        stepView.currentTextColor = color;
        color = ContextCompat.getColor(context, R.color.secondary_text_color);
        stepView.notCompletedTextColor = color;
        color = ContextCompat.getColor(context, R.color.primary_text_color);
        stepView.completedTextColor = color;
        Drawable drawable;
        // One icon per state: completed, not completed, and current (the in-progress step).
        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
        stepView.state.completedIcon = drawable;
        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle);
        stepView.state.notCompletedIcon = drawable;
        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
        stepView.state.currentIcon = drawable;
        // Spacing is applied last, using the height chosen from the step count.
        stepView.setStepSpacing(height);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VRFinalisedMyDesignAdapter.programmingViewHolder cHolder = (VRFinalisedMyDesignAdapter.programmingViewHolder) holder;
        final MyDesignVr design = designs.get(position);

        // Stores this design's pairs in the shared field; bindStepView below depends on this
        // assignment coming first.
        keyValuePairs = MyDesignUtils.buildDesignStepsFromStrings(design, context);
        // The current step drives the status text built after the step view is bound.
        MyDesignUtils.KeyValuePair currentPair = MyDesignUtils.findCurrentStep(keyValuePairs);

        if (design.getPlanName() != null) {
            cHolder.titleText.setText(design.getPlanName());
        }

        // Shown only when rooms and floor count are both present, as "rooms | floorCount", for
        // example "3 | 2".
        if (design.getHouseDetails() != null && design.getHouseDetails().getRooms() != null && design.getHouseDetails().getFloorCount() != null) {
            cHolder.flatDetailText.setText(design.getHouseDetails().getRooms() + " | " + design.getHouseDetails().getFloorCount());
        }

        if (design.getDateModified() != null) {
            String originalDate = design.getDateModified();
            if (originalDate != null) {
                // each part stays null when the date can't be parsed
                SimpleDateFormat dateParse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                SimpleDateFormat dateE = new SimpleDateFormat("dd", Locale.ENGLISH);
                String newDate = null;
                try {
                    Date dateDate = dateParse.parse(originalDate);
                    newDate = dateE.format(dateDate);
                } catch (ParseException pe) {

                }


                SimpleDateFormat monthParse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);

                String monthName = null;
                try {
                    Date monthDate = monthParse.parse(originalDate);
                    String month = monthFormat.format(monthDate);
                    monthName = formatMonthName(month);
                } catch (ParseException pe) {

                }


                // Despite their names, yearFormat parses the full timestamp and yearParse formats
                // only the four-digit year.
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                SimpleDateFormat yearParse = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                String year = null;
                try {
                    Date yearDate = yearFormat.parse(originalDate);
                    year = yearParse.format(yearDate);
                } catch (ParseException pe) {

                }

                // date of flat
                String dateOfFlat = newDate + " " + monthName + "," + year;

                // This text can be replaced further down by the VR visit date when the design has
                // one.
                cHolder.dateFlatText.setText(dateOfFlat);
            }
        }
        // The progress animation shows while the image loads, and the no-image drawable shows if
        // loading fails.
        if (design.getDesignImage() != null) {
            try {
                Glide.with(context)
                        .load(design.getDesignImage())
                        .override(740, 620)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(cHolder.planImage);

            } catch (Exception e) {
                // Falls back to loading the no-image drawable resource directly into the same
                // view.
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .override(740, 620)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(cHolder.planImage);
            }
        }
        bindStepView(cHolder);
        String stringType;
        // The VR step's key is shown as the virtual reality string; any other current step shows
        // its own key text.
        if (context.getResources().getString(R.string.md_vr).equals(currentPair.getKey())) {
            StringBuilder caseText = new StringBuilder("");
            caseText.append(context.getResources().getString(R.string.virtual_reality));
            stringType = caseText.toString();
        } else {
            StringBuilder caseText = new StringBuilder("");
            caseText.append(currentPair.getKey());
            stringType = caseText.toString();
        }
        // A space is always added, so a step that is neither Completed nor In Progress ends with a
        // trailing space and no suffix.
        stringType = stringType + " ";
        // Completed adds the received text and In Progress adds the requested text, for example
        // "<key> <received>".
        if ("Completed".equals(currentPair.getValue())) {
            StringBuilder caseText = new StringBuilder(stringType);
            caseText.append(context.getResources().getString(R.string.cu_received));
            stringType = caseText.toString();
        } else if ("In Progress".equals(currentPair.getValue())) {
            StringBuilder caseText = new StringBuilder(stringType);
            caseText.append(context.getResources().getString(R.string.cu_requested));
            stringType = caseText.toString();
        }
        cHolder.typeText.setText(stringType);
        try {
            // Runs for every row, even when getDesignImage is null, and uses house_map as both
            // placeholder and error image; Glide replaces any earlier request on the same
            // ImageView with this one.
            Glide.with(context)
                    .load(design.getDesignImage())
                    .override(740, 620)
                    .placeholder(R.drawable.house_map)
                    .error(R.drawable.house_map)
                    .into(cHolder.planImage);

        } catch (Exception e) {
            // Falls back to loading the house_map resource directly into the same view.
            Glide.with(context)
                    .load(R.drawable.house_map)
                    .override(740, 620)
                    .placeholder(R.drawable.house_map)
                    .error(R.drawable.house_map)
                    .into(cHolder.planImage);
        }
        if (design.getPlanName() != null) {
            cHolder.titleText.setText(design.getPlanName());
        }

        if (design.getPlanName() != null) {
            cHolder.titleText.setText(design.getPlanName());
        }

        // When a VR visit date exists, it replaces the modified date shown earlier in
        // dateFlatText, using the same day, month name and year formatting.
        if (designs.get(position).getThreeDToVR() != null) {
            if (designs.get(position).getThreeDToVR().getVrVisitDate() != null) {
                String vrDate = designs.get(position).getThreeDToVR().getVrVisitDate();
                    SimpleDateFormat dateParse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat dateE = new SimpleDateFormat("dd", Locale.ENGLISH);
                    String newDate = null;
                    try {
                        Date dateDate = dateParse.parse(vrDate);
                        newDate = dateE.format(dateDate);
                    } catch (ParseException pe) {

                    }


                    SimpleDateFormat monthParse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);

                    String monthName = null;
                    try {
                        Date monthDate = monthParse.parse(vrDate);
                        String month = monthFormat.format(monthDate);
                        monthName = formatMonthName(month);
                    } catch (ParseException pe) {

                    }


                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat yearParse = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                    String year = null;
                    try {
                        Date yearDate = yearFormat.parse(vrDate);
                        year = yearParse.format(yearDate);
                    } catch (ParseException pe) {

                    }
                    // date of flat
                    String dateOfFlat = newDate + " " + monthName + "," + year;

                    cHolder.dateFlatText.setText(dateOfFlat);


            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Delegates inflation to createViewHolder, ignoring viewType.
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only recycles a holder for the
        // position it was created for.
        return position;
    }
}
