/*
 * Binds advisory service requests to cards. A request is either "single", with one service and a
 * time slot, or "package", with several construction stages shown as tags in a nested flexbox
 * list. English labels from the server are turned into localized strings through a lookup map.
 * Each requested entry's status (New, In Progress or Completed) decides whether the
 * advisor-details block or the view-report block is shown. Taps on the report button and the
 * feedback text reach the RecyclerViewClickListener with a ClickAction code. The call button gets
 * a DialPhoneClickListener built on this adapter, which can reach the adapter-wide advisorContact
 * field that binds write.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AdvisorServiceAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<ServicesResult> services;
    public final RecyclerViewClickListener listener;
    /**
     * One value shared by all rows: each bind that finds an advisor contact overwrites it, so it
     * holds the contact from the row bound most recently that set it.
     */
    public String advisorContact;

    public AdvisorServiceAdapter(Context context, RecyclerViewClickListener clickListener, List<ServicesResult> services) {
        this.context = context;
        this.listener = clickListener;
        this.services = services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Returns the default type, so all rows share one layout and one holder class.
     */
    @Override
    public int getItemViewType(final int position) {
        return super.getItemViewType(position);
    }

    public serviceViewHolder inflateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.advisory_serviceview, viewGroup, false);
        return new serviceViewHolder(view);
    }

    public class serviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView requestServiceText, selectServiceText, advisorName, serviceDate, serviceTime, dateOfVisitText;
        public final Button callAdvisorButton, viewReportButton;

        public final ImageView clockImage;
        /**
         * Captured once from the freshly inflated layout so that single rows can restore texts
         * that a package bind overwrote on the same recycled holder.
         */
        private final CharSequence defaultDateOfVisitText, defaultRequestServiceText;
        /**
         * setAllCaps in the package branch replaces the transformation method, so restoring this
         * saved one is what turns all-caps off again for single rows.
         */
        private final TransformationMethod defaultDateOfVisitTransform;
        public final LinearLayout advisorDetailsLayout, viewReportLayout;
        public final RecyclerView requestedServiceRecycler;

        public serviceViewHolder(View itemView) {
            super(itemView);
            requestServiceText = itemView.findViewById(R.id.request_service_txt);
            selectServiceText = itemView.findViewById(R.id.select_service_txt);
            serviceDate = itemView.findViewById(R.id.service_date);
            serviceTime = itemView.findViewById(R.id.service_time);
            advisorName = itemView.findViewById(R.id.advisor_name);
            advisorDetailsLayout = itemView.findViewById(R.id.advisor_details_layout);
            viewReportLayout = itemView.findViewById(R.id.view_report_layout);
            callAdvisorButton = itemView.findViewById(R.id.call_advisor);
            viewReportButton = itemView.findViewById(R.id.view_report);
            // Held only locally, because the holder needs it just to route its clicks to onClick.
            TextView feedbackText = itemView.findViewById(R.id.feedback_txt);
            clockImage = itemView.findViewById(R.id.clock_img);
            dateOfVisitText = itemView.findViewById(R.id.date_of_visit_txt);
            defaultDateOfVisitText = dateOfVisitText.getText();
            defaultDateOfVisitTransform = dateOfVisitText.getTransformationMethod();
            defaultRequestServiceText = requestServiceText.getText();
            requestedServiceRecycler = itemView.findViewById(R.id.requested_service_recycler);
            // Only the report button and the feedback text are wired to onClick; a tap elsewhere
            // on the card sends nothing to the listener.
            viewReportButton.setOnClickListener(this);
            feedbackText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The third argument tells the listener which control was hit: VIEW_REPORT for the
            // report button, FEEDBACK for the feedback text, -1 otherwise. The second argument is
            // the row's layout position.
            if (listener != null) {
                int position = -1;
                final int itemId = view.getId();
                if (itemId == R.id.view_report) {
                    position = ClickAction.VIEW_REPORT;
                } else if (itemId == R.id.feedback_txt) {
                    position = ClickAction.FEEDBACK;
                }
                listener.onRecyclerItemClick(view, getLayoutPosition(), position);
            }

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final serviceViewHolder viewHolder = (serviceViewHolder) holder;
        final int size = services.size();
        final ServicesResult service = services.get(position);
        if (size > 0) {
            service.getRequestId();
        }

        // Maps the English labels sent by the server to their localized texts
        HashMap<String, String> labelStringMap = new HashMap<>();
        // Keys must match the server text exactly, including spacing and leading zeros (for
        // example "03:30 - 4:30 pm"); a label with no key maps to null and the TextView then shows
        // empty text. The map is rebuilt on every bind.
        labelStringMap.put("Select your current stage", context.getResources().getString(R.string.as_select_stage_of_construction));
        labelStringMap.put("Excavation", context.getResources().getString(R.string.excavation));
        labelStringMap.put("Foundation", context.getResources().getString(R.string.foundation));
        labelStringMap.put("Plinth - Beam", context.getResources().getString(R.string.plinth_beam));
        labelStringMap.put("Column", context.getResources().getString(R.string.column));
        labelStringMap.put("Slab & Roof", context.getResources().getString(R.string.slab_roof));
        labelStringMap.put("Brickwork/Blocks", context.getResources().getString(R.string.brickwork_blocks));
        labelStringMap.put("Plastering", context.getResources().getString(R.string.plastering));

        labelStringMap.put("Executive Visit", context.getResources().getString(R.string.as_executive_visit));

        labelStringMap.put("9:30 - 10:30 am", context.getResources().getString(R.string.as_930to1030));

        labelStringMap.put("10:30 - 11:30 am", context.getResources().getString(R.string.as_1030to1130));

        labelStringMap.put("2:30 - 3:30 pm", context.getResources().getString(R.string.as_230to330));

        labelStringMap.put("03:30 - 4:30 pm", context.getResources().getString(R.string.as_330to430));

        labelStringMap.put("4:30 - 5:30 pm",context.getResources().getString(R.string.as_430to530));

        // The comparison is null-safe; a description that is neither "single" nor "package" skips
        // both branches, so that row keeps whatever the recycled holder last showed, apart from
        // the call button listener.
        if ("single".equals(service.getRequestDescription())) {
            final String requestDes = service.getRequestDescription();
            final List<servicesRequested> servicesRequested = service.getServicesRequested();

            // Holders are recycled between single and package rows, so these lines undo everything
            // the package branch hides or rewrites: clock, time slot, date-of-visit text with its
            // caps, header text and the single-service label.
            viewHolder.clockImage.setVisibility(View.VISIBLE);
            viewHolder.serviceTime.setVisibility(View.VISIBLE);
            viewHolder.dateOfVisitText.setText(viewHolder.defaultDateOfVisitText);
            viewHolder.dateOfVisitText.setTransformationMethod(viewHolder.defaultDateOfVisitTransform);
            viewHolder.requestServiceText.setText(viewHolder.defaultRequestServiceText);
            viewHolder.selectServiceText.setVisibility(View.VISIBLE);
            // Entries are handled in order and each matching status overwrites the same views, so
            // when there are several entries the last recognised one decides the final state;
            // other statuses change nothing.
            for (servicesRequested serviceReq : servicesRequested) {
                String serviceLabel = labelStringMap.get(serviceReq.getServiceName());
                String time = labelStringMap.get(serviceReq.getTimeSlot());
                // A New request has no advisor yet, so both the advisor block and the report block
                // are hidden.
                if ("New".equals(serviceReq.getRequestStatus())) {

                    viewHolder.selectServiceText.setVisibility(View.VISIBLE);
                    viewHolder.requestedServiceRecycler.setVisibility(View.GONE);
                    viewHolder.selectServiceText.setText(serviceLabel);

                    viewHolder.serviceTime.setText(time);
                    if (serviceReq.getServiceDate() != null) {
                        // "dd MMMM yyyy" gives a two-digit day, the full English month name and a
                        // four-digit year; a null date leaves the previous date text in place.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);

                        viewHolder.serviceDate.setText(sdf.format(serviceReq.getServiceDate()));
                    }

                    viewHolder.advisorDetailsLayout.setVisibility(View.GONE);
                    viewHolder.viewReportLayout.setVisibility(View.GONE);
                    continue;
                }
                // In Progress shows the advisor block, fills the advisor's name and stores the
                // contact for the call button.
                if ("In Progress".equals(serviceReq.getRequestStatus())) {
                    viewHolder.advisorDetailsLayout.setVisibility(View.VISIBLE);
                    viewHolder.viewReportLayout.setVisibility(View.GONE);
                    viewHolder.selectServiceText.setVisibility(View.VISIBLE);
                    viewHolder.requestedServiceRecycler.setVisibility(View.GONE);
                    viewHolder.selectServiceText.setText(serviceLabel);

                    viewHolder.serviceTime.setText(time);
                    if (serviceReq.getServiceDate() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                        viewHolder.serviceDate.setText(sdf.format(serviceReq.getServiceDate()));
                    }

                    if (serviceReq.getAllotedAdvisor() != null) {
                        serviceReq.getAllotedAdvisor().getName();
                        viewHolder.advisorName.setText(serviceReq.getAllotedAdvisor().getName());
                        advisorContact = serviceReq.getAllotedAdvisor().getContact();
                    } else {
                        // Clearing the name keeps a recycled card from showing another request's
                        // advisor; advisorContact is left as it was.
                        viewHolder.advisorName.setText(null);
                    }
                    continue;
                }
                // Completed swaps to the report block; the report button appears only when the
                // request has at least one attachment URL, so getUserAttachmentUrls must be
                // non-null.
                if ("Completed".equals(serviceReq.getRequestStatus())) {
                    viewHolder.advisorDetailsLayout.setVisibility(View.GONE);
                    viewHolder.viewReportLayout.setVisibility(View.VISIBLE);
                    if (service.getUserAttachmentUrls().size() != 0) {
                        viewHolder.viewReportButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.viewReportButton.setVisibility(View.GONE);
                    }
                    viewHolder.selectServiceText.setVisibility(View.VISIBLE);
                    viewHolder.requestedServiceRecycler.setVisibility(View.GONE);
                    viewHolder.selectServiceText.setText(serviceLabel);

                    viewHolder.serviceTime.setText(time);
                    if (serviceReq.getServiceDate() != null) {
                        // Completed rows use "MMM", the short English month name, while the other
                        // statuses spell the month out in full.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                        viewHolder.serviceDate.setText(sdf.format(serviceReq.getServiceDate()));
                    }

                    viewHolder.advisorDetailsLayout.setVisibility(View.GONE);
                    viewHolder.viewReportLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if ("package".equals(service.getRequestDescription())) {

            String desp = service.getRequestDescription();

            // Package cards replace the default date caption and show it in capitals; the single
            // branch restores both on reuse.
            viewHolder.dateOfVisitText.setText(R.string.as_setDateOfVisitText);
            viewHolder.dateOfVisitText.setAllCaps(true);

            // The advisor and report blocks start hidden here and are revealed only by the status
            // loop further down; time slot, clock and the single-service label never apply to
            // packages.
            viewHolder.advisorDetailsLayout.setVisibility(View.GONE);
            viewHolder.viewReportLayout.setVisibility(View.GONE);
            viewHolder.selectServiceText.setVisibility(View.GONE);
            viewHolder.clockImage.setVisibility(View.GONE);
            viewHolder.serviceTime.setVisibility(View.GONE);

            viewHolder.requestedServiceRecycler.setVisibility(View.VISIBLE);
            // Builds one tag per requested entry, labelled by its construction stage (not its
            // service name) and carrying its status for StageTagAdapter.
            final List<GetSelectedPackageList> packageList = new ArrayList<>();
            for (servicesRequested packageService : service.getServicesRequested()) {
                final String packageServiceStr = labelStringMap.get(packageService.getConstructionStage());
                packageList.add(new GetSelectedPackageList(packageServiceStr, packageService.getRequestStatus()));
            }
            // The header is singular for exactly one stage and plural otherwise, including for an
            // empty list.
            if (packageList.size() == 1) {
                viewHolder.requestServiceText.setText(R.string.as_requested_service);
            } else {
                viewHolder.requestServiceText.setText(R.string.as_requested_services);
            }
            final RecyclerView recyclerView = viewHolder.requestedServiceRecycler;
            // Tags are laid out by a flexbox manager in row direction, so they run side by side
            // rather than one per line.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context.getApplicationContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            StageTagAdapter stageTagAdapter = new StageTagAdapter(context.getApplicationContext(), packageList);
            recyclerView.setAdapter(stageTagAdapter);
            // The first dated entry that is New or In Progress supplies the date. Its status must
            // be non-null. If no entry qualifies, the date text is left unchanged.
            for (servicesRequested serviceReq : service.getServicesRequested()) {


                if (serviceReq.getServiceDate() != null && (serviceReq.getRequestStatus().equals("New") || serviceReq.getRequestStatus().equals("In Progress"))) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                    viewHolder.serviceDate.setText(sdf.format(serviceReq.getServiceDate()));
                    break;
                }
            }
            // Each entry's status may overwrite the block visibility, so the last In Progress or
            // Completed entry wins; for example [In Progress, Completed] ends with the report
            // block shown. New entries leave it unchanged, and every status must be non-null.
            for (servicesRequested serviceReq : service.getServicesRequested()) {


                if (serviceReq.getRequestStatus().equals("In Progress")) {
                    viewHolder.advisorDetailsLayout.setVisibility(View.VISIBLE);
                    viewHolder.viewReportLayout.setVisibility(View.GONE);
                    if (serviceReq.getAllotedAdvisor() != null) {
                        // Name and contact are written only when non-null; otherwise the name text
                        // keeps its earlier value.
                        if (serviceReq.getAllotedAdvisor().getName() != null) {
                            serviceReq.getAllotedAdvisor().getName();
                            viewHolder.advisorName.setText(serviceReq.getAllotedAdvisor().getName());
                        }
                        if (serviceReq.getAllotedAdvisor().getContact() != null) {
                            advisorContact = serviceReq.getAllotedAdvisor().getContact();
                        }
                    }

                }
                if (serviceReq.getRequestStatus().equals("Completed")) {
                    viewHolder.advisorDetailsLayout.setVisibility(View.GONE);
                    viewHolder.viewReportLayout.setVisibility(View.VISIBLE);
                    if (service.getUserAttachmentUrls().size() != 0) {
                        viewHolder.viewReportButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.viewReportButton.setVisibility(View.GONE);
                    }
                    if (serviceReq.getAllotedAdvisor() != null) {
                        if (serviceReq.getAllotedAdvisor().getName() != null) {
                            viewHolder.advisorName.setText(serviceReq.getAllotedAdvisor().getName());
                        }
                        if (serviceReq.getAllotedAdvisor().getContact() != null) {
                            advisorContact = serviceReq.getAllotedAdvisor().getContact();
                        }
                    }

                }
            }

        }

        // Set on every bind whichever branch ran; the listener is given the adapter, not this row,
        // so any contact it reads comes from the shared advisorContact field.
        viewHolder.callAdvisorButton.setOnClickListener(new DialPhoneClickListener(this));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }
}
