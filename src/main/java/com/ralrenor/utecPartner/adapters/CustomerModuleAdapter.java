/*
 * Shows a customer's service requests as RecyclerView rows of three kinds: visualization, advisory
 * service and detailed estimate. getItemViewType turns each request's type string into code 101,
 * 102 or 103. onCreateViewHolder inflates the matching row layout and holder for that code.
 * onBindViewHolder then reads the ServiceRequestDetails at the position and sets texts, colors,
 * icons and visibility from its status strings, with dates passed through formatRequestDate and
 * estimate amounts through formatRupees. Row clicks travel from each holder's onClick to the one
 * shared clickListener as a layout position plus an event id. Binding sets only the views its
 * branch touches, so views left alone keep what an earlier bind of a recycled holder put there.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.models.Step;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CustomerModuleAdapter extends RecyclerView.Adapter {

    /**
     * Listener that ignores every click. It is handed to the image adapter of detailed-estimate
     * rows, so taps on attachment images are not passed on to clickListener from here.
     */
    public final RecyclerViewClickListener defaultClickListener = (view, position, id) -> {
    };
    /**
     * Used for string, color and drawable lookups and for building nested adapters during binding.
     * Only the three-argument constructor sets it, so with the empty constructor it must be
     * assigned before the first bind.
     */
    public Context context;
    /**
     * Backing list read by position in getItemCount, getItemViewType and onBindViewHolder. It is
     * kept as the given reference, so changes to it reach the screen only through the usual
     * RecyclerView notify calls.
     */
    public List<ServiceRequestDetails> serviceRequests;
    /**
     * Overwritten on every bind of a visualization row whose three stages are all present. It
     * therefore holds the step pairs of the latest such row, not of any particular position.
     */
    public List<MyDesignUtils.KeyValuePair> keyValuePairs;
    /**
     * May be null; each holder's onClick checks it before reporting a click.
     */
    public RecyclerViewClickListener clickListener;

    /**
     * Leaves context, serviceRequests and clickListener null. They are public fields, so a caller
     * using this constructor must fill them in before the adapter is attached, because
     * getItemCount dereferences serviceRequests.
     */
    public CustomerModuleAdapter() {
    }

    /**
     * Stores the context, list and listener as given, without validation; a null body list makes
     * getItemCount fail on its first call.
     */
    public CustomerModuleAdapter(Context applicationContext, List<ServiceRequestDetails> body, RecyclerViewClickListener clickListener) {
        this.context = applicationContext;
        this.clickListener = clickListener;
        serviceRequests = body;
    }

    /**
     * One row per request, so the count is the list size.
     */
    @Override
    public int getItemCount() {
        return serviceRequests.size();
    }

    /**
     * Codes shared with onCreateViewHolder and onBindViewHolder: "visualization" gives 101,
     * "advisoryService" gives 102, and every other type gives 103, including "detailEstimate" and
     * unknown strings. The comparison calls equals on getType, so a request with a null type
     * throws here. Matching is exact and case-sensitive, so "Visualization" would also fall to
     * 103.
     */
    @Override
    public int getItemViewType(int position) {

        if (serviceRequests.get(position).getType().equals("visualization")) {
            return 101;
        } else if (serviceRequests.get(position).getType().equals("advisoryService")) {
            return 102;
        } else {
            return 103;
        }

    }

    /**
     * Turns a timestamp of the form year-month-day followed by 'T' into day, English month
     * abbreviation and year. Trace for "YYYY-03-07T10:15:00": the part before 'T' is "YYYY-03-07",
     * the day is "07", and the month "03" parses to 3 and becomes "Mar". The result is "07  Mar
     * YYYY", with two spaces after the day, because the day text already ends in a space before
     * another is added.
     */
    public final String formatRequestDate(String inputDate) {
        int index;
        // Without a 'T', indexOf gives -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException. The callers skip only empty values, so every non-empty
        // date passed in must carry the 'T'.
        int j = inputDate.indexOf('T');
        inputDate = inputDate.substring(0, j);
        // The day is everything after the last dash, so it keeps any leading zero, as in "07".
        index = inputDate.lastIndexOf('-');
        String day = inputDate.substring(index + 1) + " ";

        // The month is the text between the first and the last dash, so the date part needs two
        // dashes; with only one, the start index passes the end index and substring throws.
        index = inputDate.indexOf('-');
        index++;
        int lastDashIndex = inputDate.lastIndexOf('-');
        String month = inputDate.substring(index, lastDashIndex);
        // parseInt accepts the leading zero, so "03" gives 3; text that is not digits throws
        // NumberFormatException.
        int intMonth = Integer.parseInt(month);
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 first, so that today's day cannot roll the month over. The day and
        // year shown come from the input string, not from this Calendar.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months count from zero, hence the minus one: month 3 becomes index 2, which
        // formats as "Mar". A month outside 1 to 12 is not rejected here; the default lenient
        // Calendar rolls it into a neighbouring year.
        calendar.set(Calendar.MONTH, intMonth - 1);
        // Locale.ENGLISH fixes the abbreviation to English month names whatever the device
        // language is.
        String monthAbbr = day + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()) + " ";
        // The year is the text before the first dash.
        monthAbbr = new StringBuilder(monthAbbr).append(inputDate.substring(0, inputDate.indexOf('-'))).toString();
        return monthAbbr;
    }

    // Formats the integer part with Indian digit grouping (e.g. 12,34,567)
    public final String formatRupees(float num) {
        // The cast drops the fraction toward zero, so 1234567.89 becomes "1234567" and no decimals
        // are ever shown.
        String number = String.valueOf((int) num);
        String prefinalNumber = "";
        int len = number.length();
        int requiredLength = len - 1;
        int commaCount = 0;
        int commaPositionCount = 0;
        // Digits are copied right to left into prefinalNumber, with a comma placed before the
        // fourth digit and then before every second digit after it. Trace for "1234567": 7, 6 and
        // 5 are copied, the fourth digit adds ",4", 3 is copied, the sixth digit adds ",2", then
        // 1, giving "765,43,21", which reversed is "12,34,567". Numbers of three digits or fewer
        // get no comma.
        while (requiredLength >= 0) {
            commaCount++;
            commaPositionCount++;

            // At the fourth digit the counter for two-digit groups restarts from zero, so the next
            // comma falls two digits later.
            if (commaCount == 4) {
                prefinalNumber = prefinalNumber + ",";
                commaPositionCount = 0;
            }
            // The commaCount > 4 test keeps this rule from firing at the second digit, where
            // commaPositionCount is also 2 but the lowest group must be three digits wide.
            if (commaPositionCount == 2 && commaCount > 4) {
                prefinalNumber = prefinalNumber + ",";
                commaPositionCount = 0;
            }
            prefinalNumber = new StringBuilder(prefinalNumber).append(number.charAt(requiredLength)).toString();
            requiredLength--;
        }
        // The built string is read back from its end to restore normal digit order. It is never
        // empty, since String.valueOf of an int has at least one character.
        requiredLength = prefinalNumber.length();
        String finalNumber = "";
        while (--requiredLength >= 0) {
            finalNumber = new StringBuilder(finalNumber).append(prefinalNumber.charAt(requiredLength)).toString();
        }

        return finalNumber;
    }

    /**
     * Binding branches on the holder's view type, which came from getItemViewType through
     * onCreateViewHolder, so each cast matches the holder that was created for it. Inside each
     * branch the type string is checked again. When that check does not match, as for a 103 row
     * whose type is not "detailEstimate", nothing is set and the row keeps whatever a previous
     * bind left.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        AdvisoryViewHolder holder = null;
        VisualizationViewHolder visualizationViewHolder = null;
        DetailViewHolder detailViewHolder = null;

        ViewHolder viewHolder = (ViewHolder) h;
        if (viewHolder.getItemViewType() == 101) {
            visualizationViewHolder = (VisualizationViewHolder) viewHolder;

            ServiceRequestDetails serviceRequestDetails = serviceRequests.get(position);
            // TextUtils.isEmpty treats null and "" alike, so a missing type skips the whole
            // visualization bind.
            if (!TextUtils.isEmpty(serviceRequestDetails.getType())
                    && serviceRequestDetails.getType().equals("visualization")) {

                visualizationViewHolder.typeText.setText(context.getResources().getString(R.string.text_visualization));
                // The step view is configured only when all three stages are present. Otherwise
                // the step view is hidden.
                if (serviceRequestDetails.getMetadata().getVisualizationDetails().getIdeaToTwoD() != null &&
                        serviceRequestDetails.getMetadata().getVisualizationDetails().getTwoDToThreeD() != null &&
                        serviceRequestDetails.getMetadata().getVisualizationDetails().getThreeDToVR() != null) {
                    // The three stage objects are copied into a MyDesignDetailVr because
                    // buildDetailDesignSteps takes that type.
                    MyDesignDetailVr myDesignDetailVr = new MyDesignDetailVr();
                    myDesignDetailVr.setIdeaToTwoD(serviceRequestDetails.getMetadata().getVisualizationDetails().getIdeaToTwoD());
                    myDesignDetailVr.setTwoDToThreeD(serviceRequestDetails.getMetadata().getVisualizationDetails().getTwoDToThreeD());
                    myDesignDetailVr.setThreeDToVR(serviceRequestDetails.getMetadata().getVisualizationDetails().getThreeDToVR());

                    // The key of each returned pair is used below as a step label and its value as
                    // a status text; the list replaces the shared keyValuePairs field.
                    keyValuePairs = MyDesignUtils.buildDetailDesignSteps(myDesignDetailVr, context);

                    ArrayList<Step> steps = new ArrayList<>();
                    // Status texts must match these three strings exactly, including case and
                    // spacing, to produce a step.
                    HashMap<String, Step.State> stepStates = new HashMap<>();
                    stepStates.put("Completed", Step.State.COMPLETED);
                    stepStates.put("In Progress", Step.State.CURRENT);
                    stepStates.put("Not Completed", Step.State.NOT_COMPLETED);
                    // only pairs whose status maps to a known step state become steps
                    for (MyDesignUtils.KeyValuePair keyValuePair : keyValuePairs) {
                        if (!TextUtils.isEmpty(keyValuePair.getValue()) && stepStates.get(keyValuePair.getValue()) != null) {
                            steps.add(new Step(keyValuePair.getKey(), stepStates.get(keyValuePair.getValue())));
                        }
                    }

                    visualizationViewHolder.stepView.setSteps(steps);
                    visualizationViewHolder.stepView.setTextSize(12);
                    int incompletedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                    // Colors and icons are written straight into the step view's public fields on
                    // every bind of a row with all three stages. Current and completed steps get
                    // the primary text color and not-completed steps the secondary one.
                    visualizationViewHolder.stepView.state.incompleteLineColor = incompletedLineColor;

                    int stepLineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
                    visualizationViewHolder.stepView.state.lineColor = stepLineColor;
                    visualizationViewHolder.stepView.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
                    visualizationViewHolder.stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
                    visualizationViewHolder.stepView.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);

                    Drawable completedImage = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
                    // Each Step.State gets its own icon: ic_completed_step for COMPLETED,
                    // grey_circle for NOT_COMPLETED and ic_requested_step for CURRENT.
                    visualizationViewHolder.stepView.state.completedIcon = completedImage;

                    Drawable incompletedImage = ContextCompat.getDrawable(context, R.drawable.grey_circle);
                    visualizationViewHolder.stepView.state.notCompletedIcon = incompletedImage;


                    Drawable currentImage = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
                    visualizationViewHolder.stepView.state.currentIcon = currentImage;

                    visualizationViewHolder.stepView.setStepSpacing(55);
                    // Visibility is restored here because the else branch hides the step view, and
                    // holders are reused across rows.
                    visualizationViewHolder.stepView.setVisibility(View.VISIBLE);
                } else {
                    visualizationViewHolder.stepView.setVisibility(View.GONE);
                }

                // The three service checks are separate ifs, but at most one can match because the
                // strings differ. requestedService must be non-null, as equals is called on it.
                // This branch reads getIdeaToTwoD().getStatus(), so the 2D stage must be present
                // even when the step view was hidden for a missing stage.
                if (serviceRequestDetails.getRequestedService().equals("2D Plan")) {

                    // The title comes from a string resource, not from the service value itself.
                    visualizationViewHolder.requestedService.setText(context.getResources().getString(R.string.customer_details_message_2D));
                    // "In Progress" sets orange text, the in-progress icon, the requested labels
                    // and the requestedOn date. "Completed" sets green text, the tick icon, the
                    // received labels and the receivedOn date. Any other status leaves these views
                    // as the last bind set them.
                    if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus()) &&
                            serviceRequestDetails.getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equals("In Progress")) {

                        // The last argument 00 is an octal literal equal to 0, so the color is RGB
                        // 255, 102, 0.
                        visualizationViewHolder.requestedService.setTextColor(Color.rgb(255, 102, 00));
                        visualizationViewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);
                        visualizationViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.as_requested_service_colan));
                        visualizationViewHolder.requestedOnText.setText(context.getResources().getString(R.string.as_requested_on));
                        // When the date is empty, requestOn is not cleared and keeps its earlier
                        // text.
                        if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getRequestedOn());
                            visualizationViewHolder.requestOn.setText(requestDate);
                        }
                    } else if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus()) &&
                            serviceRequestDetails.getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equals("Completed")) {
                        // The green RGB 35, 184, 50 marks a finished state in all three row kinds.
                        visualizationViewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                        visualizationViewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);
                        visualizationViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.received_service));
                        visualizationViewHolder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                        if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                            visualizationViewHolder.requestOn.setText(requestDate);
                        }
                    }
                }

                // Same status handling as the 2D case, read from the TwoDToThreeD stage, which
                // must be non-null here.
                if (serviceRequestDetails.getRequestedService().equals("3D Plan")) {

                    visualizationViewHolder.requestedService.setText(context.getResources().getString(R.string.customer_details_message_3D));
                    if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus()) &&
                            serviceRequestDetails.getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("In Progress")) {
                        visualizationViewHolder.requestedService.setTextColor(Color.rgb(255, 102, 00));
                        visualizationViewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);
                        visualizationViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.as_requested_service_colan));
                        visualizationViewHolder.requestedOnText.setText(context.getResources().getString(R.string.as_requested_on));
                        if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getRequestedOn());
                            visualizationViewHolder.requestOn.setText(requestDate);
                        }
                    } else if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus()) &&
                            serviceRequestDetails.getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("Completed")) {
                        visualizationViewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                        visualizationViewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);
                        visualizationViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.received_service));
                        visualizationViewHolder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                        if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                            visualizationViewHolder.requestOn.setText(requestDate);
                        }
                    }
                }

                // Same status handling again, read from the ThreeDToVR stage, which must be
                // non-null here.
                if (serviceRequestDetails.getRequestedService().equals("Virtual Reality")) {

                    visualizationViewHolder.requestedService.setText(context.getResources().getString(R.string.virtual_reality));
                    if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getVisualizationDetails().getThreeDToVR().getStatus()) &&
                            serviceRequestDetails.getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("In Progress")) {

                        visualizationViewHolder.requestedService.setTextColor(Color.rgb(255, 102, 00));
                        visualizationViewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);
                        visualizationViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.as_requested_service_colan));
                        visualizationViewHolder.requestedOnText.setText(context.getResources().getString(R.string.as_requested_on));
                        if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getRequestedOn());
                            visualizationViewHolder.requestOn.setText(requestDate);
                        }
                    } else if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getVisualizationDetails().getThreeDToVR().getStatus()) &&
                            serviceRequestDetails.getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("Completed")) {
                        visualizationViewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                        visualizationViewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);
                        visualizationViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.received_service));
                        visualizationViewHolder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                        if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                            visualizationViewHolder.requestOn.setText(requestDate);
                        }
                    }
                }
            }

        } else if (viewHolder.getItemViewType() == 102) {
            // The cast holds because view type 102 always produces an AdvisoryViewHolder in
            // onCreateViewHolder.
            holder = (AdvisoryViewHolder) viewHolder;

            ServiceRequestDetails serviceRequestDetails = serviceRequests.get(position);
            if (serviceRequestDetails.getType().equals("advisoryService")) {
                holder.typeText.setText(context.getResources().getString(R.string.h_advisory_service));


                // "single" binds from the first requested service only, so getServicesRequested
                // must hold at least one entry. "package" binds the whole list, and any other
                // value leaves the row's details untouched.
                if (serviceRequestDetails.getRequestedService().equals("single")) {
                    // These four views are shown first because the "package" branch hides them,
                    // and the same holder can be reused between both kinds of advisory row.
                    holder.clockImage.setVisibility(View.VISIBLE);
                    holder.progressImage.setVisibility(View.VISIBLE);
                    holder.requestedService.setVisibility(View.VISIBLE);
                    holder.allocatedAdvisorLayout.setVisibility(View.VISIBLE);

                    // With an empty status none of the color, icon or label settings run, and
                    // those views keep their previous values.
                    if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getRequestStatus())) {

                        if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getRequestStatus().equals("Completed")) {
                            holder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                            holder.progressImage.setImageResource(R.drawable.ic_green_tick);
                            // A completed single request hides the advisor row and shows the
                            // report row.
                            holder.allocatedAdvisorLayout.setVisibility(View.GONE);
                            holder.viewReportLayout.setVisibility(View.VISIBLE);

                            // Singular stage labels are used here; the package branch uses the
                            // plural cu_received_stages and cu_requested_stages.
                            holder.requestedServiceText.setText(context.getResources().getString(R.string.cu_received_stage));
                            holder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                            if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                                String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                                holder.requestOn.setText(requestDate);
                            }
                        } else if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getRequestStatus().equals("In Progress")) {
                            // In Progress leaves the advisor row visible as set above and hides
                            // the report row.
                            holder.viewReportLayout.setVisibility(View.GONE);

                            holder.requestedServiceText.setText(context.getResources().getString(R.string.cu_requested_stage));
                            holder.requestedService.setTextColor(Color.rgb(255, 102, 00));
                            holder.progressImage.setImageResource(R.drawable.ic_in_progress);
                            holder.requestedOnText.setText(context.getResources().getString(R.string.as_requested_on));
                            if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                                String requestDate = formatRequestDate(serviceRequestDetails.getRequestedOn());
                                holder.requestOn.setText(requestDate);
                            }
                        } else if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getRequestStatus().equals("New")) {
                            // A "New" request has neither an advisor row nor a report row.
                            holder.viewReportLayout.setVisibility(View.GONE);
                            holder.allocatedAdvisorLayout.setVisibility(View.GONE);

                            holder.requestedServiceText.setText(context.getResources().getString(R.string.cu_requested_stage));
                            holder.requestedService.setTextColor(Color.rgb(255, 102, 00));
                            holder.progressImage.setImageResource(R.drawable.ic_in_progress);
                            holder.requestedOnText.setText(context.getResources().getString(R.string.as_requested_on));
                            if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                                String requestDate = formatRequestDate(serviceRequestDetails.getRequestedOn());
                                holder.requestOn.setText(requestDate);
                            }
                        }
                    }


                    // The construction stage name is shown as the service title; an empty one
                    // leaves the previous text.
                    if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getConstructionStage())) {
                        holder.requestedService.setText(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getConstructionStage());
                    }

                    // The service date is already a Date object and is formatted as day-month-year
                    // digits in the English locale.
                    if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getServiceDate() != null) {
                        Date dateResult = serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getServiceDate();
                        String formattedDateString = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(dateResult);
                        holder.serviceDate.setText(formattedDateString);
                    }

                    if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getTimeSlot())) {
                        holder.serviceTime.setText(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getTimeSlot());
                    }

                    // Setting the name does not make the advisor row visible, so a Completed
                    // request, which hid the row above, keeps it hidden. Without a name the row is
                    // hidden for every status.
                    if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getAllotedAdvisor() != null &&
                            !TextUtils.isEmpty(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getAllotedAdvisor().getName())) {

                        holder.allocatedAdvisor.setText(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(0).getAllotedAdvisor().getName());

                    } else {
                        holder.allocatedAdvisorLayout.setVisibility(View.GONE);
                    }
                } else if (serviceRequestDetails.getRequestedService().equals("package")) {
                    // Multiple Advisory Service Request
                    holder.clockImage.setVisibility(View.GONE);
                    holder.progressImage.setVisibility(View.GONE);
                    holder.requestedService.setVisibility(View.GONE);
                    holder.allocatedAdvisorLayout.setVisibility(View.GONE);

                    // One tag entry per requested service, carrying its status and construction
                    // stage, feeds the AdvisoryStageTagAdapter built at the end.
                    ArrayList<GetSelectedPackageList> getSelectedPackageLists = new ArrayList<>();
                    boolean isInProgress = false;
                    boolean isCompleted = false;
                    // An empty services list leaves both flags false, so the row shows the
                    // requested-on form and an empty tag list.
                    for (int i = 0; i < serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); i++) {

                        GetSelectedPackageList getSelectedPackageList = new GetSelectedPackageList();

                        getSelectedPackageList.setRequestStatus(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus());

                        getSelectedPackageList.setServiceName(serviceRequestDetails.getMetadata().
                                getAdvisoryServiceDetails().getServicesRequested().get(i).getConstructionStage());
                        getSelectedPackageLists.add(getSelectedPackageList);

                        // getRequestStatus is compared with equals, so every item in a package
                        // needs a non-null status. When several items are in progress, each one
                        // overwrites the date, time and advisor views, so the row shows the last
                        // one in list order.
                        if (serviceRequestDetails.getMetadata().
                                getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus().equals("In Progress")) {

                            isInProgress = true;
                            if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getServiceDate() != null) {
                                Date dateResult = serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getServiceDate();
                                String formattedDateString = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(dateResult);
                                holder.serviceDate.setText(formattedDateString);
                            }

                            if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getTimeSlot())) {
                                holder.serviceTime.setText(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getTimeSlot());
                            }

                            if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getAllotedAdvisor() != null &&
                                    !TextUtils.isEmpty(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getAllotedAdvisor().getName())) {

                                // The advisor row is shown again here because it was hidden before
                                // the loop.
                                holder.allocatedAdvisorLayout.setVisibility(View.VISIBLE);

                                holder.allocatedAdvisor.setText(serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getAllotedAdvisor().getName());
                            } else {
                                holder.allocatedAdvisorLayout.setVisibility(View.GONE);
                            }
                        }

                        if (serviceRequestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus().equals("Completed")) {

                            // isCompleted becomes true when at least one item is completed, even
                            // while others are still in progress.
                            isCompleted = true;
                        }
                    }

                    if (!isInProgress && !TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                        // requested-on date shown as dd-MM-yyyy
                        String requestDate = serviceRequestDetails.getRequestedOn();
                        // Trace for "YYYY-03-07T10:15:00": the date part "YYYY-03-07" is reordered
                        // to "07-03-" and the year is appended, giving "07-03-YYYY". A value
                        // without 'T' throws at this substring.
                        requestDate = requestDate.substring(0, requestDate.indexOf('T'));
                        String dateResult = new StringBuilder(requestDate.substring(requestDate.lastIndexOf('-') + 1) + "-")
                                .append(requestDate.substring(requestDate.indexOf('-') + 1, requestDate.lastIndexOf('-')))
                                .append("-").toString();
                        dateResult = new StringBuilder(dateResult).append(requestDate.substring(0, requestDate.indexOf('-'))).toString();
                        holder.serviceDate.setText(dateResult);
                        // With nothing in progress there is no current advisor or report to show.
                        holder.allocatedAdvisorLayout.setVisibility(View.GONE);
                        holder.viewReportLayout.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                            // requestOn gets the month-name form of the same timestamp, while
                            // serviceDate above got the numeric form.
                            String formattedRequestDate = formatRequestDate(serviceRequestDetails.getRequestedOn());
                            holder.requestOn.setText(formattedRequestDate);
                        }
                    }

                    // Completion wins over the in-progress state set in the loop. It hides the
                    // advisor row even when an in-progress item had shown it, and it shows the
                    // report row.
                    if (isCompleted) {

                        holder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                        holder.progressImage.setImageResource(R.drawable.ic_green_tick);
                        holder.allocatedAdvisorLayout.setVisibility(View.GONE);
                        holder.viewReportLayout.setVisibility(View.VISIBLE);

                        holder.requestedServiceText.setText(context.getResources().getString(R.string.cu_received_stages));
                        holder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                        if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                            holder.requestOn.setText(requestDate);
                        }
                    } else {

                        // requestOn is not set in this branch, so when an item is in progress it
                        // keeps the text from an earlier bind.
                        holder.requestedServiceText.setText(context.getResources().getString(R.string.cu_requested_stages));
                        holder.requestedOnText.setText(context.getResources().getString(R.string.as_requested_on));
                    }


                    // A new FlexboxLayoutManager and a new tag adapter are made on every bind. ROW
                    // direction lays the stage tags out horizontally, and the holder keeps the
                    // adapter in its adapter field.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    holder.advisoryRecyclerView.setLayoutManager(flexboxLayoutManager);
                    AdvisoryStageTagAdapter adapter = holder.adapter = new AdvisoryStageTagAdapter(context, getSelectedPackageLists);
                    holder.advisoryRecyclerView.setAdapter(adapter);
                }
            }

        } else if (viewHolder.getItemViewType() == 103) {
            // Only requests typed "detailEstimate" are bound; other types that fell into code 103
            // leave the row unchanged.
            detailViewHolder = (DetailViewHolder) viewHolder;

            ServiceRequestDetails serviceRequestDetails = serviceRequests.get(position);
            if (serviceRequestDetails.getType().equals("detailEstimate")) {
                detailViewHolder.typeText.setText(context.getResources().getString(R.string.detailed_estimation));
                // The view-estimate link and arrow are shown by default and hidden only in the "0"
                // case below.
                detailViewHolder.viewDetailEstimateText.setVisibility(View.VISIBLE);
                detailViewHolder.arrow.setVisibility(View.VISIBLE);


                // Both the service value and the estimate status must be non-empty for this block.
                // getMetadata().getDetailedEstimateDetails() is dereferenced, so detailed-estimate
                // metadata must be present.
                if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedService()) &&
                        !TextUtils.isEmpty(serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getStatus())) {

                    // A requested service of "0" is checked before the status. It shows the
                    // estimate-requested text with no amount and no link to the estimate.
                    if (serviceRequestDetails.getRequestedService().equals("0")) {

                        detailViewHolder.requestedService.setText(context.getResources().getString(R.string.cu_estimate_requested));
                        detailViewHolder.requestedService.setTextColor(Color.rgb(255, 102, 00));
                        detailViewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);
                        detailViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.as_requested_service_colan));
                        detailViewHolder.requestedOnText.setText(context.getResources().getString(R.string.as_requested_on));
                        detailViewHolder.viewDetailEstimateText.setVisibility(View.GONE);
                        detailViewHolder.arrow.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(serviceRequestDetails.getRequestedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getRequestedOn());
                            detailViewHolder.requestOn.setText(requestDate);
                        }
                    } else if (serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getStatus().equals("In Progress")) {
                        // requestedService is parsed as a float and formatted with Indian
                        // grouping, so "1234567.5" becomes "₹ 12,34,567". A value that is not a
                        // number throws NumberFormatException.
                        detailViewHolder.requestedService.setText(new StringBuilder("₹ ")
                                .append(formatRupees(Float.parseFloat(serviceRequestDetails.getRequestedService()))).toString());
                        // The label reads received-on and the date is receivedOn, while the text
                        // stays orange with the in-progress icon.
                        detailViewHolder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                        detailViewHolder.requestedService.setTextColor(Color.rgb(255, 102, 00));
                        detailViewHolder.progressImage.setImageResource(R.drawable.ic_in_progress);
                        detailViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.as_requested_service_colan));
                        if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                            String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                            detailViewHolder.requestOn.setText(requestDate);
                        }

                    }
                }

                // The three status blocks run in this order, and each one overwrites the texts set
                // by the one before. A Completed status therefore decides what is shown over In
                // Progress, and Finalize overrides the "0" case. requestedService is parsed here
                // too, so a "0" value shows "₹ 0".
                if (serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getIsFinalized() != null
                        && serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("Finalize")) {

                    detailViewHolder.requestedService.setText(new StringBuilder("₹ ")
                            .append(formatRupees(Float.parseFloat(serviceRequestDetails.getRequestedService()))).toString());
                    detailViewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                    detailViewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);

                    detailViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.de_estimate_received_new));
                    detailViewHolder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                    if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                        String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                        detailViewHolder.requestOn.setText(requestDate);
                    }
                }

                // Shows the same as the finalized case; as the last block, it decides the display
                // whenever the status is Completed.
                if (!TextUtils.isEmpty(serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getStatus())
                        && serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {

                    detailViewHolder.requestedService.setText(new StringBuilder("₹ ")
                            .append(formatRupees(Float.parseFloat(serviceRequestDetails.getRequestedService()))).toString());
                    detailViewHolder.requestedService.setTextColor(Color.rgb(35, 184, 50));
                    detailViewHolder.progressImage.setImageResource(R.drawable.ic_green_tick);

                    detailViewHolder.requestedServiceText.setText(context.getResources().getString(R.string.de_estimate_received_new));
                    detailViewHolder.requestedOnText.setText(context.getResources().getString(R.string.received_on));
                    if (!TextUtils.isEmpty(serviceRequestDetails.getReceivedOn())) {
                        String requestDate = formatRequestDate(serviceRequestDetails.getReceivedOn());
                        detailViewHolder.requestOn.setText(requestDate);
                    }
                }

                TextUtils.isEmpty(serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getTitle());
                // The plan title is set on every bind, so a reused row does not keep another
                // request's title.
                detailViewHolder.uploadedPlan.setText(serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getTitle());

                // The image strip is built only when attachments exist. Otherwise the previous
                // adapter is removed.
                if (serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getAttachmentUrl() != null) {
                    // Images scroll horizontally in a nested list. setHasFixedSize tells
                    // RecyclerView that adapter changes do not alter the nested list's own size.
                    detailViewHolder.imageRecyclerView.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    detailViewHolder.imageRecyclerView.setLayoutManager(linearLayoutManager);
                    // The image adapter gets defaultClickListener, so image taps end there; the
                    // holder keeps a reference in imageAdapter.
                    ImageCustomerDetailedEstimateAdapter adapter = detailViewHolder.imageAdapter = new ImageCustomerDetailedEstimateAdapter(context,
                            serviceRequestDetails.getMetadata().getDetailedEstimateDetails().getAttachmentUrl(),
                            defaultClickListener);
                    detailViewHolder.imageRecyclerView.setAdapter(adapter);
                } else {
                    // Clearing the adapter stops a reused row from showing the attachments of
                    // another request.
                    detailViewHolder.imageAdapter = null;
                    detailViewHolder.imageRecyclerView.setAdapter(null);
                }
            }
        }
    }

    /**
     * Uses the codes from getItemViewType; any code other than 101 or 102 gets the
     * detailed-estimate layout and holder. Layouts are inflated with the parent's context and
     * attachToRoot set to false, because RecyclerView attaches rows itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 101) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_visualization, parent, false);
            holder = new VisualizationViewHolder(view);
        } else if (viewType == 102) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_advisory_service, parent, false);
            holder = new AdvisoryViewHolder(view);
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_detail_estimate, parent, false);
            holder = new DetailViewHolder(view);
        }

        return holder;
    }

    /**
     * Holder for visualization rows. Its views are looked up once here and reused on each bind.
     */
    public class VisualizationViewHolder extends ViewHolder implements View.OnClickListener {

        public final TextView requestedServiceText, requestedOnText, typeText, requestedService,
                requestOn;
        public final ImageView progressImage;
        public final HorizontalStepView stepView;

        public VisualizationViewHolder(View itemView) {
            super(itemView);
            requestedServiceText = itemView.findViewById(R.id.requested_service_text);
            requestedOnText = itemView.findViewById(R.id.requested_on_text);
            progressImage = itemView.findViewById(R.id.progress_image);
            // The view-detail link is kept only as a local, since only its click is needed.
            TextView viewDetail = itemView.findViewById(R.id.view_detail_textview);
            typeText = itemView.findViewById(R.id.type_text);
            requestedService = itemView.findViewById(R.id.requested_service);
            requestOn = itemView.findViewById(R.id.request_on);
            stepView = itemView.findViewById(R.id.step_view);
            // Both the row and the link route to this holder's onClick, which tells them apart by
            // view id.
            itemView.setOnClickListener(this);
            viewDetail.setOnClickListener(this);
        }

        /**
         * The whole row reports event -1 and the view-detail link reports
         * VIEW_DETAILS_VISUALIZATION. The position is the layout position, which can differ from
         * the adapter position while updates are pending.
         */
        @Override
        public void onClick(View v) {
            // Without a listener the click is dropped.
            if (clickListener != null) {
                int eventId = -1;
                if (v.getId() == R.id.view_detail_textview)
                    eventId = ClickAction.VIEW_DETAILS_VISUALIZATION;
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), eventId);
            }
        }

    }

    /**
     * Holder for advisory rows. It serves both single and package requests, so binding resets the
     * visibility that either kind changes.
     */
    public class AdvisoryViewHolder extends ViewHolder implements View.OnClickListener {

        public final TextView requestedServiceText, requestedOnText, typeText, requestedService,
                requestOn, allocatedAdvisor;
        public final TextView serviceDate;
        public final TextView serviceTime;
        public final ImageView progressImage;
        public final RecyclerView advisoryRecyclerView;
        public final RelativeLayout allocatedAdvisorLayout;
        public final LinearLayout viewReportLayout;
        public final ImageView clockImage;
        /**
         * Set while binding package requests and kept on the holder afterwards.
         */
        public AdvisoryStageTagAdapter adapter;

        public AdvisoryViewHolder(View itemView) {
            super(itemView);
            requestedServiceText = itemView.findViewById(R.id.requested_service_text);
            requestedOnText = itemView.findViewById(R.id.requested_on_text);
            progressImage = itemView.findViewById(R.id.progress_image);
            typeText = itemView.findViewById(R.id.type_text);
            requestedService = itemView.findViewById(R.id.requested_service);
            requestOn = itemView.findViewById(R.id.request_on);
            advisoryRecyclerView = itemView.findViewById(R.id.advisory_recycler_view);
            serviceDate = itemView.findViewById(R.id.service_date);
            serviceTime = itemView.findViewById(R.id.service_time);
            // The call, report and feedback controls are kept as locals because only their clicks
            // matter.
            Button callAdvisor = itemView.findViewById(R.id.call_advisor);
            allocatedAdvisorLayout = itemView.findViewById(R.id.allocated_advisor_layout);
            allocatedAdvisor = itemView.findViewById(R.id.allocated_advisor);
            viewReportLayout = itemView.findViewById(R.id.view_report_layout);
            Button viewReport = itemView.findViewById(R.id.view_report);
            TextView feedback = itemView.findViewById(R.id.feedback_txt);
            clockImage = itemView.findViewById(R.id.clock_img);
            // All four click sources share one onClick that maps the view id to an event id.
            itemView.setOnClickListener(this);
            callAdvisor.setOnClickListener(this);
            viewReport.setOnClickListener(this);
            feedback.setOnClickListener(this);
        }

        /**
         * Event ids: CALL_ADVISOR is call advisor, VIEW_REPORT is view report, FEEDBACK is
         * feedback, and -1 is the row itself or any other view. These ids are distinct from those
         * of the other holders, so one listener can tell the actions apart.
         */
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int eventId = -1;
                // Any id not listed, including the row itself, keeps -1.
                switch (v.getId()) {
                    case R.id.call_advisor:
                        eventId = ClickAction.CALL_ADVISOR;
                        break;
                    case R.id.view_report:
                        eventId = ClickAction.VIEW_REPORT;
                        break;
                    case R.id.feedback_txt:
                        eventId = ClickAction.FEEDBACK;
                        break;

                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), eventId);
            }
        }
    }

    /**
     * Holder for detailed-estimate rows and for every other type that maps to code 103.
     */
    public class DetailViewHolder extends ViewHolder implements View.OnClickListener {
        public final TextView requestedServiceText, requestedOnText, typeText, requestedService,
                requestOn, uploadedPlan, viewDetailEstimateText;
        public final ImageView progressImage;
        public final ImageView arrow;
        /**
         * Null after binding a request without attachments, matching the cleared nested list.
         */
        public ImageCustomerDetailedEstimateAdapter imageAdapter;
        public final RecyclerView imageRecyclerView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            requestedServiceText = itemView.findViewById(R.id.requested_service_text);
            requestedOnText = itemView.findViewById(R.id.requested_on_text);
            progressImage = itemView.findViewById(R.id.progress_image);
            typeText = itemView.findViewById(R.id.type_text);
            requestedService = itemView.findViewById(R.id.requested_service);
            requestOn = itemView.findViewById(R.id.request_on);
            uploadedPlan = itemView.findViewById(R.id.uploaded_plan);
            viewDetailEstimateText = itemView.findViewById(R.id.view_detail_estimate_textview);
            arrow = itemView.findViewById(R.id.arrow);
            imageRecyclerView = itemView.findViewById(R.id.image_recycler_view);

            // Row and link both report through this holder's onClick.
            itemView.setOnClickListener(this);
            viewDetailEstimateText.setOnClickListener(this);
        }

        /**
         * The view-estimate link reports VIEW_DETAILS_ESTIMATE, and the row itself reports -1.
         */
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int eventId = -1;
                if (v.getId() == R.id.view_detail_estimate_textview)
                    eventId = ClickAction.VIEW_DETAILS_ESTIMATE;
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), eventId);
            }
        }
    }

    /**
     * Common base, so onBindViewHolder can cast any holder and read its view type. Its constructor
     * registers no listener; each subclass registers its own views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewHolder(View v) {
            super(v);
        }

        // the flow doesn't reach here directly, instead it always ends up in the derived class overrides
        @Override
        public void onClick(View v) {
        }
    }
}
