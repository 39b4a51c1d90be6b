/*
 * Binds a list of customers to rows that show each customer's name, avatar, the month and year
 * they were associated, and a summary of their first requested service. The summary depends on
 * that service's type: visualization requests get a step view built through MyDesignUtils,
 * detailed estimates get a rupee amount formatted by formatCurrency, and advisory requests get
 * either one construction stage or a flex-wrapped tag list shown by AdvisoryStageTagAdapter.
 * Request and receive dates go through formatDate, and a request still in progress is drawn in
 * orange while a completed one is drawn in green. Taps on a row, its call area or its message area
 * reach the RecyclerViewClickListener with the row position and a click code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.CustomerSingleData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.models.Step;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder to the inner
 * ViewHolder, which is the only holder type this adapter creates.
 */
public class CustomerAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads, string, color and drawable lookups, and the nested layout manager and
     * adapter; it must be set before any row is bound.
     */
    public Context context;
    /**
     * Held by reference, so changes made to this list by the caller show up after the caller tells
     * the adapter that its data changed.
     */
    public List<CustomerSingleData> customers;
    public RecyclerViewClickListener clickListener;
    /**
     * Reassigned on each bind of a visualization row that has all three stages, so after a scroll
     * it holds only the steps of the last such row bound.
     */
    public List<MyDesignUtils.KeyValuePair> statusList;

    /**
     * Leaves every field null; context, customers and clickListener must be assigned before the
     * adapter is attached, since getItemCount and onBindViewHolder read them, while onClick checks
     * clickListener for null.
     */
    public CustomerAdapter() {}

    public CustomerAdapter(Context context,
                           List<CustomerSingleData> customers,
                           RecyclerViewClickListener clickListener) {
        this.context = context;
        this.customers = customers;
        this.clickListener = clickListener;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView hands a recycled
     * holder only to the same position it was first created for, and rows never share holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // viewType is ignored, since every position uses the same row layout.
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_my_customer_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Turns an ISO date such as "2021-03-15T..." into "15  Mar 2021".
     */
    public final String formatDate(String value) {
        // Keeps only the text before 'T', so the value must contain a 'T' and a date in
        // year-month-day order; for "2021-03-15T10:00" datePart is "2021-03-15".
        String datePart = value.substring(0, value.indexOf('T'));
        // The day text is taken as written, with its leading zero kept, and a space is added here;
        // the next step adds one more, which gives the double space in "15  Mar".
        String day = datePart.substring(datePart.lastIndexOf('-') + 1) + " ";
        // The month is the text between the first and last dashes, so "2021-03-15" yields 3.
        int month = Integer.parseInt(datePart.substring(datePart.indexOf('-') + 1, datePart.lastIndexOf('-')));

        // Only the month name is read from this calendar; its year and time come from the current
        // date and are never shown.
        Calendar calendar = Calendar.getInstance();
        // first day of the month so that setting the month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months count from zero, so March, parsed as 3, is stored as 2.
        calendar.set(Calendar.MONTH, month - 1);
        // Locale.ENGLISH keeps the short month name in English whatever the device language is,
        // giving "15  Mar " here.
        String dayAndMonth = day + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()) + " ";
        // Appends the year, the text before the first dash, to give "15  Mar 2021".
        return new StringBuilder(dayAndMonth)
                .append(datePart.substring(0, datePart.indexOf('-')))
                .toString();
    }

    /**
     * Formats the whole part of an amount with Indian digit grouping, e.g. 1,23,456.
     */
    public final String formatCurrency(float value) {
        // The cast drops the fraction, so 1234.99f becomes "1234"; values above the int range are
        // clamped by the float-to-int conversion to 2147483647.
        String digits = String.valueOf((int) value);
        // Digits are walked from the last one back, building the grouped number in reverse and
        // flipping it at the end.
        int index = digits.length() - 1;
        String result = "";
        // digitCount is the position from the right of the digit about to be appended; groupCount
        // counts digits since the last comma.
        int digitCount = 0;
        int groupCount = 0;
        String reversed = "";
        for (; index >= 0; index--) {
            digitCount++;
            groupCount++;
            // A comma goes before the fourth digit from the right, which splits off the last three
            // digits as one group.
            if (digitCount == 4) {
                reversed = reversed + ",";
                groupCount = 0;
            }
            // After that first comma, a comma goes before every second digit, giving groups of
            // two; groupCount was reset at the fourth digit, so it reaches 2 again at the sixth.
            if (groupCount == 2 && digitCount > 4) {
                reversed = reversed + ",";
                groupCount = 0;
            }
            // Tracing 123456: after "654" the comma comes before '3', then another comes before
            // '1', so reversed is "654,32,1".
            reversed = new StringBuilder(reversed).append(digits.charAt(index)).toString();
        }
        // Reversing "654,32,1" gives "1,23,456"; numbers with three digits or fewer come back with
        // no comma.
        int length = reversed.length();
        while (--length >= 0) {
            result = new StringBuilder(result).append(reversed.charAt(length)).toString();
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Safe only because onCreateViewHolder creates nothing but this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        CustomerSingleData customer = customers.get(position);

        // TextUtils.isEmpty is true for null as well as "", so a missing name is shown as an empty
        // text instead of the word "null".
        viewHolder.userName.setText(TextUtils.isEmpty(customer.getCustomerDetails().getName()) ? "" : customer.getCustomerDetails().getName());

        // With an avatar URL, Glide loads it into the circular image and shows the default group
        // drawable while loading and if the load fails.
        if (!TextUtils.isEmpty(customer.getCustomerDetails().getAvatar())) {
            try {
                Glide.with(context)
                        .load(customer.getCustomerDetails().getAvatar())
                        .placeholder(R.drawable.group)
                        .error(R.drawable.group)
                        .into(viewHolder.profilePic);
            } catch (Exception e) {
                // If building the request throws, the default group drawable is loaded through
                // Glide in place of the avatar.
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.group))
                        .placeholder(R.drawable.group)
                        .error(R.drawable.group)
                        .into(viewHolder.profilePic);
            }
        } else {
            // Clearing the target cancels any Glide load still pending on this view, so a late
            // avatar cannot replace the default image set next.
            Glide.with(context).clear(viewHolder.profilePic);
            viewHolder.profilePic.setImageResource(R.drawable.group);
        }

        // With no creation date the date text is left as the layout, or an earlier bind of this
        // holder, set it.
        if (!TextUtils.isEmpty(customer.getCustomerDetails().getCreationDate())) {
            // Reads the month from a creation date such as "2021-03-15T10:00": the part before 'T'
            // is "2021-03-15", and the text between its first and last dash gives 3.
            int month = Integer.parseInt(customer.getCustomerDetails().getCreationDate()
                    .substring(0, customer.getCustomerDetails().getCreationDate().indexOf('T'))
                    .substring(customer.getCustomerDetails().getCreationDate().substring(0,
                            customer.getCustomerDetails().getCreationDate().indexOf('T')).indexOf('-') + 1,
                            customer.getCustomerDetails().getCreationDate().substring(0,
                                    customer.getCustomerDetails().getCreationDate().indexOf('T')).lastIndexOf('-')));

            // Same month-name method as formatDate: setting day 1 before the month keeps a month
            // shorter than today's day from rolling over into the next one.
            Calendar c = Calendar.getInstance();
            // first day of the month so that setting the month does not roll over
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, month - 1);
            // The day is not shown here; the text is the associated label, the month name and a
            // space, to which the year is appended next, such as the label followed by "Mar 2021".
            String msgDate = context.getResources().getString(R.string.customer_associated)
                    + " "
                    + new SimpleDateFormat("MMM", Locale.ENGLISH).format(c.getTime())
                    + " ";
            // Appends the year, which is the text before the first dash of the date part, "2021"
            // in the example.
            viewHolder.date.setText(
                    new StringBuilder(msgDate)
                            .append(customer.getCustomerDetails()
                                    .getCreationDate()
                                    .substring(
                                            0,
                                            customer.getCustomerDetails()
                                                    .getCreationDate()
                                                    .indexOf('T')).substring(0, customer.getCustomerDetails().getCreationDate().substring(0, customer.getCustomerDetails().getCreationDate().indexOf('T')).indexOf('-')))
                            .toString());

        }

        // Only the first service entry is read below; any later entries in the list are ignored
        // for this row.
        if (customer.getServiceDetails() != null && customer.getServiceDetails().size() != 0) {
            // Every service view is made visible first, and each branch below then hides the ones
            // its type does not use.
            viewHolder.requestedServiceLabel.setVisibility(View.VISIBLE);
            viewHolder.requestedService.setVisibility(View.VISIBLE);
            viewHolder.requestedOn.setVisibility(View.VISIBLE);
            viewHolder.requestedOnLabel.setVisibility(View.VISIBLE);
            viewHolder.progressImage.setVisibility(View.VISIBLE);
            viewHolder.advisoryRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.titleService.setVisibility(View.VISIBLE);
            viewHolder.viewLine.setVisibility(View.VISIBLE);

            // With an empty type, the views stay visible but keep whatever text the layout, or an
            // earlier bind of this holder, gave them.
            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getType())) {

                if (customer.getServiceDetails().get(0).getType().equals("visualization")) {
                    // Visualization rows show the progress steps and hide the advisory tag list.
                    viewHolder.stepView.setVisibility(View.VISIBLE);
                    viewHolder.advisoryRecyclerView.setVisibility(View.GONE);
                    viewHolder.titleService.setText(context.getResources().getString(R.string.text_visualization));

                    // Steps are built only when all three stages, idea to 2D, 2D to 3D and 3D to
                    // VR, are present; otherwise the step view is visible but not given new steps.
                    if (customer.getServiceDetails()
                            .get(0)
                            .getMetadata()
                            .getVisualizationDetails()
                            .getIdeaToTwoD() != null &&
                            customer.getServiceDetails()
                                    .get(0)
                                    .getMetadata()
                                    .getVisualizationDetails()
                                    .getTwoDToThreeD() != null &&
                            customer.getServiceDetails()
                                    .get(0)
                                    .getMetadata()
                                    .getVisualizationDetails()
                                    .getThreeDToVR() != null) {

                        // Copies the three stages into a MyDesignDetailVr, which is the type the
                        // step builder takes.
                        MyDesignDetailVr myDesignDetailVr = new MyDesignDetailVr();
                        myDesignDetailVr.setIdeaToTwoD(customer
                                .getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getIdeaToTwoD());
                        myDesignDetailVr.setTwoDToThreeD(customer
                                .getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getTwoDToThreeD());
                        myDesignDetailVr.setThreeDToVR(customer
                                .getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getThreeDToVR());

                        // Returns key and value pairs in which the key is the step label and the
                        // value is a status text.
                        statusList = MyDesignUtils.buildDetailDesignSteps(myDesignDetailVr, context);

                        ArrayList<Step> steps = new ArrayList<>();
                        // Maps the status texts to step states: "Completed" becomes done, "In
                        // Progress" becomes the current step, and "Not Completed" becomes pending.
                        HashMap<String, Step.State> map = new HashMap<>();
                        map.put("Completed", Step.State.COMPLETED);
                        map.put("In Progress", Step.State.CURRENT);
                        map.put("Not Completed", Step.State.NOT_COMPLETED);

                        // Pairs with an empty value or a status not in the map are dropped, so the
                        // step view can show fewer steps than statusList holds.
                        for (MyDesignUtils.KeyValuePair status : statusList) {
                            if (!TextUtils.isEmpty(status.getValue()) && map.get(status.getValue()) != null) {
                                steps.add(new Step(status.getKey(), map.get(status.getValue())));
                            }
                        }

                        // Steps are set first and the colors, icons and spacing are written to the
                        // view's fields afterwards.
                        viewHolder.stepView.setSteps(steps);
                        viewHolder.stepView.setTextSize(12);

                        viewHolder.stepView.state.incompleteLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                        viewHolder.stepView.state.lineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
                        viewHolder.stepView.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
                        viewHolder.stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
                        viewHolder.stepView.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
                        viewHolder.stepView.state.completedIcon = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
                        viewHolder.stepView.state.notCompletedIcon = ContextCompat.getDrawable(context, R.drawable.grey_circle);
                        viewHolder.stepView.state.currentIcon = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
                        viewHolder.stepView.setStepSpacing(55);
                    }

                    // The three requested-service checks are separate ifs; only the one whose text
                    // matches exactly changes the row, and a text matching none leaves the service
                    // views unchanged.
                    if (customer.getServiceDetails()
                            .get(0)
                            .getRequestedService()
                            .equals("2D Plan")) {
                        // For a 2D plan, the status of the idea-to-2D stage decides how the row is
                        // drawn.
                        viewHolder.requestedService.setText(
                                context.getResources().getString(R.string.customer_details_message_2D));
                        if (!TextUtils.isEmpty(customer.getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getIdeaToTwoD()
                                .getStatus()) &&
                                customer.getServiceDetails()
                                        .get(0)
                                        .getMetadata()
                                        .getVisualizationDetails()
                                        .getIdeaToTwoD()
                                        .getStatus()
                                        .equals("In Progress")) {
                            // In progress: orange text, the in-progress icon, requested labels and
                            // the request date.
                            viewHolder.requestedService.setTextColor(Color.rgb(255, 102, 0));
                            viewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);

                            viewHolder.requestedServiceLabel.setText(
                                    context.getResources().getString(R.string.as_requested_service_colan));

                            viewHolder.requestedOnLabel.setText(
                                    context.getResources().getString(R.string.as_requested_on));
                            // formatDate needs a 'T' in the value, so the date text is only set
                            // when a request date exists.
                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getRequestedOn());
                                viewHolder.requestedOn.setText(date);
                            }
                        } else if (!TextUtils.isEmpty(customer.getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getIdeaToTwoD()
                                .getStatus()) &&
                                customer.getServiceDetails()
                                        .get(0)
                                        .getMetadata()
                                        .getVisualizationDetails()
                                        .getIdeaToTwoD()
                                        .getStatus()
                                        .equals("Completed")) {

                            viewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                            viewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);

                            viewHolder.requestedServiceLabel.setText(
                                    context.getResources().getString(R.string.received_service));

                            viewHolder.requestedOnLabel.setText(
                                    context.getResources().getString(R.string.received_on));
                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getReceivedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getReceivedOn());
                                viewHolder.requestedOn.setText(date);
                            }
                        }
                    }
                    // For a 3D plan the 2D-to-3D stage status decides the row, with the same
                    // colors, icons and labels as the 2D case.
                    if (customer.getServiceDetails()
                            .get(0)
                            .getRequestedService()
                            .equals("3D Plan")) {
                        viewHolder.requestedService.setText(
                                context.getResources().getString(R.string.customer_details_message_3D));
                        if (!TextUtils.isEmpty(customer.getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getTwoDToThreeD()
                                .getStatus()) &&
                                customer.getServiceDetails()
                                        .get(0)
                                        .getMetadata()
                                        .getVisualizationDetails()
                                        .getTwoDToThreeD()
                                        .getStatus()
                                        .equals("In Progress")) {
                            viewHolder.requestedService.setTextColor(Color.rgb(255, 102, 0));
                            viewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);

                            viewHolder.requestedServiceLabel.setText(
                                    context.getResources().getString(R.string.as_requested_service_colan));

                            viewHolder.requestedOnLabel.setText(
                                    context.getResources().getString(R.string.as_requested_on));
                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getRequestedOn());
                                viewHolder.requestedOn.setText(date);
                            }

                        } else if (!TextUtils.isEmpty(customer.getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getTwoDToThreeD()
                                .getStatus()) &&
                                customer.getServiceDetails()
                                        .get(0)
                                        .getMetadata()
                                        .getVisualizationDetails()
                                        .getTwoDToThreeD()
                                        .getStatus()
                                        .equals("Completed")) {

                            viewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                            viewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);

                            viewHolder.requestedServiceLabel.setText(
                                    context.getResources().getString(R.string.received_service));

                            viewHolder.requestedOnLabel.setText(
                                    context.getResources().getString(R.string.received_on));
                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getReceivedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getReceivedOn());
                                viewHolder.requestedOn.setText(date);
                            }
                        }
                    }
                    // For virtual reality the 3D-to-VR stage status decides the row, drawn the
                    // same way as the two cases above.
                    if (customer.getServiceDetails()
                            .get(0)
                            .getRequestedService()
                            .equals("Virtual Reality")) {
                        viewHolder.requestedService.setText(
                                context.getResources().getString(R.string.virtual_reality));

                        if (!TextUtils.isEmpty(customer.getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getThreeDToVR()
                                .getStatus()) &&
                                customer.getServiceDetails()
                                        .get(0)
                                        .getMetadata()
                                        .getVisualizationDetails()
                                        .getThreeDToVR()
                                        .getStatus()
                                        .equals("In Progress")) {
                            viewHolder.requestedService.setTextColor(Color.rgb(255, 102, 0));
                            viewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);

                            viewHolder.requestedServiceLabel.setText(
                                    context.getResources().getString(R.string.as_requested_service_colan));

                            viewHolder.requestedOnLabel.setText(
                                    context.getResources().getString(R.string.as_requested_on));
                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getRequestedOn());
                                viewHolder.requestedOn.setText(date);
                            }

                        } else if (!TextUtils.isEmpty(customer.getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getVisualizationDetails()
                                .getThreeDToVR()
                                .getStatus()) &&
                                customer.getServiceDetails()
                                        .get(0)
                                        .getMetadata()
                                        .getVisualizationDetails()
                                        .getThreeDToVR()
                                        .getStatus()
                                        .equals("Completed")) {
                            viewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                            viewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);

                            viewHolder.requestedServiceLabel.setText(
                                    context.getResources().getString(R.string.received_service));

                            viewHolder.requestedOnLabel.setText(
                                    context.getResources().getString(R.string.received_on));
                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getReceivedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getReceivedOn());
                                viewHolder.requestedOn.setText(date);
                            }
                        }

                    }
                } else if (customer.getServiceDetails()
                        .get(0)
                        .getType()
                        .equals("detailEstimate")) {

                    // Requires both a requested-service value and an estimate status; without
                    // them, only the title and the Completed check below apply.
                    if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedService()) &&
                            !TextUtils.isEmpty(customer.getServiceDetails().get(0).getMetadata().getDetailedEstimateDetails().getStatus())) {

                        // Here the requested-service field holds an amount, and "0" means no
                        // amount has been given yet, so the row shows the estimate-requested text
                        // and the request date.
                        if (customer.getServiceDetails()
                                .get(0)
                                .getRequestedService()
                                .equals("0")) {
                            viewHolder.requestedService.setText(
                                    context.getResources().getString(R.string.cu_estimate_requested));

                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getRequestedOn());
                                viewHolder.requestedOn.setText(date);
                            }
                        } else if (customer.getServiceDetails()
                                .get(0)
                                .getMetadata()
                                .getDetailedEstimateDetails()
                                .getStatus()
                                .equals("In Progress")) {
                            viewHolder.requestedService.setText(
                                    new StringBuilder("\u20B9 ")
                                            .append(
                                                    formatCurrency(
                                                            Float.parseFloat(customer.getServiceDetails()
                                                                    .get(0)
                                                                    .getRequestedService())))
                                            .toString());

                            viewHolder.requestedOnLabel.setText(
                                    context.getResources().getString(R.string.received_on));
                            if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getReceivedOn())) {
                                String date = formatDate(customer.getServiceDetails().get(0).getReceivedOn());
                                viewHolder.requestedOn.setText(date);
                            }
                        }
                    }

                    // Set after the status branches, so a detailed estimate always gets its title
                    // whatever its status.
                    viewHolder.titleService.setText(context.getResources().getString(R.string.detailed_estimation));

                    // Detailed estimates use neither the step view nor the advisory tag list.
                    viewHolder.stepView.setVisibility(View.GONE);
                    viewHolder.advisoryRecyclerView.setVisibility(View.GONE);

                    // This runs after the branches above, so for a completed estimate its rupee
                    // amount, green color, tick icon and received labels replace anything they
                    // wrote.
                    if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getMetadata().getDetailedEstimateDetails().getStatus()) &&
                            customer.getServiceDetails().get(0).getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                        viewHolder.requestedService.setText(
                                new StringBuilder("\u20B9 ")
                                        .append(
                                                formatCurrency(
                                                        Float.parseFloat(customer.getServiceDetails()
                                                                .get(0)
                                                                .getRequestedService())))
                                        .toString());

                        viewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                        viewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);

                        viewHolder.requestedServiceLabel.setText(
                                context.getResources().getString(R.string.de_estimate_received_new));

                        viewHolder.requestedOnLabel.setText(
                                context.getResources().getString(R.string.received_on));
                        if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getReceivedOn())) {
                            String date = formatDate(customer.getServiceDetails().get(0).getReceivedOn());
                            viewHolder.requestedOn.setText(date);
                        }
                    }

                } else if (customer
                        .getServiceDetails()
                        .get(0)
                        .getType()
                        .equals("advisoryService")) {
                    // With an empty requested-service value, only the advisory title is set and
                    // the step view hidden.
                    if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedService())) {
                        // "single" means one construction stage, read from the first requested
                        // entry, shown as plain text without the tag list.
                        if (customer.getServiceDetails()
                                .get(0)
                                .getRequestedService()
                                .equals("single")) {
                            viewHolder.advisoryRecyclerView.setVisibility(View.GONE);

                            viewHolder.requestedService.setText(customer.getServiceDetails()
                                    .get(0)
                                    .getMetadata()
                                    .getAdvisoryServiceDetails()
                                    .getServicesRequested()
                                    .get(0)
                                    .getConstructionStage());

                            // The first entry's status decides the colors: green and a tick with
                            // received labels for "Completed", orange with requested labels and
                            // the request date for any other status.
                            if (customer.getServiceDetails()
                                    .get(0)
                                    .getMetadata()
                                    .getAdvisoryServiceDetails()
                                    .getServicesRequested()
                                    .get(0)
                                    .getRequestStatus()
                                    .equals("Completed")) {

                                viewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                                viewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);

                                viewHolder.requestedServiceLabel.setText(
                                        context.getResources().getString(R.string.cu_received_stage));

                                viewHolder.requestedOnLabel.setText(
                                        context.getResources().getString(R.string.received_on));
                                if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getReceivedOn())) {
                                    String date = formatDate(customer.getServiceDetails().get(0).getReceivedOn());
                                    viewHolder.requestedOn.setText(date);
                                }
                            } else {
                                if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedOn())) {
                                    String date = formatDate(customer.getServiceDetails().get(0).getRequestedOn());
                                    viewHolder.requestedOn.setText(date);
                                }

                                viewHolder.requestedServiceLabel.setText(
                                        context.getResources().getString(R.string.cu_requested_stage));
                                viewHolder.requestedService.setTextColor(Color.rgb(255, 102, 0));
                                viewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);

                                viewHolder.requestedOnLabel.setText(
                                        context.getResources().getString(R.string.as_requested_on));
                            }
                        } else if (customer.getServiceDetails()
                                .get(0)
                                .getRequestedService()
                                .equals("package")) {
                            viewHolder.advisoryRecyclerView.setVisibility(View.VISIBLE);
                            viewHolder.requestedService.setVisibility(View.GONE);
                            viewHolder.progressImage.setVisibility(View.GONE);

                            ArrayList<GetSelectedPackageList> getSelectedPackageList = new ArrayList<>();

                            // Counts the entries whose status is "Completed", to tell whether the
                            // whole package has been received.
                            int count = 0;
                            for (int i = 0; i < customer.getServiceDetails()
                                    .get(0)
                                    .getMetadata()
                                    .getAdvisoryServiceDetails()
                                    .getServicesRequested()
                                    .size(); i++) {
                                // Each requested entry becomes one tag holding its construction
                                // stage and status, in the order the entries are listed.
                                GetSelectedPackageList selectedPackageList = new GetSelectedPackageList();

                                selectedPackageList
                                        .setRequestStatus(
                                                customer.getServiceDetails()
                                                        .get(0)
                                                        .getMetadata()
                                                        .getAdvisoryServiceDetails()
                                                        .getServicesRequested()
                                                        .get(i)
                                                        .getRequestStatus());

                                selectedPackageList
                                        .setServiceName(customer
                                                .getServiceDetails()
                                                .get(0)
                                                .getMetadata()
                                                .getAdvisoryServiceDetails()
                                                .getServicesRequested()
                                                .get(i)
                                                .getConstructionStage());

                                getSelectedPackageList
                                        .add(selectedPackageList);
                                if (customer.getServiceDetails()
                                        .get(0)
                                        .getMetadata()
                                        .getAdvisoryServiceDetails()
                                        .getServicesRequested()
                                        .get(i)
                                        .getRequestStatus()
                                        .equals("Completed")) {
                                    count++;
                                }
                            }
                            // Received labels and date are used only when every entry is
                            // completed, such as 3 of 3; with 2 of 3 the requested labels are
                            // used. An empty list gives 0 of 0 and counts as received.
                            if (count == customer
                                    .getServiceDetails()
                                    .get(0)
                                    .getMetadata()
                                    .getAdvisoryServiceDetails()
                                    .getServicesRequested()
                                    .size()) {
                                viewHolder.requestedServiceLabel.setText(
                                        context.getResources().getString(R.string.cu_received_stages));

                                viewHolder.requestedOnLabel.setText(
                                        context.getResources().getString(R.string.received_on));
                                if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getReceivedOn())) {
                                    String date = formatDate(customer.getServiceDetails().get(0).getReceivedOn());
                                    viewHolder.requestedOn.setText(date);
                                }

                            } else {
                                if (!TextUtils.isEmpty(customer.getServiceDetails().get(0).getRequestedOn())) {
                                    String date = formatDate(customer.getServiceDetails().get(0).getRequestedOn());
                                    viewHolder.requestedOn.setText(date);
                                }

                                viewHolder.requestedServiceLabel.setText(
                                        context.getResources().getString(R.string.cu_requested_stages));
                                viewHolder.requestedOnLabel.setText(
                                        context.getResources().getString(R.string.as_requested_on));
                            }
                            // The row-direction flexbox manager lays the tags out in rows, moving
                            // to the next row when one is full.
                            FlexboxLayoutManager layoutManager
                                    = new FlexboxLayoutManager(context);
                            layoutManager.setFlexDirection(
                                    FlexDirection.ROW);
                            viewHolder.advisoryRecyclerView
                                    .setLayoutManager(layoutManager);
                            // A new tag adapter is created and kept in the holder on every bind,
                            // so the list always reflects this customer's current entries.
                            viewHolder.advisoryAdapter
                                    = new AdvisoryStageTagAdapter(
                                    context,
                                    getSelectedPackageList);
                            viewHolder.advisoryRecyclerView
                                    .setAdapter(viewHolder.advisoryAdapter);
                        }
                    }
                    // Set whether or not a requested-service value was present, so every advisory
                    // row gets its title.
                    viewHolder.titleService.setText(context.getResources().getString(R.string.h_advisory_service));

                    viewHolder.stepView.setVisibility(View.GONE);
                }

            }
        } else {
            // With no service entries, only the title and divider line stay visible, and the title
            // says that no services were requested.
            viewHolder.stepView.setVisibility(View.GONE);
            viewHolder.requestedServiceLabel.setVisibility(View.GONE);
            viewHolder.requestedService.setVisibility(View.GONE);
            viewHolder.requestedOn.setVisibility(View.GONE);
            viewHolder.requestedOnLabel.setVisibility(View.GONE);
            viewHolder.progressImage.setVisibility(View.GONE);
            viewHolder.advisoryRecyclerView.setVisibility(View.GONE);
            viewHolder.titleService.setVisibility(View.VISIBLE);
            viewHolder.viewLine.setVisibility(View.VISIBLE);

            viewHolder.titleService.setText(context.getResources().getString(R.string.cu_no_services_requested));
        }
    }

    @Override
    public int getItemCount() {
        // One row per customer in the list.
        return customers.size();
    }

    /**
     * Inner (non-static) class so that onClick can reach the adapter's clickListener.
     */
    public class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView userName;
        public final CircleImageView profilePic;
        public final TextView date;
        public final HorizontalStepView stepView;
        public final TextView titleService;
        public final TextView viewLine;
        public final TextView requestedServiceLabel;
        public final TextView requestedService;
        public final TextView requestedOnLabel;
        public final TextView requestedOn;
        public final ImageView progressImage;
        /**
         * Replaced on each bind of an advisory package row; other rows leave it as it was.
         */
        public AdvisoryStageTagAdapter advisoryAdapter;
        public final RecyclerView advisoryRecyclerView;

        /**
         * Looks up the row's views once, so each bind reuses these references in place of
         * searching the view tree.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            userName = (itemView.findViewById(R.id.user_name_text));
            profilePic = (itemView.findViewById(R.id.profile_pic_user));
            date = (itemView.findViewById(R.id.date_text));

            titleService = (itemView.findViewById(R.id.title_service));
            requestedServiceLabel = (itemView.findViewById(R.id.requested_service_text));
            requestedService = (itemView.findViewById(R.id.requested_service));
            requestedOnLabel = (itemView.findViewById(R.id.requested_on_text));
            requestedOn = (itemView.findViewById(R.id.requested_on));
            progressImage = (itemView.findViewById(R.id.progress_image));
            stepView = (itemView.findViewById(R.id.step_view));
            viewLine = (itemView.findViewById(R.id.view_line_text));
            advisoryRecyclerView = (itemView.findViewById(R.id.advisory_recycler_view));

            // The holder handles taps on the whole row and on the call and message areas; onClick
            // tells them apart by view id.
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.call_linear).setOnClickListener(this);
            itemView.findViewById(R.id.text_msg_linear).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // -1 marks a click on the row itself, CALL_CUSTOMER the call area and MESSAGE_CUSTOMER
                // the message area; the listener must use these same codes.
                int buttonClickType = -1;

                // Any id other than the two action areas, which here is the row itself, keeps the
                // -1 code.
                switch (v.getId()) {
                    case R.id.call_linear:
                        buttonClickType = ClickAction.CALL_CUSTOMER;
                        break;
                    case R.id.text_msg_linear:
                        buttonClickType = ClickAction.MESSAGE_CUSTOMER;
                        break;
                }

                // getLayoutPosition is the position as last laid out, which the listener uses to
                // find the tapped customer in its own copy of the list.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), buttonClickType);
            }
        }
    }
}
