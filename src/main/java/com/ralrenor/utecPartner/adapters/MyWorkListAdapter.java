/*
 * Turns a list of service requests into RecyclerView rows, with one card layout per request type.
 * Many rows also carry a strip of five rating icons, visualization rows get a step tracker, and
 * any row can get a video-consult button. getItemViewType turns each request's type string into a
 * view-type constant, and onCreateViewHolder inflates the matching layout and holder. The typed
 * onBindViewHolder then casts the holder and fills it from the request, using the date, amount,
 * image and step helpers further down. Taps reach RecyclerViewClickListener with a click action
 * and the layout position; rating taps reach FeedBackRatingListener with the rating, request id
 * and requested service. The fields planStates, feedbackRating, videoCallActive and
 * askTheExpertView hold one value for the whole adapter and are overwritten as rows are bound or
 * tapped, so each reader relies on the matching writer having run just before.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.FeedBackRatingListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.CustomerMetaData;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.DetailedEstimateDetails;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.FinancialAssistanceDetails;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The nested holders are inner, not static, classes so their onClick handlers can read the
 * adapter's clickListener. Every holder created here extends the nested ViewHolder base, which
 * lets the untyped onBindViewHolder cast without checking.
 */
public class MyWorkListAdapter extends RecyclerView.Adapter {

    /**
     * Steps of the visualization row being bound, as label and status pairs. onBindViewHolder
     * assigns it from one of the MyDesignUtils builders and setupStepView reads it right
     * afterwards. Between binds it still holds the previous visualization row's steps.
     */
    public List<MyDesignUtils.KeyValuePair> planStates;
    /**
     * Row view from the most recent ask-the-expert inflation in onCreateViewHolder. The
     * video-consult tap handler hands this view to the click listener for every row type, so the
     * listener receives that last inflated view and not necessarily the tapped row's view.
     */
    public View askTheExpertView;
    /**
     * One rating value for the whole adapter. The feedback part of the bind branches writes it
     * from the row's feedback details before its icon switch reads it. The strip tap handlers
     * write it again just before passing it to feedbackListener.
     */
    public int feedbackRating;
    /**
     * Whether the current time lies inside a video-consult slot. updateVideoCallClickable and the
     * no-schedule path of bindVideoConsult write it. bindVideoConsult and its tap handler read it
     * right after, so it reflects the last row that was checked.
     */
    public Boolean videoCallActive = Boolean.FALSE;
    public final Context context;
    /**
     * The holders' onClick methods check this for null before using it. The video-consult tap
     * handler calls it directly, so it must be non-null on that path.
     */
    public final RecyclerViewClickListener clickListener;
    /**
     * The caller's list, held by reference and indexed by adapter position in every bind and
     * view-type lookup. Its size is the item count, so changes to it need the usual RecyclerView
     * notify calls before the adapter next reads it.
     */
    public final List<ServiceRequestDetails> serviceRequests;
    /**
     * Receives either a fixed rating from 1 to 5 or the stored rating, together with the request
     * id and requested service. The rating handlers call it without a null check, so it must be
     * non-null for any row whose feedback strip can be tapped.
     */
    public final FeedBackRatingListener feedbackListener;

    /**
     * Stores references only; nothing is bound until RecyclerView calls the overrides below.
     */
    public MyWorkListAdapter(Context context, RecyclerViewClickListener clickListener,
                             List<ServiceRequestDetails> serviceDetails, FeedBackRatingListener feedbackListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.serviceRequests = serviceDetails;
        this.feedbackListener = feedbackListener;
    }

    @Override
    public int getItemCount() {
        // One row per request. An empty list shows no rows, and no holders are created.
        return serviceRequests.size();
    }

    /**
     * Any other type, including financialAssistance, gets TYPE_FINANCIAL_ASSISTANCE and the
     * financial assistance layout. getType() must not be null, since equals is called on its
     * result.
     */
    @Override
    public int getItemViewType(int position) {
        // Each constant returned here selects both the layout in onCreateViewHolder and the branch
        // in onBindViewHolder, so a new request type needs a matching case in all three methods.
        // Matching is exact and case-sensitive, so "Visualization" with a capital V falls through
        // to the financial assistance row.
        if (serviceRequests.get(position).getType().equals("visualization")) {
            return Constants.TYPE_VISUALIZATION;
        }
        else if (serviceRequests.get(position).getType().equals("detailEstimate"))
            return Constants.TYPE_DETAILED_ESTIMATE;
        else if (serviceRequests.get(position).getType().equals("advisoryService"))
            return Constants.TYPE_ADVISORY_SERVICE;
        else if (serviceRequests.get(position).getType().equals("valuePlusService")) {
            return Constants.TYPE_IHB_VALUE_PLUS;
        } else if (serviceRequests.get(position).getType().equals("valueAddedServices")) {
            return Constants.TYPE_VALUE_ADDED_SERVICE;
        }
        else if (serviceRequests.get(position).getType().equals("consultancyServices")) {
            return Constants.TYPE_CONSULTANCY_SERVICE;
        }
        else if (serviceRequests.get(position).getType().equals("askTheExpert")) {
            return Constants.TYPE_ASK_THE_EXPERT;
        }
        else return Constants.TYPE_FINANCIAL_ASSISTANCE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped override, which forwards to the typed overload below.
        // The cast holds because onCreateViewHolder only returns subclasses of the nested
        // ViewHolder.
        onBindViewHolder(((ViewHolder)holder), position);
    }

    /**
     * Picks a branch from holder.getItemViewType(), the value getItemViewType returned when this
     * holder was created, then casts to the matching holder subclass. Every branch except the
     * advisory one starts with the same feedback-strip code. Each branch fills its type-specific
     * fields, and calls bindVideoConsult, only when the request's type string equals the one that
     * mapped to its view type.
     */
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (holder.getItemViewType() == Constants.TYPE_VISUALIZATION) {
            // The request and the cast holder are final because the click listeners created below
            // capture them. Each listener therefore reports the request this holder was bound to
            // in this call.
            final ServiceRequestDetails serviceRequest = serviceRequests.get(position);
            final VisualizationViewHolder viewHolder = (VisualizationViewHolder) holder;
            // Visualization holders are marked not recyclable, so RecyclerView does not return
            // them to its pool for reuse at another position.
            holder.setIsRecyclable(false);
            // Any exception while reading the feedback details is printed, and binding goes on.
            // That includes missing metadata or a null getShowFeedback() being unboxed. In that
            // case the strip keeps its current visibility and feedbackRating is not changed by
            // this row.
            try {
                if (serviceRequest.getMetadata().getFeedbackDetails().getShowFeedback()) {
                    viewHolder.getStepViewContainer(viewHolder).setVisibility(View.VISIBLE);
                    if (serviceRequest.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                        feedbackRating = 0;
                    } else {
                        feedbackRating = serviceRequest.getMetadata().getFeedbackDetails().getFeedbackRating();
                    }
                } else {
                    viewHolder.getStepViewContainer(viewHolder).setVisibility(View.GONE);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Maps the rating onto the five icons. The icon at the rating's index gets its
            // highlighted expression drawable, icons below it get a blank drawable, and icons
            // above it get their plain drawable. For a rating of 3, icons 1 and 2 get
            // ic_good_blank, icon 3 gets ic_good_expression, and icons 4 and 5 get ic_very_good
            // and ic_excellent. A rating of 0, or any value outside 1 to 5, leaves the images
            // untouched.
            if (feedbackRating > 0) {
                switch (feedbackRating) {
                    case 1:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_not_good);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 2:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 3:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 4:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 5:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent_expression);
                        break;
                }
            }
            // A tap on the strip itself sends the rating stored on the request, read at tap time,
            // or 0 when there is none. This differs from the icon taps below, which always send a
            // fixed value.
            viewHolder.getStepViewContainer(viewHolder)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (serviceRequest.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                                feedbackRating = 0;
                            } else {
                                feedbackRating = serviceRequest.getMetadata().getFeedbackDetails().getFeedbackRating();
                            }
                            feedbackListener.onFeedbackRated(feedbackRating,
                                    serviceRequest.getServiceRequestId(), serviceRequest.getRequestedService());
                        }
                    });
            // Each icon sends its own fixed rating, from 1 for the first icon to 5 for the last,
            // with the request id and requested service. None of these taps changes feedbackRating
            // or the images; those only change on the next bind.
            viewHolder.getExp1(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(1,
                            serviceRequest.getServiceRequestId(), serviceRequest.getRequestedService());
                }
            });
            viewHolder.getExp2(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(2,
                            serviceRequest.getServiceRequestId(), serviceRequest.getRequestedService());
                }
            });
            viewHolder.getExp3(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(3,
                            serviceRequest.getServiceRequestId(), serviceRequest.getRequestedService());
                }
            });
            viewHolder.getExp4(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(4,
                            serviceRequest.getServiceRequestId(), serviceRequest.getRequestedService());
                }
            });
            viewHolder.getExp5(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(5,
                            serviceRequest.getServiceRequestId(), serviceRequest.getRequestedService());
                }
            });
            // Everything below reads getMetadata().getVisualizationDetails() without a null check,
            // so a visualization request must carry visualization details.
            if (!TextUtils.isEmpty(serviceRequest.getType()) && serviceRequest.getType().equals("visualization")) {
                // Picks the step builder. A resource path plus a non-zero request id uses
                // buildDesignSteps. Any other row, including one whose id is 0, uses
                // buildDesignStepsWithSketch. In both cases, a plan type of "Upload 3D Model" or
                // "VR demo", compared ignoring case, switches to
                // buildDesignStepsAllPriorCompleted.
                if (!TextUtils.isEmpty(serviceRequest.getMetadata().getVisualizationDetails().getResourcePath())
                        && serviceRequest.getMetadata().getVisualizationDetails().getServiceRequestId() != 0) {
                    if (serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan() != null) {
                        if (serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan().equalsIgnoreCase("Upload 3D Model") || serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan().equalsIgnoreCase("VR demo"))
                            planStates = MyDesignUtils.buildDesignStepsAllPriorCompleted(serviceRequest.getMetadata().getVisualizationDetails(), context);
                        else
                            planStates = MyDesignUtils.buildDesignSteps(serviceRequest.getMetadata().getVisualizationDetails(), context);
                    } else {
                        planStates = MyDesignUtils.buildDesignSteps(serviceRequest.getMetadata().getVisualizationDetails(), context);
                    }
                } else {
                    if (serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan() != null) {
                        if (serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan().equalsIgnoreCase("Upload 3D Model") || serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan().equalsIgnoreCase("VR demo"))
                            planStates = MyDesignUtils.buildDesignStepsAllPriorCompleted(serviceRequest.getMetadata().getVisualizationDetails(), context);
                        else
                            planStates = MyDesignUtils.buildDesignStepsWithSketch(serviceRequest.getMetadata().getVisualizationDetails(), context);
                    } else {
                        planStates = MyDesignUtils.buildDesignStepsWithSketch(serviceRequest.getMetadata().getVisualizationDetails(), context);
                    }
                }
                // findCurrentStep returns one pair from the freshly built planStates. Its key and
                // value drive the visibility rules in updateStepStates, and its key becomes the
                // title in bindPlanImage when the plan has no name.
                MyDesignUtils.KeyValuePair nextStepStep = MyDesignUtils.findCurrentStep(planStates);
                updateStepStates(viewHolder, nextStepStep, serviceRequest.getMetadata());
                // setupStepView reads the planStates field rather than a parameter, so it must run
                // after planStates has been assigned above for this row.
                setupStepView(viewHolder);
                // The requested service string serves as the image header here. "2D Plan" and "3D
                // Plan" choose those icons and anything else the VR icon. The icon choice and
                // title code in bindPlanImage call equals on it, so it must be non-null.
                bindPlanImage(viewHolder, serviceRequest.getMetadata().getVisualizationDetails(), nextStepStep,
                        serviceRequest.getRequestedService());
                // Floor count and room text are each copied into their detail field when present,
                // independently of each other.
                if (serviceRequest.getMetadata().getVisualizationDetails().getHouseDetails() != null) {
                    if (serviceRequest.getMetadata().getVisualizationDetails().getHouseDetails().getFloorCount() != null) {
                        viewHolder.getFlatDetailText2(viewHolder).setText(serviceRequest.getMetadata().getVisualizationDetails().getHouseDetails().getFloorCount());
                    }
                    if (serviceRequest.getMetadata().getVisualizationDetails().getHouseDetails().getRooms() != null) {
                        viewHolder.getFlatDetailText1(viewHolder).setText(serviceRequest.getMetadata().getVisualizationDetails().getHouseDetails().getRooms());
                    }
                    if (serviceRequest.getMetadata().getVisualizationDetails().getHouseDetails().getFloorCount() != null &&
                            serviceRequest.getMetadata().getVisualizationDetails().getHouseDetails().getRooms() != null) {
                        viewHolder.getFlatRoomLayout(viewHolder).setVisibility(View.GONE);
                    } else {
                        viewHolder.getFlatRoomLayout(viewHolder).setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.getFlatRoomLayout(viewHolder).setVisibility(View.GONE);
                }
                // Both dates go to TimeUtils.formatDisplayDate as the raw strings from the
                // request. A null date leaves that field's text unchanged.
                if (serviceRequest.getRequestedOn() != null) {
                    viewHolder.getDateFlatText(viewHolder).setText(TimeUtils.formatDisplayDate(serviceRequest.getRequestedOn()));
                }
                if (serviceRequest.getEstimatedDeliveryDate() != null) {
                    viewHolder.getExpectedDeliveryStatusText(viewHolder).setText(TimeUtils.formatDisplayDate(serviceRequest.getEstimatedDeliveryDate()));
                }
                CustomerMetaData metadata = serviceRequest.getMetadata();
                metadata.toString();
                MyDesignVr vis = metadata.getVisualizationDetails();
                if (vis != null) {
                    // The status comes from the furthest stage that has one, checked in the order
                    // VR, then 3D, then 2D. A request whose threeDToVR status is set shows it even
                    // when earlier stages also have statuses. Because this runs after
                    // bindPlanImage, the stage title here replaces the step-key title that
                    // bindPlanImage sets for unnamed plans.
                    if (vis.getThreeDToVR() != null
                            && vis.getThreeDToVR().getStatus() != null) {
                        viewHolder.getPlanStatusText(viewHolder).setText(vis.getThreeDToVR().getStatus());
                        // The VR case uses the virtual_reality title whatever the plan type is;
                        // the title is only written when the plan has no name.
                        if (TextUtils.isEmpty(vis.getPlanName())) {
                            if (serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan() != null) {

                                if (serviceRequest.getMetadata().getVisualizationDetails().getTypeOfPlan().equalsIgnoreCase("Vr demo")) {
                                    viewHolder.getTitleText(viewHolder).setText(context.getResources().getString(R.string.virtual_reality));

                                } else {
                                    viewHolder.getTitleText(viewHolder).setText(context.getResources().getString(R.string.virtual_reality));

                                }
                            } else {
                                viewHolder.getTitleText(viewHolder).setText(context.getResources().getString(R.string.virtual_reality));

                            }

                        }
                    } else if (vis.getTwoDToThreeD() != null
                            && vis.getTwoDToThreeD().getStatus() != null) {
                        viewHolder.getPlanStatusText(viewHolder).setText(vis.getTwoDToThreeD().getStatus());
                        if (TextUtils.isEmpty(vis.getPlanName()))
                            viewHolder.getTitleText(viewHolder).setText(context.getResources().getString(R.string.str_plans_threed_elevation));

                    } else if (vis.getIdeaToTwoD() != null
                            && vis.getIdeaToTwoD().getStatus() != null) {
                        viewHolder.getPlanStatusText(viewHolder).setText(vis.getIdeaToTwoD().getStatus());
                        if (TextUtils.isEmpty(vis.getPlanName()))
                            viewHolder.getTitleText(viewHolder).setText(context.getResources().getString(R.string.str_plans_floor_plan));

                    }
                }
                // Runs last, so the video-consult state is set from this request after every other
                // field.
                bindVideoConsult(serviceRequest,viewHolder,position);
            }
        } else if (holder.getItemViewType() == Constants.TYPE_VALUE_ADDED_SERVICE) {
            // Value-added rows show the feedback strip, then the icon, name and request date, then
            // the status capsule, visit date and time, and consultant, all taken from
            // getMetadata().getValueAddedServices().
            final ServiceRequestDetails servReq = serviceRequests.get(position);
            final ValueAddedServiceViewHolder viewHolder = (ValueAddedServiceViewHolder) holder;
            // Same feedback-details read as in the visualization branch; any failure is printed
            // and skipped.
            try {
                if (servReq.getMetadata().getFeedbackDetails().getShowFeedback()) {
                    viewHolder.getStepView(viewHolder).setVisibility(View.VISIBLE);
                    if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                        feedbackRating = 0;
                    } else {
                        feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                    }
                } else {
                    viewHolder.getStepView(viewHolder).setVisibility(View.GONE);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Same icon mapping as in the visualization branch. Only the holder type differs,
            // since each holder class declares its own getExp accessors.
            if (feedbackRating > 0) {
                switch (feedbackRating) {
                    case 1:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_not_good);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 2:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 3:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 4:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 5:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent_expression);
                        break;
                }
            }
            // Strip and icon taps report the same values as in the visualization branch, through
            // listeners recreated on every bind.
            viewHolder.getStepView(viewHolder)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                                feedbackRating = 0;
                            } else {
                                feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                            }
                            feedbackListener.onFeedbackRated(feedbackRating,
                                    servReq.getServiceRequestId(), servReq.getRequestedService());
                        }
                    });
            viewHolder.getExp1(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(1,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp2(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(2,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp3(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(3,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp4(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(4,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp5(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(5,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            // The icon choice uses exact, case-sensitive names. "Vaastu Service" and "Rainwater
            // Harvesting" have their own drawables, and any other name, including differently
            // cased ones, gets the pest-control icon. getRequestedService() must be non-null here,
            // because equals is called on it before any emptiness check.
            if (servReq.getRequestedService().equals("Vaastu Service")) {
                com.squareup.picasso.RequestCreator serviceIconRequest = Picasso.get().load(R.drawable.ic_vaastu_icon);
                serviceIconRequest.placeholder(R.drawable.ic_vaastu_icon);
                serviceIconRequest.error(R.drawable.ic_vaastu_icon);
                serviceIconRequest.into(viewHolder.getValueAddedImage(viewHolder));
            } else if (servReq.getRequestedService().equals("Rainwater Harvesting")) {
                com.squareup.picasso.RequestCreator serviceIconRequest = Picasso.get().load(R.drawable.ic_rain_water_harvesting);
                serviceIconRequest.placeholder(R.drawable.ic_rain_water_harvesting);
                serviceIconRequest.error(R.drawable.ic_rain_water_harvesting);
                serviceIconRequest.into(viewHolder.getValueAddedImage(viewHolder));
            } else {
                com.squareup.picasso.RequestCreator serviceIconRequest = Picasso.get().load(R.drawable.ic_pest_control);
                serviceIconRequest.placeholder(R.drawable.ic_pest_control);
                serviceIconRequest.error(R.drawable.ic_pest_control);
                serviceIconRequest.into(viewHolder.getValueAddedImage(viewHolder));
            }
            // The raw service name is shown first and then replaced by a resource string for the
            // three known names, which are compared ignoring case. So "pest control" shows the
            // pest_control_new text, while an unknown name is shown as received.
            if(servReq.getType().equals("valueAddedServices")) {
                if (!TextUtils.isEmpty(servReq.getRequestedService())) {
                    viewHolder.getServiceNameText(viewHolder).setText(servReq.getRequestedService());
                    if(servReq.getRequestedService().equalsIgnoreCase("Rainwater Harvesting")){
                        viewHolder.getServiceNameText(viewHolder).setText(context.getResources().getString(R.string.str_rain_water_harvesting_main));
                    }
                    if(servReq.getRequestedService().equalsIgnoreCase("Pest Control")){
                        viewHolder.getServiceNameText(viewHolder).setText(context.getResources().getString(R.string.pest_control_new));
                    }
                    if(servReq.getRequestedService().equalsIgnoreCase("Vaastu Service")){
                        viewHolder.getServiceNameText(viewHolder).setText(context.getResources().getString(R.string.vaastu_check));
                    }
                }
                // setDayMonthYear expects an ISO timestamp with milliseconds and a literal Z, and
                // writes the day, short month and year with no space after the comma.
                if (!TextUtils.isEmpty(servReq.getRequestedOn())) {
                    setDayMonthYear(servReq.getRequestedOn(), viewHolder.getRequestedDateText(viewHolder));
                }
                // The status, visit date, time and consultant all need metadata with value-added
                // details; without them those fields keep whatever they showed before.
                if (servReq.getMetadata() != null && servReq.getMetadata().getValueAddedServices() != null) {
                    if (servReq.getMetadata().getValueAddedServices().getRequestStatus() != null) {
                        if (servReq.getMetadata().getValueAddedServices().getRequestStatus() != null) {
                            String status = servReq.getMetadata().getValueAddedServices().getRequestStatus();
                            // The rejected check compares the status with the localized
                            // str_rejected text, so a status gets the pink capsule and red text
                            // only when it equals that text in the current locale. Every other
                            // status gets the grey capsule and the primary colour.
                            if (context.getResources().getString(R.string.str_rejected).equals(status)){
                                viewHolder.getStatusLayout(viewHolder).setBackgroundResource(R.drawable.round_background_light_pink);
                                viewHolder.getStatusText(viewHolder).setTextColor(context.getResources().getColor(R.color.red));
                            }
                            else {
                                viewHolder.getStatusLayout(viewHolder).setBackgroundResource(R.drawable.rounded_grey_capsule_design);
                                viewHolder.getStatusText(viewHolder).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            }

                            viewHolder.getStatusText(viewHolder).setText(servReq.getMetadata().getValueAddedServices().getRequestStatus());
                        }
                    }
                    // A visit date in yyyy-MM-dd form is shown as dd MMM, yyyy through
                    // setFormattedDate. Without one, both the date and its label are hidden.
                    if (servReq.getMetadata().getValueAddedServices().getDateOfVisit() != null) {
                        viewHolder.getServiceDateText(viewHolder).setVisibility(View.VISIBLE);
                        setFormattedDate(servReq.getMetadata().getValueAddedServices().getDateOfVisit(), viewHolder.getServiceDateText(viewHolder));
                    } else {
                        viewHolder.getServiceDateText(viewHolder).setVisibility(View.GONE);
                        viewHolder.getDateOfVisitText(viewHolder).setVisibility(View.GONE);
                    }
                    // Drops everything from the last colon on, so "10:30:00" shows as "10:30" and
                    // "10:30" shows as "10". The value must contain a colon, because lastIndexOf
                    // returns -1 otherwise and substring(0, -1) throws.
                    if (servReq.getMetadata().getValueAddedServices().getTimeOfVisit() != null) {
                        viewHolder.getServiceTimeText(viewHolder).setVisibility(View.VISIBLE);
                        viewHolder.getServiceTimeText(viewHolder).setText(servReq.getMetadata().getValueAddedServices().getTimeOfVisit().substring(0, servReq.getMetadata().getValueAddedServices().getTimeOfVisit().lastIndexOf(':')));
                    } else {
                        viewHolder.getServiceTimeText(viewHolder).setVisibility(View.GONE);
                        viewHolder.getClockImage(viewHolder).setVisibility(View.GONE);
                    }
                    // The consultant name is shown only when a consultant object with a name
                    // exists; otherwise the name and its caption are both hidden.
                    if (servReq.getMetadata().getValueAddedServices().getConsultant() != null && servReq.getMetadata().getValueAddedServices().getConsultant().getName() != null) {
                        viewHolder.getConsultantNameText(viewHolder).setVisibility(View.VISIBLE);
                        viewHolder.getConsultantNameText(viewHolder).setText(servReq.getMetadata().getValueAddedServices().getConsultant().getName());
                    } else {
                        viewHolder.getConsultantNameText(viewHolder).setVisibility(View.GONE);
                        viewHolder.getConsultText(viewHolder).setVisibility(View.GONE);
                    }
                }
                bindVideoConsult(servReq,viewHolder,position);
            }
        } else if (holder.getItemViewType() == Constants.TYPE_DETAILED_ESTIMATE) {
            // Detailed-estimate rows show a title, dates, a status, a price and a finalised badge,
            // all from getMetadata().getDetailedEstimateDetails().
            final ServiceRequestDetails servReq = serviceRequests.get(position);
            final DetailViewHolder viewHolder = (DetailViewHolder) holder;
            // Same feedback-details read and failure handling as in the other branches.
            try {
                if (servReq.getMetadata().getFeedbackDetails().getShowFeedback()) {
                    viewHolder.getStepView(viewHolder).setVisibility(View.VISIBLE);
                    if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                        feedbackRating = 0;
                    } else {
                        feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                    }
                } else {
                    viewHolder.getStepView(viewHolder).setVisibility(View.GONE);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Same rating-to-icon mapping as in the visualization branch.
            if (feedbackRating > 0) {
                switch (feedbackRating) {
                    case 1:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_not_good);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 2:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 3:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 4:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 5:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent_expression);
                        break;
                }
            }
            // Strip and icon taps send the stored rating or a fixed 1 to 5, as in the other
            // branches.
            viewHolder.getStepView(viewHolder)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                                feedbackRating = 0;
                            } else {
                                feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                            }
                            feedbackListener.onFeedbackRated(feedbackRating,
                                    servReq.getServiceRequestId(), servReq.getRequestedService());
                        }
                    });
            viewHolder.getExp1(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(1,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp2(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(2,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp3(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(3,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp4(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(4,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp5(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(5,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            // Content is filled only when the type string is exactly "detailEstimate".
            if(servReq.getType().equals("detailEstimate")) {
                // The received-on date is set first as a default. The status branches below may
                // write the requested-on or received-on date again.
                if (!TextUtils.isEmpty(servReq.getReceivedOn())) {
                    String dateRequest = formatIsoDate(servReq.getReceivedOn());
                    viewHolder.getPlanDateText(viewHolder).setText(dateRequest);
                }
                // Once the requested service is non-empty, the details object is used here without
                // a null check, so a detailed-estimate request must carry details.
                if (!TextUtils.isEmpty(servReq.getRequestedService()) && !TextUtils.isEmpty(servReq.getMetadata().getDetailedEstimateDetails().getStatus())) {
                    // isFinalized is a string: "0" or "false" hides the final badge, and any other
                    // value, such as "1" or "true", shows it. It must be non-null, because equals
                    // is called on it.
                    if (servReq.getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("0") || servReq.getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("false"))
                        viewHolder.getFinalImage(viewHolder).setVisibility(View.GONE);
                    else {
                        viewHolder.getFinalImage(viewHolder).setVisibility(View.VISIBLE);
                    }

                    // A requested-service value of exactly "0" takes the requested path. The price
                    // is hidden, the requested-on date is shown, and so is the delivery date from
                    // formatDeliveryDate when one is present. Otherwise the requested service is
                    // read as the price for In Progress and Completed statuses.
                    if (servReq.getRequestedService().equals("0")) {
                        viewHolder.getPlanStatusText(viewHolder).setText(context.getResources().getString(R.string.detail_reality_requested));
                        viewHolder.getPlanPriceText(viewHolder).setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(servReq.getRequestedOn())) {
                            String dateReceived = formatIsoDate(servReq.getRequestedOn());
                            viewHolder.getPlanDateText(viewHolder).setText(dateReceived);
                        }
                        if (!TextUtils.isEmpty(servReq.getEstimatedDeliveryDate())) {
                            String deliveryDate = formatDeliveryDate(servReq.getEstimatedDeliveryDate());
                            viewHolder.getExpectedDeliveryStatusText(viewHolder).setText(deliveryDate);
                        }
                    } else if (servReq.getMetadata().getDetailedEstimateDetails().getStatus().equals("In Progress")) {
                        viewHolder.getPlanPriceText(viewHolder).setVisibility(View.VISIBLE);
                        viewHolder.getPlanPriceText(viewHolder).setText(new StringBuilder("\u20B9 ")
                                .append(formatAmountFloat(Float.parseFloat(servReq.getRequestedService()))).toString());
                        viewHolder.getPlanStatusText(viewHolder).setText(context.getResources().getString(R.string.de_estimate_received_new));
                        if (!TextUtils.isEmpty(servReq.getReceivedOn())) {
                            String dateReceived = formatIsoDate(servReq.getReceivedOn());
                            viewHolder.getPlanDateText(viewHolder).setText(dateReceived);
                        }
                    } else if (servReq.getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                        viewHolder.getPlanPriceText(viewHolder).setVisibility(View.VISIBLE);
                        viewHolder.getPlanPriceText(viewHolder).setText(new StringBuilder("\u20B9 ")
                                .append(formatAmountFloat(Float.parseFloat(servReq.getRequestedService()))).toString());
                        viewHolder.getPlanStatusText(viewHolder).setText(context.getResources().getString(R.string.de_estimate_received_new));
                        if (!TextUtils.isEmpty(servReq.getReceivedOn())) {
                            String dateReceived = formatIsoDate(servReq.getReceivedOn());
                            viewHolder.getPlanDateText(viewHolder).setText(dateReceived);
                        }
                    }
                    // Runs after the status branches, so whenever the details object exists the
                    // status text ends up as the raw status string rather than the labels set
                    // above.
                    CustomerMetaData metadata = servReq.getMetadata();
                    if (metadata != null) {
                        DetailedEstimateDetails de = metadata.getDetailedEstimateDetails();
                        if (de != null) {
                            viewHolder.getPlanStatusText(viewHolder).setText(de.getStatus());
                        }
                    }
                }
                // The title is replaced only when the details carry a non-empty title.
                if (!TextUtils.isEmpty(servReq.getMetadata().getDetailedEstimateDetails().getTitle())) {
                    viewHolder.getPlanNameText(viewHolder).setText(servReq.getMetadata().getDetailedEstimateDetails().getTitle());
                }
                bindVideoConsult(servReq,viewHolder,position);
            }
        } else if (holder.getItemViewType() == Constants.TYPE_ADVISORY_SERVICE) {
            // Advisory rows have no feedback strip. Only requests whose requested service is
            // exactly "package" get content, built from the list of requested services in the
            // advisory details.
            final ServiceRequestDetails serviceRequest = serviceRequests.get(position);
            AdvisoryViewHolder viewHolder = (AdvisoryViewHolder) holder;
            if (serviceRequest.getType().equals("advisoryService")) {
                if (serviceRequest.getRequestedService().equals("package")) {
                    viewHolder.getSelectServiceText(viewHolder).setVisibility(View.GONE);
                    viewHolder.getAdvisorDetailsLayout(viewHolder).setVisibility(View.GONE);
                    // Each requested service becomes a tag, with its construction stage as the
                    // name and its own status. The list keeps the original order and feeds
                    // RequestServiceTagAdapter below.
                    ArrayList<GetSelectedPackageList> requestedList = new ArrayList<>();
                    for (int k = 0; k < serviceRequest.getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); k++) {
                        GetSelectedPackageList getSelectedPackageList = new GetSelectedPackageList();
                        getSelectedPackageList.setRequestStatus(serviceRequest.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(k).getRequestStatus());
                        getSelectedPackageList.setServiceName(serviceRequest.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(k).getConstructionStage());
                        requestedList.add(getSelectedPackageList);
                    }
                    List<servicesRequested> inProgressList = new ArrayList<>();
                    // This is the same list object as in the metadata; Collections.min below only
                    // reads it and does not reorder it. It must be non-empty, because
                    // Collections.min throws NoSuchElementException on an empty collection.
                    inProgressList =serviceRequests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested();
                    // The requested-on timestamp is shown through formatIsoDate.
                    if (serviceRequest.getRequestedOn() != null) {
                        String dateReceived = formatIsoDate(serviceRequest.getRequestedOn());
                        viewHolder.getDateRequestedText(viewHolder).setText(dateReceived);
                    }
                    // Orders by status (In Progress, New, Completed), then by slot start time.
                    servicesRequested minService = Collections.min(inProgressList, new Comparator<servicesRequested>() {
                        // indexOf returns the first match, so the statuses rank In Progress 0, New
                        // 1 and Completed 2. Any other status, including null, ranks -1 and so
                        // comes before In Progress. Equal ranks fall back to the slot start time
                        // from sortKey.
                        List<String> order = new ArrayList<>();
                        public int compare(servicesRequested s1, servicesRequested s2) {
                            order.add("In Progress");
                            order.add("New");
                            order.add("Completed");
                            return (order.indexOf(s1.getRequestStatus()) < order.indexOf(s2.getRequestStatus()))
                                    ? -1 : (order.indexOf(s1.getRequestStatus()) > order.indexOf(s2.getRequestStatus()))
                                    ? 1 : sortKey(s1).compareTo(sortKey(s2));
                        }

                        // Returns the slot start as epoch milliseconds. It returns 0 when the slot
                        // is empty, the service date is null or parsing fails, so such entries
                        // sort ahead of dated ones with the same status. For two In Progress
                        // entries on the same day with slots starting at 09:00 AM and 11:00 AM,
                        // the 09:00 one has the smaller key and becomes minService.
                        private Long sortKey(servicesRequested mService) {
                            Long seconds = new Long(0);
                            if (!TextUtils.isEmpty(mService.getTimeSlot())) {
                                // The combined text is parsed in Asia/Kolkata, while the service
                                // date itself is first formatted in the device's default zone.
                                String ISTtimeZoneStr = "Asia/Kolkata";
                                SimpleDateFormat serviceDateTime = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
                                serviceDateTime.setTimeZone(TimeZone.getTimeZone(ISTtimeZoneStr));
                                // The slot is split on whitespace. The first token is used as the
                                // start time and the token after it (or else the last token) as
                                // the AM/PM marker, which the "a" in
                                // the pattern needs for the parse to succeed. For "10:00 AM -
                                // 11:00 AM" this gives "10:00" and "AM", so the parsed text is the
                                // service date followed by " 10:00 AM".
                                String tokens[] = mService.getTimeSlot().split("\\s+");
                                String startTime = tokens[0];
                                String endTime = tokens.length > 1 && tokens[1].matches("(?i)[AP]M") ? tokens[1] : tokens[tokens.length - 1];
                                String formattedDate = null;
                                // With no service date, formattedDate stays null, the parse is
                                // skipped and the key stays 0.
                                if (mService.getServiceDate() != null) {
                                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                    formattedDate = new StringBuilder().append(dateformat.format(mService.getServiceDate())).append(" ").append(startTime).append(" ").append(endTime).toString();
                                }
                                Date date;
                                try {
                                    if (!TextUtils.isEmpty(formattedDate)) {
                                        date = serviceDateTime.parse(formattedDate);
                                        seconds = date.getTime();
                                    }
                                } catch (ParseException e) {

                                }
                            }
                            return seconds;
                        }
                    });
                    // The first-ranked service decides the date, time, advisor and buttons shown
                    // on the card.
                    if (minService != null) {
                            String formattedDate;
                            // formatDisplayDate writes dd MMM,yyyy with no space after the comma.
                            if (!TextUtils.isEmpty(String.valueOf(minService.getServiceDate())) && minService.getServiceDate() != null) {
                                formattedDate = formatDisplayDate(minService.getServiceDate());
                                viewHolder.getServiceDateText(viewHolder).setText(formattedDate);
                            }
                            if (!TextUtils.isEmpty(String.valueOf(minService.getTimeSlot()))) {
                                viewHolder.getClockImage(viewHolder).setVisibility(View.VISIBLE);
                                viewHolder.getServiceTimeText(viewHolder).setText(minService.getTimeSlot());
                            } else {
                                viewHolder.getClockImage(viewHolder).setVisibility(View.GONE);
                            }
                            // New shows the advisor area with the not-assigned text and hides
                            // contact and report. In Progress shows the advisor name only when one
                            // is allotted, and shows contact. Any other status, such as Completed,
                            // hides the advisor area and shows the report link. getRequestStatus()
                            // must be non-null, because equals is called on it.
                            if (minService.getRequestStatus().equals("New")) {
                                viewHolder.getAdvisorDetailsLayout(viewHolder).setVisibility(View.VISIBLE);
                                viewHolder.getAdvisorNameText(viewHolder).setText(context.getResources().getString(R.string.str_not_assigned));
                                viewHolder.getContactButton(viewHolder).setVisibility(View.GONE);
                                viewHolder.getViewReportLayout(viewHolder).setVisibility(View.GONE);
                            }
                            else if (minService.getRequestStatus().equals("In Progress")) {
                                if (minService.getAllotedAdvisor() != null && !TextUtils.isEmpty(minService.getAllotedAdvisor().getName())) {
                                    viewHolder.getAdvisorDetailsLayout(viewHolder).setVisibility(View.VISIBLE);
                                    viewHolder.getAdvisorNameText(viewHolder).setText(minService.getAllotedAdvisor().getName());
                                } else {
                                    viewHolder.getAdvisorDetailsLayout(viewHolder).setVisibility(View.GONE);
                                }
                                viewHolder.getContactButton(viewHolder).setVisibility(View.VISIBLE);
                                viewHolder.getViewReportLayout(viewHolder).setVisibility(View.GONE);
                            }
                            else {
                            viewHolder.getAdvisorDetailsLayout(viewHolder).setVisibility(View.GONE);
                            viewHolder.getViewReportLayout(viewHolder).setVisibility(View.VISIBLE);
                        }
                    }
                    // A new FlexboxLayoutManager with a row direction and a new tag adapter are
                    // created on every bind.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    viewHolder.getServicesRecycler(viewHolder).setLayoutManager(flexboxLayoutManager);
                    // The adapter gets the whole request as well; the tags themselves come from
                    // requestedList.
                    RequestServiceTagAdapter adapter = new RequestServiceTagAdapter(context, requestedList, serviceRequests.get(position));
                    viewHolder.getServicesRecycler(viewHolder).setAdapter(adapter);
                }
                bindVideoConsult(serviceRequest,viewHolder,position);
            }
        } else if (holder.getItemViewType() == Constants.TYPE_IHB_VALUE_PLUS) {
            // Value-plus rows show the feedback strip, a title and icon taken from the service
            // type, and the request date.
            final ServiceRequestDetails servReq = serviceRequests.get(position);
            final ValuePlusServiceViewHolder viewHolder = (ValuePlusServiceViewHolder) holder;
            // Same feedback-details read and failure handling as in the other branches.
            try {
                if (servReq.getMetadata().getFeedbackDetails().getShowFeedback()) {
                    viewHolder.getStepView(viewHolder).setVisibility(View.VISIBLE);
                    if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                        feedbackRating = 0;
                    } else {
                        feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                    }
                } else {
                    viewHolder.getStepView(viewHolder).setVisibility(View.GONE);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Same rating-to-icon mapping as in the visualization branch.
            if (feedbackRating > 0) {
                switch (feedbackRating) {
                    case 1:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_not_good);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 2:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 3:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 4:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 5:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent_expression);
                        break;
                }
            }
            // Strip and icon taps send the stored rating or a fixed 1 to 5, as in the other
            // branches.
            viewHolder.getStepView(viewHolder)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                                feedbackRating = 0;
                            } else {
                                feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                            }
                            feedbackListener.onFeedbackRated(feedbackRating,
                                    servReq.getServiceRequestId(), servReq.getRequestedService());
                        }
                    });
            viewHolder.getExp1(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(1,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp2(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(2,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp3(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(3,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp4(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(4,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp5(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(5,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            if(servReq.getType().equals("valuePlusService")) {
                // The title is the type string itself. "Design Service" picks the home-plan icon,
                // "Loan Assistance" the finance icon, and any other type the advisory icon.
                // Without details or a type, the title and icon stay unchanged.
                if (servReq.getMetadata().getValuePlusServiceDetails() != null && !TextUtils.isEmpty(servReq.getMetadata().getValuePlusServiceDetails().getType())) {
                    viewHolder.getTitleText(viewHolder).setText(servReq.getMetadata().getValuePlusServiceDetails().getType());
                    if (servReq.getMetadata().getValuePlusServiceDetails().getType().equals("Design Service"))
                        viewHolder.getTypeIcon(viewHolder).setImageResource(R.drawable.ic_home_plan_icon);
                    else if (servReq.getMetadata().getValuePlusServiceDetails().getType().equals("Loan Assistance"))
                        viewHolder.getTypeIcon(viewHolder).setImageResource(R.drawable.ic_finance_assistance);
                    else viewHolder.getTypeIcon(viewHolder).setImageResource(R.drawable.ic_advisory_serv_new);
                }
                // The requested-on timestamp goes through formatIsoDate, giving the day, short
                // month, comma and year.
                if (servReq.getRequestedOn() != null) {
                    String dateReceived = formatIsoDate(servReq.getRequestedOn());
                    viewHolder.getDateText(viewHolder).setText(dateReceived);
                }
                bindVideoConsult(servReq,viewHolder,position);
            }
        } else if (holder.getItemViewType() == Constants.TYPE_CONSULTANCY_SERVICE) {
            // Consultancy rows show the feedback strip, a service icon and name, the status, a
            // time slot and the requested date.
            final ServiceRequestDetails servReq = serviceRequests.get(position);
            final ConstructionAdvisoryViewHolder viewHolder = (ConstructionAdvisoryViewHolder) holder;
            // Same feedback-details read and failure handling as in the other branches.
            try {
                if (servReq.getMetadata().getFeedbackDetails().getShowFeedback()) {
                    viewHolder.getStepView(viewHolder).setVisibility(View.VISIBLE);
                    if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                        feedbackRating = 0;
                    } else {
                        feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                    }
                } else {
                    viewHolder.getStepView(viewHolder).setVisibility(View.GONE);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Same rating-to-icon mapping as in the visualization branch.
            if (feedbackRating > 0) {
                switch (feedbackRating) {
                    case 1:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_not_good);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 2:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 3:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 4:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 5:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent_expression);
                        break;
                }
            }
            // Strip and icon taps send the stored rating or a fixed 1 to 5, as in the other
            // branches.
            viewHolder.getStepView(viewHolder)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                                feedbackRating = 0;
                            } else {
                                feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                            }
                            feedbackListener.onFeedbackRated(feedbackRating,
                                    servReq.getServiceRequestId(), servReq.getRequestedService());
                        }
                    });
            viewHolder.getExp1(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(1,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp2(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(2,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp3(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(3,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp4(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(4,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp5(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(5,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            // Content is filled only when the type string is exactly "consultancyServices".
            if (servReq.getType().equals("consultancyServices")) {
                if (!TextUtils.isEmpty(servReq.getRequestedService())) {
                    // Eight service names are matched, ignoring case, to an icon and an
                    // mcl_service string. An unmatched name leaves the icon and name text
                    // unchanged.
                    if (servReq.getRequestedService().equalsIgnoreCase("Water Quality Check")) {
                        loadConstructionIcon(R.drawable.ic_water_check, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service1));
                    } else if (servReq.getRequestedService().equalsIgnoreCase("Site Demo for Column and Foundation")) {
                        loadConstructionIcon(R.drawable.ic_site_demo, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service2));
                    } else if (servReq.getRequestedService().equalsIgnoreCase("Sand Quality Check")) {
                        loadConstructionIcon(R.drawable.ic_sand_quality, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service3));
                    } else if (servReq.getRequestedService().equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                        loadConstructionIcon(R.drawable.ic_coarse_aggregative, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service4));
                    } else if (servReq.getRequestedService().equalsIgnoreCase("Concrete Mix Proportioning")) {
                        loadConstructionIcon(R.drawable.ic_concrete, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service5));
                    } else if (servReq.getRequestedService().equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                        loadConstructionIcon(R.drawable.ic_roof_slab, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service6));
                    } else if (servReq.getRequestedService().equalsIgnoreCase("Concrete Compressive Strength Test")) {
                        loadConstructionIcon(R.drawable.ic_stregth, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service7));
                    } else if (servReq.getRequestedService().equalsIgnoreCase("Site Demo For Mansory and Plastering")) {
                        loadConstructionIcon(R.drawable.ic_plastering, viewHolder);
                        viewHolder.getServiceNameText(viewHolder).setText(context.getString(R.string.mcl_service8));
                    }
                }
                // The status, slot and date need consultancy details in the metadata; without them
                // those fields stay unchanged.
                if (servReq.getMetadata() != null && servReq.getMetadata().getConsultancyServices() != null) {
                    if (!TextUtils.isEmpty(servReq.getMetadata().getConsultancyServices().getRequestStatus()))
                        viewHolder.getStatusText(viewHolder).setText(servReq.getMetadata().getConsultancyServices().getRequestStatus());
                    String timeStart = null;
                    String timeEnd = null;
                    // Slot times arrive as 24-hour HH:mm:ss and are shown as 12-hour hh:mm with a
                    // marker, so "14:30:00" becomes "02:30 PM". Both formats use the device
                    // locale, which decides the marker text.
                    if (!TextUtils.isEmpty(servReq.getMetadata().getConsultancyServices().getSlotStartTime())) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                            Date dateObj = sdf.parse(servReq.getMetadata().getConsultancyServices().getSlotStartTime());
                            sdf = new SimpleDateFormat("hh:mm aa");
                            timeStart = sdf.format(dateObj);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(servReq.getMetadata().getConsultancyServices().getSlotEndTime())) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                            Date dateObj = sdf.parse(servReq.getMetadata().getConsultancyServices().getSlotEndTime());
                            sdf = new SimpleDateFormat("hh:mm aa");
                            timeEnd = sdf.format(dateObj);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The two halves are joined as start, spaced hyphen, end, for example "09:00
                    // AM - 10:00 AM".
                    viewHolder.getTimeSlotText(viewHolder).setText(timeStart + " - " + timeEnd);

                    // Runs when a visit date exists and shows the requested-on date.
                    // DateFormat.parse reads only the leading yyyy-MM-dd, so a full ISO timestamp
                    // parses too. A null requested date writes an empty string.
                    if (!TextUtils.isEmpty(servReq.getMetadata().getConsultancyServices().getDateOfVisit())) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        SimpleDateFormat yearFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                        String valToShow = null;
                        try {
                            if (servReq.getRequestedOn() != null) {
                                Date dateObj = sdf.parse(servReq.getRequestedOn());
                                valToShow = yearFormat.format(dateObj);
                            } else {
                                valToShow = "";
                            }
                        } catch (ParseException e) {
                        }
                        viewHolder.getRequestedDateText(viewHolder).setText(valToShow);
                    }
                }

                bindVideoConsult(servReq,viewHolder,position);
            }
        } else if (holder.getItemViewType() == Constants.TYPE_ASK_THE_EXPERT) {
                // Ask-the-expert rows show the feedback strip, a category icon, a fixed service
                // name, the status, the subcategory and the scheduled call time and date.
                final ServiceRequestDetails servReq = serviceRequests.get(position);
                final AskTheExpertViewHolder viewHolder = (AskTheExpertViewHolder) holder;
            // Same feedback-details read and failure handling as in the other branches.
            try {
                if (servReq.getMetadata().getFeedbackDetails().getShowFeedback()) {
                    viewHolder.getStepView(viewHolder).setVisibility(View.VISIBLE);
                    if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                        feedbackRating = 0;
                    } else {
                        feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                    }
                } else {
                    viewHolder.getStepView(viewHolder).setVisibility(View.GONE);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Same rating-to-icon mapping as in the visualization branch.
            if (feedbackRating > 0) {
                switch (feedbackRating) {
                    case 1:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_not_good);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 2:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 3:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 4:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 5:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent_expression);
                        break;
                }
            }
            // Strip and icon taps send the stored rating or a fixed 1 to 5, as in the other
            // branches.
            viewHolder.getStepView(viewHolder)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                                feedbackRating = 0;
                            } else {
                                feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                            }
                            feedbackListener.onFeedbackRated(feedbackRating,
                                    servReq.getServiceRequestId(), servReq.getRequestedService());
                        }
                    });
            viewHolder.getExp1(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(1,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp2(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(2,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp3(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(3,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp4(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(4,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp5(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(5,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            if (servReq.getType().equals("askTheExpert")) {
                // The service name is a fixed resource string. The icon follows the category,
                // matched ignoring case, and the Materials icon is also used for any unknown
                // category. getAskTheExpert() and its category must be non-null here, since this
                // part is outside the try block below.
                if (!TextUtils.isEmpty(servReq.getRequestedService())) {
                    viewHolder.getServiceNameText(viewHolder).setText(context.getResources().getString(R.string.ask_the_expert_toggle));
                    if (servReq.getMetadata().getAskTheExpert().getCategory().equalsIgnoreCase("Materials")) {
                        loadExpertCategoryIcon(R.drawable.ic_material, viewHolder);
                    } else if (servReq.getMetadata().getAskTheExpert().getCategory().equalsIgnoreCase("Experts")) {
                        loadExpertCategoryIcon(R.drawable.ic_experts, viewHolder);
                    } else if (servReq.getMetadata().getAskTheExpert().getCategory().equalsIgnoreCase("Construction Queries")) {
                        loadExpertCategoryIcon(R.drawable.ic_construction, viewHolder);
                    } else if (servReq.getMetadata().getAskTheExpert().getCategory().equalsIgnoreCase("utec Services / Solutions")) {
                        loadExpertCategoryIcon(R.drawable.ic_utec_services, viewHolder);
                    } else {
                        loadExpertCategoryIcon(R.drawable.ic_material, viewHolder);
                    }
                }
                if (servReq.getMetadata() != null && servReq.getMetadata().getAskTheExpert() != null) {
                    // Any exception while filling the status, subcategory, time and date is caught
                    // and dropped, so the fields after the failing one stay unchanged.
                    try{

                    if (!TextUtils.isEmpty(servReq.getMetadata().getAskTheExpert().getRequestStatus()))
                        viewHolder.getStatusText(viewHolder).setText(servReq.getMetadata().getAskTheExpert().getRequestStatus());

                    if(!TextUtils.isEmpty(servReq.getMetadata().getAskTheExpert().getSubCategory())){
                        viewHolder.getSubCategoryText(viewHolder).setText(servReq.getMetadata().getAskTheExpert().getSubCategory());
                    }

                    // The scheduled-call time is shown as received; the date is converted from
                    // yyyy-MM-dd to dd MMM, yyyy.
                    if(!TextUtils.isEmpty(servReq.getMetadata().getAskTheExpert().getTimeOfScheduledCall())){
                        viewHolder.getTimeSlotText(viewHolder).setText(servReq.getMetadata().getAskTheExpert().getTimeOfScheduledCall());
                    }
                    if (!TextUtils.isEmpty(servReq.getMetadata().getAskTheExpert().getDateOfScheduledCall())) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        SimpleDateFormat yearFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                        String valToShow = null;
                        try {
                          Date dateObj = sdf.parse(servReq.getMetadata().getAskTheExpert().getDateOfScheduledCall());
                          valToShow = yearFormat.format(dateObj);
                        } catch (ParseException e) {
                        }
                        viewHolder.getRequestedDateText(viewHolder).setText(valToShow);
                    }
                     } catch (Exception e) {
                       e.getMessage();
                     }
                 }
                bindVideoConsult(servReq,viewHolder,position);
            }
        } else {
                // Reached for every view type not handled above. onCreateViewHolder pairs all of
                // those with AssistantViewHolder, so the cast holds for financial assistance and
                // for any unknown type.
                final ServiceRequestDetails servReq = serviceRequests.get(position);
                final AssistantViewHolder viewHolder = (AssistantViewHolder) holder;
            // Same feedback-details read and failure handling as in the other branches.
            try {
                if (servReq.getMetadata().getFeedbackDetails().getShowFeedback()) {
                    viewHolder.getStepView(viewHolder).setVisibility(View.VISIBLE);
                    if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                        feedbackRating = 0;
                    } else {
                        feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                    }
                } else {
                    viewHolder.getStepView(viewHolder).setVisibility(View.GONE);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Same rating-to-icon mapping as in the visualization branch.
            if (feedbackRating > 0) {
                switch (feedbackRating) {
                    case 1:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_not_good);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 2:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_bad_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_bad_expression);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 3:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_very_good);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 4:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_good_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_good_expression);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent);
                        break;
                    case 5:
                        viewHolder.getExp1(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp2(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp3(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp4(viewHolder).setImageResource(R.drawable.ic_excellence_blank);
                        viewHolder.getExp5(viewHolder).setImageResource(R.drawable.ic_excellent_expression);
                        break;
                }
            }
            // Strip and icon taps send the stored rating or a fixed 1 to 5, as in the other
            // branches.
            viewHolder.getStepView(viewHolder)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (servReq.getMetadata().getFeedbackDetails().getFeedbackRating() == null) {
                                feedbackRating = 0;
                            } else {
                                feedbackRating = servReq.getMetadata().getFeedbackDetails().getFeedbackRating();
                            }
                            feedbackListener.onFeedbackRated(feedbackRating,
                                    servReq.getServiceRequestId(), servReq.getRequestedService());
                        }
                    });
            viewHolder.getExp1(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(1,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp2(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(2,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp3(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(3,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp4(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(4,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            viewHolder.getExp5(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackListener.onFeedbackRated(5,
                            servReq.getServiceRequestId(), servReq.getRequestedService());
                }
            });
            // Content is filled only when the type is exactly "financialAssistance"; rows of
            // unknown types get the feedback strip and nothing else.
            if (servReq.getType().equals("financialAssistance")) {
                if (!TextUtils.isEmpty(servReq.getRequestedService())) {
                    // The title is the fixed finance string whenever the request names a service.
                    viewHolder.getPlanNameText(viewHolder).setText(context.getResources().getString(R.string.finance));
                }
                if (!TextUtils.isEmpty(servReq.getRequestedOn())) {
                    String dateRequest = formatIsoDate(servReq.getRequestedOn());
                    viewHolder.getDateText(viewHolder).setText(dateRequest);
                }
                if (servReq.getMetadata() != null) {
                    if (servReq.getMetadata().getFinancialAssistanceDetails() != null) {
                        if (!TextUtils.isEmpty(servReq.getMetadata().getFinancialAssistanceDetails().getStatus())) {
                            // In Progress and Completed pick the requested or received label and
                            // set the date again from the requested-on date. Any other status
                            // leaves the label and date as they are.
                            if (servReq.getMetadata().getFinancialAssistanceDetails().getStatus().equals("In Progress")) {
                                viewHolder.getPlanStatusText(viewHolder).setText(new StringBuilder().append(context.getResources().getString(R.string.financial_assistance)).append(" ").append((context.getResources().getString(R.string.str_requested))).toString());
                                if (!TextUtils.isEmpty(servReq.getRequestedOn())) {
                                    String dateRequest = formatIsoDate(servReq.getRequestedOn());
                                    viewHolder.getDateText(viewHolder).setText(dateRequest);
                                }
                            } else if (servReq.getMetadata().getFinancialAssistanceDetails().getStatus().equals("Completed")) {
                                viewHolder.getPlanStatusText(viewHolder).setText(new StringBuilder().append(context.getResources().getString(R.string.financial_assistance)).append(" ").append(context.getResources().getString(R.string.str_received)).toString());
                                if (!TextUtils.isEmpty(servReq.getRequestedOn())) {
                                    String dateRequest = formatIsoDate(servReq.getRequestedOn());
                                    viewHolder.getDateText(viewHolder).setText(dateRequest);
                                }
                            }
                        }
                        // The amount is grouped Indian-style by formatAmountLong, so 2500000 shows
                        // as "₹ 25,00,000".
                        if (servReq.getMetadata().getFinancialAssistanceDetails().getAmount() != null) {
                            viewHolder.getAmountText(viewHolder).setText(new StringBuilder("\u20B9 ").append(formatAmountLong(servReq.getMetadata().getFinancialAssistanceDetails().getAmount())).toString());
                        }
                    }
                    // As in the detailed-estimate branch, whenever financial details exist this
                    // replaces the status labels set above with the raw status string.
                    FinancialAssistanceDetails fs = servReq.getMetadata().getFinancialAssistanceDetails();
                    if (fs != null) {
                        viewHolder.getPlanStatusText(viewHolder).setText(fs.getStatus());
                    }
                }
                // The video-consult setup runs last for the financial row too.
                bindVideoConsult(servReq,viewHolder,position);
            }
        }
    }

    /**
     * Inflates one layout per view type without attaching it to the parent, since RecyclerView
     * attaches it itself. Any view type without its own case, including the financial one, gets
     * the financial-assistance layout and AssistantViewHolder, matching the else branch of
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        RecyclerView.ViewHolder holder;
        if (viewType == Constants.TYPE_VISUALIZATION) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_visualization, viewGroup, false);
            holder = new VisualizationViewHolder(view);
        } else if (viewType == Constants.TYPE_DETAILED_ESTIMATE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_detail_estimate, viewGroup, false);
            holder = new DetailViewHolder(view);
        } else if (viewType == Constants.TYPE_ADVISORY_SERVICE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_advisory, viewGroup, false);
            holder = new AdvisoryViewHolder(view);
        } else if (viewType == Constants.TYPE_IHB_VALUE_PLUS) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_ihb_value_plus, viewGroup, false);
            holder = new ValuePlusServiceViewHolder(view);
        } else if (viewType == Constants.TYPE_VALUE_ADDED_SERVICE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_value_added, viewGroup, false);
            holder = new ValueAddedServiceViewHolder(view);
        }
        else if (viewType == Constants.TYPE_CONSULTANCY_SERVICE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_construction_advisory, viewGroup, false);
            holder = new ConstructionAdvisoryViewHolder(view);
        } else if (viewType == Constants.TYPE_ASK_THE_EXPERT) {
            // The inflated view is also kept in askTheExpertView, replacing the one from any
            // earlier ask-the-expert row.
            askTheExpertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_ask_the_expert, viewGroup, false);
            holder = new AskTheExpertViewHolder(askTheExpertView);
        }
        else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_request_financial_assistance_new, viewGroup, false);
            holder = new AssistantViewHolder(view);
        }

        return holder;
    }

    /**
     * Parses the response three times with the same ISO pattern and formats the day, month and
     * year separately, writing them as day, space, short month, comma and year with no space after
     * the comma. The Z in the pattern is a literal, so the text is read in the device's default
     * zone and the parts come back as written. A month field of 03 gives "Mar". The input must
     * include milliseconds and the trailing Z to match, and a null response leaves the text
     * unchanged.
     */
    public final void setDayMonthYear(String response, TextView textValue) {
        if (response != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            SimpleDateFormat yearFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            String day = null;
            try {
                Date dateObj = sdf.parse(response);
                day = yearFormat.format(dateObj);
            } catch (ParseException e) {
            }

            SimpleDateFormat month;
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            String month_name = null;
            try {
                Date dateObj = sdf.parse(response);
                month = new SimpleDateFormat("MM", Locale.ENGLISH);
                month_name = getMonthAbbreviation(month.format(dateObj));
            } catch (ParseException e) {
            }

            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            month = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            String year = null;
            try {
                Date dateObj = sdf.parse(response);
                year = month.format(dateObj);
            } catch (ParseException e) {
            }
            textValue.setText(day + " " + month_name + "," + year);
        }
    }
    /**
     * Parses the same way as setDayMonthYear, but returns the text, with a space after the comma,
     * instead of writing it. A null input returns null.
     */
    public final String formatIsoDate(String inputDate){
        if (inputDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            SimpleDateFormat yearFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            String day = null;
            try {
                Date dateObj = sdf.parse(inputDate);
                day = yearFormat.format(dateObj);
            } catch (ParseException e) {
            }

            SimpleDateFormat month;
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            String month_name = null;
            try {
                Date dateObj = sdf.parse(inputDate);
                month = new SimpleDateFormat("MM", Locale.ENGLISH);
                month_name = getMonthAbbreviation(month.format(dateObj));
            } catch (ParseException e) {
            }

            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            month = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            String year = null;
            try {
                Date dateObj = sdf.parse(inputDate);
                year = month.format(dateObj);
            } catch (ParseException e) {
            }
            String result = day + " " + month_name + ", " + year;
            return result;
        }
        else{
            return null;
        }
    }

    /**
     * Rebuilds the date part before the T as day, slash, month, slash, year, using string slicing
     * plus a Calendar round trip for the month, with no time-zone conversion. The input must
     * contain a T, since indexOf returns -1 otherwise and substring throws. A month written as "7"
     * comes out as "07" after the round trip.
     */
    public final String formatDeliveryDate(String inputDate){
        String displayDate;
        String formattedDate = inputDate.substring(0, inputDate.indexOf('T'));
        StringBuilder result = new StringBuilder();
        result.append(formattedDate.substring(formattedDate.lastIndexOf('-') + 1));
        String stringMonth = formattedDate.substring(formattedDate.indexOf('-') + 1, formattedDate.lastIndexOf('-'));
        int finalMonth = Integer.parseInt(stringMonth);
        Calendar cal = Calendar.getInstance();
        // Day 1 keeps the month from rolling over when today is late in the month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months are zero-based, hence the minus one. The default lenient Calendar rolls
        // a month of 13 into the next January, which formats as "01".
        cal.set(Calendar.MONTH, finalMonth - 1);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        String month_name = monthFormat.format(cal.getTime());
        result = new StringBuilder(result.toString() + " / " + month_name + " / ");
        // The year is everything before the first hyphen.
        result.append(formattedDate.substring(0,formattedDate.indexOf('-')));
        displayDate= result.toString();
        return displayDate;
    }

    /**
     * Uses "dd MMM,yyyy", so there is no space after the comma, unlike the "dd MMM, yyyy" that
     * setFormattedDate and bindVideoConsult use. The Date is formatted in the device's default
     * zone.
     */
    public final String formatDisplayDate(Date inputDate){
        String displayDate;
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH);
        displayDate = outputFormat.format(inputDate);
        return displayDate;
    }

    /**
     * Turns a two-digit month number into its English three-letter name by parsing it as a month
     * and formatting it back, so "03" becomes "Mar" and "12" becomes "Dec".
     */
    public final String getMonthAbbreviation(String month)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.ENGLISH);
        SimpleDateFormat mmmm = new SimpleDateFormat("MMM", Locale.ENGLISH);
        Date monthName = null;
        try {
            monthName = sdf.parse(month);
        } catch (ParseException e) {
        }
        return mmmm.format(monthName);

    }

    // Inserts commas in Indian digit grouping, e.g. 12,34,567.
    public final String formatAmountFloat(float amount) {
        // The cast drops the fraction toward zero, so 9999.99 becomes 9999 and shows as "9,999".
        String s = String.valueOf((int) amount);
        String formatted = "";
        String result = "";
        int count = 0, counter = 0;
        // Walks the digits from right to left, building the string in reverse. A comma goes in
        // before the fourth digit and then before every second digit after that. For 98765 the
        // reversed build is "567,89", which the second loop turns into "98,765".
        for (int i = s.length() - 1; i >= 0; i--) {
            count++;
            counter++;
            if (count == 4) {
                formatted = formatted + ",";
                counter = 0;
            }
            if (counter == 2 && count > 4) {
                formatted = formatted + ",";
                counter = 0;
            }

            formatted = formatted + s.charAt(i);
        }
        // Reverses the built string back into reading order.
        for (int i = formatted.length() - 1; i >= 0; i--) {
            result = result + formatted.charAt(i);
        }
        return result;
    }

    // Inserts commas in Indian digit grouping, e.g. 12,34,567.
    public final String formatAmountLong(Long amount) {
        // Same grouping as formatAmountFloat, applied to the full long value with no truncation.
        // The financial branch only calls it with a non-null amount.
        String s = String.valueOf(amount);
        String formatted = "";
        String result = "";
        int count = 0, counter = 0;
        for (int i = s.length() - 1; i >= 0; i--) {
            count++;
            counter++;
            if (count == 4) {
                formatted = formatted + ",";
                counter = 0;
            }
            if (counter == 2 && count > 4) {
                formatted = formatted + ",";
                counter = 0;
            }
            formatted = formatted + s.charAt(i);
        }
        for (int i = formatted.length() - 1; i >= 0; i--) {
            result = result + formatted.charAt(i);
        }
        return result;
    }

    /**
     * Sets the plan icon, the title and the area for a visualization row, shows or hides the
     * finalised badge, and hides the price. The icon is always a local drawable. When a design
     * image and a plan type both exist, Glide loads the VR icon; otherwise Picasso loads the icon
     * named by imageNavHeader. nextStepStep supplies the title when the plan has no name.
     */
    public final void bindPlanImage(VisualizationViewHolder viewHolder, MyDesignVr planData, MyDesignUtils.KeyValuePair nextStepStep, String imageNavHeader){
        if (planData.getDesignImage() != null && !planData.getDesignImage().isEmpty()) {
            if (planData.getTypeOfPlan() != null) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(R.drawable.ic_vr_mode)
                        .placeholder(R.drawable.ic_vr_mode)).error(R.drawable.ic_vr_mode)).into(viewHolder.planImage);
            } else {
                // "2D Plan" and "3D Plan" select those icons and every other header the VR icon.
                // The same three-way choice repeats in each branch below.
                if (imageNavHeader.equals("2D Plan")) {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_twod_icon);
                    planRequest.placeholder(R.drawable.ic_twod_icon);
                    planRequest.error(R.drawable.ic_twod_icon);
                    planRequest.into(viewHolder.planImage, null);
                } else if (imageNavHeader.equals("3D Plan")) {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_3d_one);
                    planRequest.placeholder(R.drawable.ic_3d_one);
                    planRequest.error(R.drawable.ic_3d_one);
                    planRequest.into(viewHolder.planImage, null);
                } else {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_vr_mode);
                    planRequest.placeholder(R.drawable.ic_vr_mode);
                    planRequest.error(R.drawable.ic_vr_mode);
                    planRequest.into(viewHolder.planImage, null);
                }
            }
        } else if (planData.getTypeOfPlan() != null) {
            try {
                if (imageNavHeader.equals("2D Plan")) {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_twod_icon);
                    planRequest.placeholder(R.drawable.ic_twod_icon);
                    planRequest.error(R.drawable.ic_twod_icon);
                    planRequest.into(viewHolder.planImage, null);
                }
                else if (imageNavHeader.equals("3D Plan")) {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_3d_one);
                    planRequest.placeholder(R.drawable.ic_3d_one);
                    planRequest.error(R.drawable.ic_3d_one);
                    planRequest.into(viewHolder.planImage, null);
                }
                else {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_vr_mode);
                    planRequest.placeholder(R.drawable.ic_vr_mode);
                    planRequest.error(R.drawable.ic_vr_mode);
                    planRequest.into(viewHolder.planImage, null);
                }
            } catch (Exception err){
                if (imageNavHeader.equals("2D Plan")) {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_twod_icon);
                    planRequest.placeholder(R.drawable.ic_twod_icon);
                    planRequest.error(R.drawable.ic_twod_icon);
                    planRequest.into(viewHolder.planImage, null);
                }
                else if (imageNavHeader.equals("3D Plan")) {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_3d_one);
                    planRequest.placeholder(R.drawable.ic_3d_one);
                    planRequest.error(R.drawable.ic_3d_one);
                    planRequest.into(viewHolder.planImage, null);
                }
                else {
                    com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_vr_mode);
                    planRequest.placeholder(R.drawable.ic_vr_mode);
                    planRequest.error(R.drawable.ic_vr_mode);
                    planRequest.into(viewHolder.planImage, null);
                }
            }
        } else {
            // With neither a design image nor a plan type, the icon still follows the header.
            if (imageNavHeader.equals("2D Plan")) {
                com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_twod_icon);
                planRequest.placeholder(R.drawable.ic_twod_icon);
                planRequest.error(R.drawable.ic_twod_icon);
                planRequest.into(viewHolder.planImage, null);
            }
            else if (imageNavHeader.equals("3D Plan")) {
                com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_3d_one);
                planRequest.placeholder(R.drawable.ic_3d_one);
                planRequest.error(R.drawable.ic_3d_one);
                planRequest.into(viewHolder.planImage, null);
            }
            else {
                com.squareup.picasso.RequestCreator planRequest = Picasso.get().load(R.drawable.ic_vr_mode);
                planRequest.placeholder(R.drawable.ic_vr_mode);
                planRequest.error(R.drawable.ic_vr_mode);
                planRequest.into(viewHolder.planImage, null);
            }
        }
        // With a plan name, the title is set only for the 2D and 3D headers and left unchanged
        // otherwise. Without one, the title is the current step's key with line breaks removed, so
        // "3D\nPlan" becomes "3DPlan"; a null key leaves the title unchanged.
        if(!TextUtils.isEmpty(planData.getPlanName())){
            if(imageNavHeader.equals("2D Plan"))
                viewHolder.titleText.setText(context.getResources().getString(R.string.str_plans_floor_plan));
            if(imageNavHeader.equals("3D Plan"))
                viewHolder.titleText.setText(context.getResources().getString(R.string.str_plans_threed_elevation));
        }
        else if (nextStepStep.getKey() != null) viewHolder.titleText.setText(nextStepStep.getKey().replace("\n", ""));
        // The area value and its label are shown together, or both hidden when there is no area.
        if (planData.getArea() != null) {
            viewHolder.areaValueText.setText(planData.getArea());
            viewHolder.areaValueText.setVisibility(View.VISIBLE);
            viewHolder.areaLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.areaValueText.setVisibility(View.GONE);
            viewHolder.areaLabel.setVisibility(View.GONE);
        }
        // getIsFinalized() is a Boolean here, unlike the string flag in the detailed-estimate
        // branch. Null and false both hide the badge.
        if (planData.getIsFinalized() != null) {
            if (planData.getIsFinalized() == true) viewHolder.finalImage.setVisibility(View.VISIBLE);
            else viewHolder.finalImage.setVisibility(View.GONE);
        } else {
            viewHolder.finalImage.setVisibility(View.GONE);
        }
        // The price and its label are hidden for every visualization row.
        viewHolder.priceValueText.setVisibility(View.GONE);
        viewHolder.priceLabel.setVisibility(View.GONE);
    }
    /**
     * Loads a local drawable into the ask-the-expert image through Glide, using the same drawable
     * as placeholder and error image, so the same icon shows while loading and on failure.
     */
    public final void loadExpertCategoryIcon(int categoryIcon,AskTheExpertViewHolder viewHolder){
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(categoryIcon)
                .placeholder(categoryIcon)).error(categoryIcon)).error(categoryIcon)).into(viewHolder.serviceImage);
    }
    /**
     * Same Glide load as loadExpertCategoryIcon, writing into the consultancy holder's
     * serviceImage.
     */
    public final void loadConstructionIcon(int imageId,ConstructionAdvisoryViewHolder holder){
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imageId)
                .placeholder(imageId)).error(imageId)).error(imageId)).into(holder.serviceImage);
    }
    /**
     * Sets the visibility of the step tracker, the area-and-price block and the date-and-plot
     * block from the current step. Only Completed and In Progress are handled. Any other status,
     * or a step key that matches none of the layout, 3D or VR resource strings in the current
     * locale, leaves all three views unchanged.
     */
    public final void updateStepStates(VisualizationViewHolder viewHolder, MyDesignUtils.KeyValuePair nextStepStep, CustomerMetaData planData) {
        if ("Completed".equals(nextStepStep.getValue())) {
            String completedText = context.getResources().getString(R.string.str_delivered);
            String stepKey = nextStepStep.getKey();
            // For the layout and 3D steps, both statuses give the same result: tracker shown, area
            // and price hidden, date and plot shown.
            if (context.getResources().getString(R.string.layout_plan).equals(stepKey) ||
                    context.getResources().getString(R.string.sr_layout_plan).equals(stepKey)) {
                viewHolder.stepView.setVisibility(View.VISIBLE);
                viewHolder.areaPriceLayout.setVisibility(View.GONE);
                viewHolder.datePlotLayout.setVisibility(View.VISIBLE);
            } else if (context.getResources().getString(R.string.md_plan_3d).equals(stepKey)
                    || context.getResources().getString(R.string.sr_plan_3d).equals(stepKey)) {
                viewHolder.stepView.setVisibility(View.VISIBLE);
                viewHolder.areaPriceLayout.setVisibility(View.GONE);
                viewHolder.datePlotLayout.setVisibility(View.VISIBLE);
            } else if (context.getResources().getString(R.string.sr_vr).equals(stepKey)) {
                // For a completed VR step, the tracker is hidden when the request has a plan type
                // and shown otherwise. planData.getVisualizationDetails() must be non-null
                // whenever planData is.
                if (planData != null) {
                    if (planData.getVisualizationDetails().getTypeOfPlan() != null)
                        viewHolder.stepView.setVisibility(View.GONE);
                    else viewHolder.stepView.setVisibility(View.VISIBLE);
                } else
                    viewHolder.stepView.setVisibility(View.VISIBLE);
                viewHolder.areaPriceLayout.setVisibility(View.GONE);
                viewHolder.datePlotLayout.setVisibility(View.VISIBLE);
            }
        }
        else if ("In Progress".equals(nextStepStep.getValue())) {
            String statusText = context.getResources().getString(R.string.request_submitted);
            String stepKey = nextStepStep.getKey();
            if (context.getResources().getString(R.string.layout_plan).equals(stepKey) ||
                    context.getResources().getString(R.string.sr_layout_plan).equals(stepKey)) {
                viewHolder.stepView.setVisibility(View.VISIBLE);
                viewHolder.areaPriceLayout.setVisibility(View.GONE);
                viewHolder.datePlotLayout.setVisibility(View.VISIBLE);
            } else if (context.getResources().getString(R.string.md_plan_3d).equals(stepKey) || context.getResources().getString(R.string.sr_plan_3d).equals(stepKey)) {
                viewHolder.stepView.setVisibility(View.VISIBLE);
                viewHolder.areaPriceLayout.setVisibility(View.GONE);
                viewHolder.datePlotLayout.setVisibility(View.VISIBLE);
            } else if (context.getResources().getString(R.string.sr_vr).equals(stepKey)) {
                // An in-progress VR step with a plan type hides the tracker and shows date and
                // plot. Without a plan type, or with null planData, it shows the tracker and the
                // area-and-price block and hides date and plot.
                if (planData != null) {
                    if (planData.getVisualizationDetails().getTypeOfPlan() != null) {
                        viewHolder.stepView.setVisibility(View.GONE);
                        viewHolder.areaPriceLayout.setVisibility(View.GONE);
                        viewHolder.datePlotLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.stepView.setVisibility(View.VISIBLE);
                        viewHolder.areaPriceLayout.setVisibility(View.VISIBLE);
                        viewHolder.datePlotLayout.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.stepView.setVisibility(View.VISIBLE);
                    viewHolder.areaPriceLayout.setVisibility(View.VISIBLE);
                    viewHolder.datePlotLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Formats a yyyy-MM-dd date as dd MMM, yyyy in English, so a month field of 03 shows as "Mar".
     * A null response leaves the text unchanged; a failed parse sets null text, which the TextView
     * shows as empty.
     */
    public final void setFormattedDate(String response, TextView textValue) {
        if (response != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat yearFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            String formattedDate = null;
            try {
                Date dateObj = sdf.parse(response);
                formattedDate = yearFormat.format(dateObj);
            } catch (ParseException e) {
            }
            textValue.setText(formattedDate);
        }
    }
    /**
     * Turns planStates into StepView steps and styles the tracker. Only entries whose value is
     * Completed, In Progress or Not Completed become steps, mapped to COMPLETED, CURRENT and
     * NOT_COMPLETED; all others are dropped. It must run after planStates is assigned for the row
     * being bound.
     */
    public final void setupStepView(VisualizationViewHolder viewHolder) {
        List<Step> stepModelList = new ArrayList<>();
        int counter = 0;
        Map<String, Step.State> myStateMap = new HashMap<String, Step.State>() {{
            put("Completed", Step.State.COMPLETED);
            put("In Progress", Step.State.CURRENT);
            put("Not Completed", Step.State.NOT_COMPLETED);
        }};
        for (MyDesignUtils.KeyValuePair value : planStates) {
            if (!TextUtils.isEmpty(value.getValue()) && myStateMap.get(value.getValue()) != null) {
                counter++;
                stepModelList.add(new Step(value.getKey(), myStateMap.get(value.getValue())));
            }
        }
        int circleStrokeWidth;
            // The spacing is 57 when exactly four steps were kept and 87 for any other count,
            // including zero.
            if (4 == counter) circleStrokeWidth = 57;
            else circleStrokeWidth = 87;
            StepView stepView = viewHolder.stepView;
            stepView.setSteps(stepModelList);
        stepView.setTextSize(12);
            // All three label colours use text_color_light, so step labels look alike in every
            // state; only the line colours differ between incomplete and complete segments.
            stepView.state.incompleteLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
            stepView.state.lineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
            stepView.currentTextColor = ContextCompat.getColor(context, R.color.text_color_light);
            stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.text_color_light);
            stepView.completedTextColor = ContextCompat.getColor(context, R.color.text_color_light);
            // Drawables by state: ic_completed_step for completed, grey_circle for not completed
            // and ic_requested_step for the current step, whatever the local variable names
            // suggest.
            Drawable drawableComplete = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
            stepView.state.completedIcon = drawableComplete;
            Drawable drawableCurrent = ContextCompat.getDrawable(context, R.drawable.grey_circle);
            stepView.state.notCompletedIcon = drawableCurrent;
            Drawable drawableNotComplete = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
            stepView.state.currentIcon = drawableNotComplete;
            stepView.setStepSpacing(circleStrokeWidth);
    }
    /**
     * Common base for every holder, so the untyped onBindViewHolder can cast once. Its own onClick
     * does nothing, and the subclasses override it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public ViewHolder(View view) {
            super(view);

        }

        @Override
        public void onClick(View view) {

        }
    }


    /**
     * Holds the value-added row's views, found once in the constructor. The rating icons are
     * looked up inside the included step view, so that include must contain the ids exp1 to exp5.
     */
    public  class ValueAddedServiceViewHolder extends ViewHolder implements View.OnClickListener {
        public ImageView valueAddedImage;
        public TextView serviceNameText;
        public TextView requestedDateText;
        public TextView statusText;
        public LinearLayout statusLayout;
        public TextView serviceDateText;
        public TextView serviceTimeText;
        public TextView dateOfVisitText;
        public TextView consultantNameText;
        public TextView consultText;
        public ImageView clockImage;
        public CardView cardView;
        public View stepView;
        public ImageView expStep1, expStep2, expStep3, expStep4, expStep5;

        public ValueAddedServiceViewHolder(View itemView) {
            super(itemView);
            cardView= itemView.findViewById(R.id.value_added_cardview);
            valueAddedImage = itemView.findViewById(R.id.value_added_image);
            serviceNameText = itemView.findViewById(R.id.service_name_txt);
            requestedDateText =itemView.findViewById(R.id.requested_date_text);

            statusLayout = itemView.findViewById(R.id.status_linear);

            statusText = itemView.findViewById(R.id.service_status_text);
            LinearLayout consultantLayout = itemView.findViewById(R.id.consultant_linear);
            serviceDateText = itemView.findViewById(R.id.service_date);
            dateOfVisitText =  itemView.findViewById(R.id.date_of_visit_txt);
            serviceTimeText = itemView.findViewById(R.id.service_time);
            consultantNameText =  itemView.findViewById(R.id.consultant_name_txt);
            consultText = itemView.findViewById(R.id.consult_txt);
            clockImage = itemView.findViewById(R.id.clock_imgg);
            stepView = itemView.findViewById(R.id.include_step_view1);
            expStep1 = stepView.findViewById(R.id.exp1);
            expStep2 = stepView.findViewById(R.id.exp2);
            expStep3 = stepView.findViewById(R.id.exp3);
            expStep4 = stepView.findViewById(R.id.exp4);
            expStep5 = stepView.findViewById(R.id.exp5);
            // Both the row and the card send taps to onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        /**
         * Each getter returns the field of the holder passed in, not of this one, so callers pass
         * the same holder they call it on, as onBindViewHolder does.
         */
        public View getStepView(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.stepView;
        }

        public ImageView getExp1(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.expStep1;
        }

        public ImageView getExp2(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.expStep2;
        }

        public ImageView getExp3(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.expStep3;
        }

        public ImageView getExp4(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.expStep4;
        }

        public ImageView getExp5(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.expStep5;
        }

        public ImageView getValueAddedImage(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.valueAddedImage;
        }

        public TextView getServiceNameText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.serviceNameText;
        }

        public TextView getRequestedDateText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.requestedDateText;
        }

        public LinearLayout getStatusLayout(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.statusLayout;
        }

        public TextView getStatusText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.statusText;
        }

        public TextView getServiceDateText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.serviceDateText;
        }

        public TextView getDateOfVisitText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.dateOfVisitText;
        }

        public TextView getServiceTimeText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.serviceTimeText;
        }

        public ImageView getClockImage(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.clockImage;
        }

        public TextView getConsultantNameText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.consultantNameText;
        }

        public TextView getConsultText(ValueAddedServiceViewHolder viewHolder) {
            return viewHolder.consultText;
        }

        /**
         * A card tap reports VIEW_VALUE_ADDED_SERVICE and any other tap, including the row itself,
         * reports ROW_CLICKED. Both carry the current layout position. Nothing is reported when
         * there is no listener.
         */
        @Override
        public void onClick(View v) {
            int intentId = ClickAction.ROW_CLICKED;
            if (clickListener != null) {
                if (v.getId() == R.id.value_added_cardview) {
                    intentId = ClickAction.VIEW_VALUE_ADDED_SERVICE;

                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), intentId);
            }
        }
    }
    /**
     * Holds the detailed-estimate views. The card is a local, used only to register this holder as
     * its click listener.
     */
    public  class DetailViewHolder extends ViewHolder implements View.OnClickListener {
        public  final TextView planNameText;
        public  final TextView planDateText;
        public  final TextView planStatusText;
        public  final TextView planPriceText;
        public  final TextView expectedDeliveryStatusText;
        public  final ImageView finalImage;
        public View stepView;
        public ImageView expStep1, expStep2, expStep3, expStep4, expStep5;
        public DetailViewHolder(View itemView) {
            super(itemView);
            CardView cardView= itemView.findViewById(R.id.detailed_estimate_cardview);
            planNameText = itemView.findViewById(R.id.de_plan_name_text);
            planDateText = itemView.findViewById(R.id.de_plan_date_text);
            planStatusText =  itemView.findViewById(R.id.de_plan_status_text);
            planPriceText = itemView.findViewById(R.id.de_plan_price);
            finalImage = itemView.findViewById(R.id.final_image);
            expectedDeliveryStatusText = itemView.findViewById(R.id.de_expected_delivery_status);
            stepView = itemView.findViewById(R.id.include_step_view1);
            expStep1 = stepView.findViewById(R.id.exp1);
            expStep2 = stepView.findViewById(R.id.exp2);
            expStep3 = stepView.findViewById(R.id.exp3);
            expStep4 = stepView.findViewById(R.id.exp4);
            expStep5 = stepView.findViewById(R.id.exp5);
            itemView.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        public View getStepView(DetailViewHolder viewHolder) {
            return viewHolder.stepView;
        }

        public ImageView getExp1(DetailViewHolder viewHolder) {
            return viewHolder.expStep1;
        }

        public ImageView getExp2(DetailViewHolder viewHolder) {
            return viewHolder.expStep2;
        }

        public ImageView getExp3(DetailViewHolder viewHolder) {
            return viewHolder.expStep3;
        }

        public ImageView getExp4(DetailViewHolder viewHolder) {
            return viewHolder.expStep4;
        }

        public ImageView getExp5(DetailViewHolder viewHolder) {
            return viewHolder.expStep5;
        }

        public ImageView getFinalImage(DetailViewHolder viewHolder) {
            return viewHolder.finalImage;
        }

        public TextView getPlanNameText(DetailViewHolder viewHolder) {
            return viewHolder.planNameText;
        }

        public TextView getPlanDateText(DetailViewHolder viewHolder) {
            return viewHolder.planDateText;
        }

        public TextView getPlanStatusText(DetailViewHolder viewHolder) {
            return viewHolder.planStatusText;
        }

        public TextView getPlanPriceText(DetailViewHolder viewHolder) {
            return viewHolder.planPriceText;
        }

        public TextView getExpectedDeliveryStatusText(DetailViewHolder viewHolder) {
            return viewHolder.expectedDeliveryStatusText;
        }

        /**
         * A card tap reports VIEW_DETAILS_ESTIMATE; any other tap reports ROW_CLICKED.
         */
        @Override
        public void onClick(View v) {
            int intentId = ClickAction.ROW_CLICKED;
            if (clickListener != null) {
                if (v.getId() == R.id.detailed_estimate_cardview) {
                    intentId = ClickAction.VIEW_DETAILS_ESTIMATE;

                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), intentId);
            }
        }
    }

    /**
     * Holds the visualization views. stepView is the HorizontalStepView tracker that setupStepView
     * and updateStepStates use, while stepViewContainer is the included rating strip that the
     * feedback code in onBindViewHolder uses.
     */
    public class VisualizationViewHolder extends ViewHolder implements View.OnClickListener {
        public  final ImageView planImage;
        public  final TextView titleText;
        public  final TextView areaValueText;
        public  final TextView areaLabel;
        public  final TextView priceValueText;
        public  final TextView priceLabel;
        public  final TextView planStatusText;
        public  final HorizontalStepView stepView;
        public  final RelativeLayout areaPriceLayout;
        public  final RelativeLayout datePlotLayout;
        public  final TextView dateFlatText;
        public  final TextView expectedDeliveryStatusText;
        public  final TextView flatDetailText2;
        public  final TextView flatDetailText1;
        public  final LinearLayout flatRoomLayout;
        public  final ImageView  finalImage;
        public View stepViewContainer;
        public ImageView expStep1, expStep2, expStep3, expStep4, expStep5;



        public VisualizationViewHolder(View itemView) {
            super(itemView);
            planImage = itemView.findViewById(R.id.plan_image);
            titleText = itemView.findViewById(R.id.title_plan_text);
            areaLabel = itemView.findViewById(R.id.area);
            areaValueText= itemView.findViewById(R.id.area_value_text);
            priceLabel = itemView.findViewById(R.id.price);
            priceValueText = itemView.findViewById(R.id.price_value_text);
             planStatusText =  itemView.findViewById(R.id.plan_status_tex);
            stepView = itemView.findViewById(R.id.step_view);
            areaPriceLayout = itemView.findViewById( R.id.ubs_area_price_relative);
            datePlotLayout =  itemView.findViewById(R.id.date_plot_relative);
            dateFlatText =  itemView.findViewById(R.id.date_flat_text);
            flatDetailText2 =  itemView.findViewById(R.id.flat_detail_text_2);
            flatDetailText1 =  itemView.findViewById(R.id.flat_detail_text_1);
            flatRoomLayout = itemView.findViewById(R.id.flat_room_layout);
            RelativeLayout mainRelative = itemView.findViewById( R.id.main_relative);
            finalImage=  itemView.findViewById( R.id.final_image);
            expectedDeliveryStatusText = itemView.findViewById( R.id.de_expect_delivery_status);
            TextView requestService = itemView.findViewById( R.id.complete_2d_request);
            TextView expectedDeliveryDate = itemView.findViewById(R.id.de_expected_delivery_lb);
            stepViewContainer = itemView.findViewById(R.id.include_step_view1);
            expStep1 = stepViewContainer.findViewById(R.id.exp1);
            expStep2 = stepViewContainer.findViewById(R.id.exp2);
            expStep3 = stepViewContainer.findViewById(R.id.exp3);
            expStep4 = stepViewContainer.findViewById(R.id.exp4);
            expStep5 = stepViewContainer.findViewById(R.id.exp5);
            itemView.setOnClickListener(this);
            // The main_relative container and the row both route taps to onClick.
            mainRelative.setOnClickListener(this);
        }

        public View getStepViewContainer(VisualizationViewHolder viewHolder) {
            return viewHolder.stepViewContainer;
        }

        public ImageView getExp1(VisualizationViewHolder viewHolder) {
            return viewHolder.expStep1;
        }

        public ImageView getExp2(VisualizationViewHolder viewHolder) {
            return viewHolder.expStep2;
        }

        public ImageView getExp3(VisualizationViewHolder viewHolder) {
            return viewHolder.expStep3;
        }

        public ImageView getExp4(VisualizationViewHolder viewHolder) {
            return viewHolder.expStep4;
        }

        public ImageView getExp5(VisualizationViewHolder viewHolder) {
            return viewHolder.expStep5;
        }

        public TextView getDateFlatText(VisualizationViewHolder viewHolder) {
            return viewHolder.dateFlatText;
        }

        public TextView getExpectedDeliveryStatusText(VisualizationViewHolder viewHolder) {
            return viewHolder.expectedDeliveryStatusText;
        }

        public TextView getFlatDetailText1(VisualizationViewHolder viewHolder) {
            return viewHolder.flatDetailText1;
        }

        public TextView getFlatDetailText2(VisualizationViewHolder viewHolder) {
            return viewHolder.flatDetailText2;
        }

        public TextView getPlanStatusText(VisualizationViewHolder viewHolder) {
            return viewHolder.planStatusText;
        }

        public LinearLayout getFlatRoomLayout(VisualizationViewHolder viewHolder) {
            return viewHolder.flatRoomLayout;
        }

        public TextView getTitleText(VisualizationViewHolder viewHolder) {
            return viewHolder.titleText;
        }

        /**
         * A tap on main_relative reports VIEW_DETAILS_VISUALIZATION and any other tap reports
         * ROW_CLICKED. These click codes do not follow the view-type numbers, even where the
         * numbers coincide.
         */
        @Override
        public void onClick(View v) {
            int intentId = ClickAction.ROW_CLICKED;
            if (clickListener != null) {
                if (v.getId() == R.id.main_relative) {
                    intentId = ClickAction.VIEW_DETAILS_VISUALIZATION;

                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), intentId);
            }
        }
    }
    /**
     * Holds the advisory views and wires the row, contact button, report link, feedback text and
     * card to onClick. The rating icons are looked up but kept only as locals, so this holder has
     * no getExp accessors.
     */
    public class AdvisoryViewHolder extends ViewHolder implements View.OnClickListener {
        public  final TextView selectServiceText;
        public  final LinearLayout advisorDetailsLayout;
        public  final TextView serviceDateText;
        public  final TextView serviceTimeText;
        public  final TextView dateRequestedText;
        public  final TextView advisorNameText;
        public  final Button contactButton;
        public  final LinearLayout viewReportLayout;
        public  final RecyclerView  servicesRecycler;
        public  final ImageView clockImage;
        public View stepView;

        public AdvisoryViewHolder(View itemView) {
            super(itemView);
            TextView asRequestedService = itemView.findViewById(R.id.as_request_service_txt);
            LinearLayout requestedServiceLayout =itemView.findViewById(R.id.request_layout);
            servicesRecycler = itemView.findViewById( R.id.as_requested_service_recycler);
            TextView visitDateText = itemView.findViewById(R.id.date_of_visit_txt);
            serviceDateText = itemView.findViewById(R.id.service_date);
            serviceTimeText = itemView.findViewById( R.id.service_time);
            advisorDetailsLayout =   itemView.findViewById(R.id.advisor_details_layout);
            TextView allocatedAdvisor =itemView.findViewById(R.id.allocated_advisor_txt);
            advisorNameText =itemView.findViewById(R.id.advisor_name);
            contactButton =  itemView.findViewById(R.id.contact);
            viewReportLayout = itemView.findViewById(R.id.view_report_layout);
            Button viewReportText =  itemView.findViewById(R.id.view_report);
            TextView feedbackText =  itemView.findViewById(R.id.feedback_txt);
            clockImage = itemView.findViewById(R.id.clock_imgg);
            selectServiceText =itemView.findViewById(R.id.select_service_txt);
            CardView cardView= itemView.findViewById(R.id.as_detail_cardview);
            dateRequestedText = itemView.findViewById(R.id.date_requested_text);
            LinearLayout statusLayout = itemView.findViewById(R.id.cs_plan_status_linear);
            TextView planStatusText = itemView.findViewById(R.id.cs_plan_status_text);
            stepView = itemView.findViewById(R.id.include_step_view1);
            ImageView exp1 = stepView.findViewById(R.id.exp1);
            ImageView exp2 = stepView.findViewById(R.id.exp2);
            ImageView exp3 = stepView.findViewById(R.id.exp3);
            ImageView exp4 = stepView.findViewById(R.id.exp4);
            ImageView exp5 = stepView.findViewById(R.id.exp5);
            itemView.setOnClickListener(this);
            contactButton.setOnClickListener(this);
            viewReportText.setOnClickListener(this);
            feedbackText.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        public TextView getSelectServiceText(AdvisoryViewHolder viewHolder) {
            return viewHolder.selectServiceText;
        }

        public LinearLayout getAdvisorDetailsLayout(AdvisoryViewHolder viewHolder) {
            return viewHolder.advisorDetailsLayout;
        }

        public TextView getDateRequestedText(AdvisoryViewHolder viewHolder) {
            return viewHolder.dateRequestedText;
        }

        public TextView getServiceDateText(AdvisoryViewHolder viewHolder) {
            return viewHolder.serviceDateText;
        }

        public ImageView getClockImage(AdvisoryViewHolder viewHolder) {
            return viewHolder.clockImage;
        }

        public TextView getServiceTimeText(AdvisoryViewHolder viewHolder) {
            return viewHolder.serviceTimeText;
        }

        public TextView getAdvisorNameText(AdvisoryViewHolder viewHolder) {
            return viewHolder.advisorNameText;
        }

        public Button getContactButton(AdvisoryViewHolder viewHolder) {
            return viewHolder.contactButton;
        }

        public LinearLayout getViewReportLayout(AdvisoryViewHolder viewHolder) {
            return viewHolder.viewReportLayout;
        }

        public RecyclerView getServicesRecycler(AdvisoryViewHolder viewHolder) {
            return viewHolder.servicesRecycler;
        }

        /**
         * Feedback text reports FEEDBACK, report link VIEW_REPORT, card DETAIL_CARD_CLICK and
         * contact CALL_ADVISOR. Any other view, including the row itself, reports ROW_CLICKED.
         */
        @Override
        public void onClick(View v) {
            int intentId = ClickAction.ROW_CLICKED;
            if (clickListener != null) {
                switch (v.getId()) {
                    case R.id.feedback_txt:
                        intentId = ClickAction.FEEDBACK;
                        break;
                    case R.id.view_report:
                        intentId = ClickAction.VIEW_REPORT;
                        break;
                    case R.id.as_detail_cardview:
                        intentId = ClickAction.DETAIL_CARD_CLICK;
                        break;
                    case R.id.contact:
                        intentId = ClickAction.CALL_ADVISOR;
                        break;
                    default:
                        break;
                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), intentId);
            }
        }
    }

    /**
     * Holds the value-plus views; only the row itself is wired to onClick.
     */
    public class ValuePlusServiceViewHolder extends ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final TextView dateText;
        public final ImageView typeIcon;
        public View stepView;
        public ImageView expStep1, expStep2, expStep3, expStep4, expStep5;

        public ValuePlusServiceViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            dateText = itemView.findViewById(R.id.date);
            typeIcon = itemView.findViewById(R.id.type_icon);
            stepView = itemView.findViewById(R.id.include_step_view1);
            expStep1 = stepView.findViewById(R.id.exp1);
            expStep2 = stepView.findViewById(R.id.exp2);
            expStep3 = stepView.findViewById(R.id.exp3);
            expStep4 = stepView.findViewById(R.id.exp4);
            expStep5 = stepView.findViewById(R.id.exp5);
            itemView.setOnClickListener(this);
        }

        public View getStepView(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.stepView;
        }

        public ImageView getExp1(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.expStep1;
        }

        public ImageView getExp2(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.expStep2;
        }

        public ImageView getExp3(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.expStep3;
        }

        public ImageView getExp4(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.expStep4;
        }

        public ImageView getExp5(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.expStep5;
        }

        public TextView getTitleText(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.titleText;
        }

        public ImageView getTypeIcon(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.typeIcon;
        }

        public TextView getDateText(ValuePlusServiceViewHolder viewHolder) {
            return viewHolder.dateText;
        }

        /**
         * Every tap on this row reports ROW_CLICKED with the current layout position.
         */
        @Override
        public void onClick(View v) {
            RecyclerViewClickListener listener = clickListener;
            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }

    /**
     * Holds the financial-assistance views. onCreateViewHolder also uses this holder for any
     * unknown view type.
     */
    public  class AssistantViewHolder extends ViewHolder implements View.OnClickListener {

        public  final TextView planNameText;
        public  final TextView dateText;
        public  final TextView amountText;
        public  final TextView planStatusText;
        public View stepView;
        public ImageView expStep1, expStep2, expStep3, expStep4, expStep5;

        public AssistantViewHolder(View itemView) {
            super(itemView);
            CardView cardView= itemView.findViewById(R.id.financial_assistance_cardview);
             planNameText = itemView.findViewById(R.id.plan_name_text);
             amountText =  itemView.findViewById(R.id.amount_text);
             dateText = itemView.findViewById( R.id.date_text);
             planStatusText =  itemView.findViewById(R.id.plan_status_text);
            stepView = itemView.findViewById(R.id.include_step_view1);
            expStep1 = stepView.findViewById(R.id.exp1);
            expStep2 = stepView.findViewById(R.id.exp2);
            expStep3 = stepView.findViewById(R.id.exp3);
            expStep4 = stepView.findViewById(R.id.exp4);
            expStep5 = stepView.findViewById(R.id.exp5);
            itemView.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        public View getStepView(AssistantViewHolder viewHolder) {
            return viewHolder.stepView;
        }

        public ImageView getExp1(AssistantViewHolder viewHolder) {
            return viewHolder.expStep1;
        }

        public ImageView getExp2(AssistantViewHolder viewHolder) {
            return viewHolder.expStep2;
        }

        public ImageView getExp3(AssistantViewHolder viewHolder) {
            return viewHolder.expStep3;
        }

        public ImageView getExp4(AssistantViewHolder viewHolder) {
            return viewHolder.expStep4;
        }

        public ImageView getExp5(AssistantViewHolder viewHolder) {
            return viewHolder.expStep5;
        }

        public TextView getPlanNameText(AssistantViewHolder viewHolder) {
            return viewHolder.planNameText;
        }

        public TextView getDateText(AssistantViewHolder viewHolder) {
            return viewHolder.dateText;
        }

        public TextView getPlanStatusText(AssistantViewHolder viewHolder) {
            return viewHolder.planStatusText;
        }

        public TextView getAmountText(AssistantViewHolder viewHolder) {
            return viewHolder.amountText;
        }

        /**
         * A card tap reports VIEW_DETAILS_FINANCIAL_ASSISTANCE; any other tap reports ROW_CLICKED.
         */
        @Override
        public void onClick(View v) {
            int intentId = ClickAction.ROW_CLICKED;
            if (clickListener != null) {
                switch (v.getId()) {
                    case R.id.financial_assistance_cardview:
                        intentId = ClickAction.VIEW_DETAILS_FINANCIAL_ASSISTANCE;
                        break;
                    default:
                        break;
                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), intentId);
            }
        }
    }

    /**
     * Holds the ask-the-expert views. The video-call views found here are locals only, because
     * bindVideoConsult looks them up again by id on each bind.
     */
    public  class AskTheExpertViewHolder extends ViewHolder implements View.OnClickListener {

        public  ImageView serviceImage;
        public  CardView cardView;
        public  TextView serviceNameText;
        public  TextView timeSlotText;
        public  TextView requestedDateText;
        public  TextView statusText;
        public  TextView subCategoryText;
        public View stepView;
        public ImageView expStep1, expStep2, expStep3, expStep4, expStep5;

        public AskTheExpertViewHolder(View itemView) {
            super(itemView);
                cardView= itemView.findViewById(R.id.construction_advisory_card);
                serviceNameText =itemView.findViewById(R.id.service_name_txt);
                requestedDateText =itemView.findViewById(R.id.requested_date_text);
                statusText = itemView.findViewById(R.id.service_status_text);
                timeSlotText = itemView.findViewById(R.id.time_slot_tv);
                serviceImage =  itemView.findViewById(R.id.service_img);
                TextView meetingTime = itemView.findViewById(R.id.meeting_time_and_date);
                subCategoryText = itemView.findViewById(R.id.tv_subCat);
                LinearLayout video_call_ll = itemView.findViewById(R.id.video_call_ll);
                TextView video_call_text = itemView.findViewById(R.id.video_call_text);
                stepView = itemView.findViewById(R.id.include_step_view1);
                expStep1 = stepView.findViewById(R.id.exp1);
                expStep2 = stepView.findViewById(R.id.exp2);
                expStep3 = stepView.findViewById(R.id.exp3);
                expStep4 = stepView.findViewById(R.id.exp4);
                expStep5 = stepView.findViewById(R.id.exp5);
                itemView.setOnClickListener(this);
                cardView.setOnClickListener(this);

        }

        public View getStepView(AskTheExpertViewHolder viewHolder) {
            return viewHolder.stepView;
        }

        public ImageView getExp1(AskTheExpertViewHolder viewHolder) {
            return viewHolder.expStep1;
        }

        public ImageView getExp2(AskTheExpertViewHolder viewHolder) {
            return viewHolder.expStep2;
        }

        public ImageView getExp3(AskTheExpertViewHolder viewHolder) {
            return viewHolder.expStep3;
        }

        public ImageView getExp4(AskTheExpertViewHolder viewHolder) {
            return viewHolder.expStep4;
        }

        public ImageView getExp5(AskTheExpertViewHolder viewHolder) {
            return viewHolder.expStep5;
        }

        public TextView getServiceNameText(AskTheExpertViewHolder viewHolder) {
            return viewHolder.serviceNameText;
        }

        public TextView getStatusText(AskTheExpertViewHolder viewHolder) {
            return viewHolder.statusText;
        }
        public TextView getSubCategoryText(AskTheExpertViewHolder viewHolder) {
           return viewHolder.subCategoryText;
        }
        public TextView getTimeSlotText(AskTheExpertViewHolder viewHolder) {
            return viewHolder.timeSlotText;
        }

        public TextView getRequestedDateText(AskTheExpertViewHolder viewHolder) {
            return viewHolder.requestedDateText;
        }

        /**
         * A card tap reports VIEW_ASK_THE_EXPERT. This card shares its id with the construction
         * advisory row, which reports VIEW_CONSTRUCTION_ADVISORY_SERVICE because each holder has
         * its own handler.
         */
        @Override
        public void onClick(View v) {
            int intentId = ClickAction.ROW_CLICKED;
            if (clickListener != null) {
                switch (v.getId()) {
                    case R.id.construction_advisory_card:
                        intentId = ClickAction.VIEW_ASK_THE_EXPERT;
                        break;
                    default:
                        break;
                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), intentId);
            }
        }
    }
    /**
     * Sets up the video-consult button, its label and the meeting line for any row type. It looks
     * the views up by id on holder.itemView, so every row layout needs video_call_ll,
     * video_call_text and meeting_time_and_date. Without a video-consult object the button is
     * hidden. Otherwise the text, background and clickability depend on isVisible, isRequested,
     * whether a join link exists and whether now falls inside the slot. Both flags must be
     * non-null, because equalsIgnoreCase is called on them.
     */
    public final void bindVideoConsult(ServiceRequestDetails servReq, ViewHolder holder, final int position) {
        LinearLayout video_call_ll = holder.itemView.findViewById(R.id.video_call_ll);
        if (servReq.getVideoConsult() != null) {
            TextView video_call_text = holder.itemView.findViewById(R.id.video_call_text);
            TextView meetingTime = holder.itemView.findViewById(R.id.meeting_time_and_date);
            String time = "";
            // The slot is shown only when both ends are present, joined without spaces, for
            // example "10:00-10:30". updateVideoCallClickable gets the raw start and end strings,
            // not this joined text.
            if (!TextUtils.isEmpty(servReq.getVideoConsult().getStartTime()) && !TextUtils.isEmpty(servReq.getVideoConsult().getEndTime()))
                time = servReq.getVideoConsult().getStartTime() + "-" + servReq.getVideoConsult().getEndTime();

            String date = "";
            // The date is converted from yyyy-MM-dd to dd MMM, yyyy in English, the form
            // updateVideoCallClickable compares with today's date.
            if (!TextUtils.isEmpty(servReq.getVideoConsult().getDate())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat yearFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                String valToShow = null;
                try {
                    Date dateObj = sdf.parse(servReq.getVideoConsult().getDate());
                    valToShow = yearFormat.format(dateObj);
                } catch (ParseException e) {
                }
                date = valToShow;
            }
            if (date != "" && time != "") {
                meetingTime.setText(date + " \u2022 " + time);
                meetingTime.setVisibility(View.VISIBLE);
            } else {
                meetingTime.setVisibility(View.GONE);
            }

            // With isVisible "true", the button starts as an enabled request button and is then
            // adjusted by the isRequested branches below.
            if (servReq.getVideoConsult().getIsVisible().equalsIgnoreCase("true")) {
                video_call_ll.setVisibility(View.VISIBLE);
                video_call_text.setText(R.string.request_homeconnect_video_consult);
                video_call_ll.setBackgroundResource(R.drawable.curved_toggle_orange);
                if (date != "" && time != "") {
                    meetingTime.setText(date + " \u2022 " + time);
                    meetingTime.setVisibility(View.VISIBLE);
                } else {
                    meetingTime.setVisibility(View.GONE);
                }
                // Requested: the button starts disabled with the requested label. With a date, a
                // time and a link, updateVideoCallClickable decides whether now is inside the
                // slot; without them videoCallActive is set to false.
                if (servReq.getVideoConsult().getIsRequested().equalsIgnoreCase("true")) {
                    video_call_text.setText(R.string.homeconnect_video_consult_requested);
                    video_call_ll.setBackgroundResource(R.drawable.toggle_background_content_orange);
                    video_call_ll.setClickable(false);
                    if (date != "" && time != "" && !TextUtils.isEmpty(servReq.getVideoConsult().getLink())) {
                        updateVideoCallClickable(date, servReq.getVideoConsult().getStartTime(), servReq.getVideoConsult().getEndTime(), video_call_ll);
                    } else {
                        videoCallActive = false;
                    }
                    // Inside the slot, the button becomes an enabled join button. Outside it, a
                    // scheduled call with a link shows the join label but stays disabled, and
                    // anything else keeps the requested label.
                    if (videoCallActive) {
                        video_call_text.setText(R.string.homeconnect_video_consult);
                        video_call_ll.setBackgroundResource(R.drawable.curved_toggle_orange);
                        video_call_ll.setClickable(true);
                    } else {
                        if (date != "" && time != "" && !TextUtils.isEmpty(servReq.getVideoConsult().getLink())) {
                            video_call_text.setText(R.string.homeconnect_video_consult);
                            video_call_ll.setBackgroundResource(R.drawable.toggle_background_content_orange);
                            video_call_ll.setClickable(false);

                        } else {
                            video_call_text.setText(R.string.homeconnect_video_consult_requested);
                            video_call_ll.setBackgroundResource(R.drawable.toggle_background_content_orange);
                            video_call_ll.setClickable(false);
                        }
                    }
                } else {
                    // Not yet requested but scheduled with a link: the join button is enabled
                    // before the slot check, and the check can only leave it enabled.
                    if (date != "" && time != "" && !TextUtils.isEmpty(servReq.getVideoConsult().getLink())) {
                        meetingTime.setText(date + " \u2022 " + time);
                        meetingTime.setVisibility(View.VISIBLE);
                        video_call_text.setText(R.string.homeconnect_video_consult);
                        video_call_ll.setBackgroundResource(R.drawable.curved_toggle_orange);
                        video_call_ll.setClickable(true);

                        if (date != "" && time != "") {
                            updateVideoCallClickable(date, servReq.getVideoConsult().getStartTime(), servReq.getVideoConsult().getEndTime(), video_call_ll);
                        }
                        // updateVideoCallClickable has just written the shared field for this
                        // row's meeting date and slot.
                        if (videoCallActive) {
                            video_call_ll.setBackgroundResource(R.drawable.curved_toggle_orange);
                            video_call_ll.setClickable(true);
                        }
                    } else {
                        // No schedule or no link: an enabled request button, with the meeting line
                        // hidden.
                        video_call_text.setText(R.string.request_homeconnect_video_consult);
                        video_call_ll.setBackgroundResource(R.drawable.curved_toggle_orange);
                        video_call_ll.setClickable(true);
                        meetingTime.setVisibility(View.GONE);
                    }

                }
            } else {
                // Any isVisible value other than "true" hides the button; the tap handler below is
                // still attached.
                video_call_ll.setVisibility(View.GONE);
            }
            // Effectively final copies, so the tap handler below can capture this bind's date and
            // time.
            String finalDate = date;
            String finalTime = time;
            video_call_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap checks the slot again when a date and time exist, so a button bound
                    // before the slot opened can join once it has. Without them, the tap reads
                    // whatever videoCallActive was last set to.
                    if (finalDate != "" && finalTime != "") {
                        updateVideoCallClickable(finalDate, servReq.getVideoConsult().getStartTime(), servReq.getVideoConsult().getEndTime(), video_call_ll);
                    }
                    // For a requested call, the tap opens the link with ACTION_VIEW only while the
                    // call is active and the link is non-empty; otherwise it does nothing.
                    // getLink() must be non-null whenever that check is reached.
                    if (servReq.getVideoConsult().getIsRequested().equalsIgnoreCase("true")) {
                        if (videoCallActive && !servReq.getVideoConsult().getLink().isEmpty()) {
                            Uri uri = Uri.parse(servReq.getVideoConsult().getLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            v.getContext().startActivity(intent);
                        }
                    } else {
                        // For a call not yet requested, an active call opens the link. Otherwise
                        // the tap switches the button to the disabled requested look and reports
                        // the request to the click listener.
                        if (videoCallActive) {
                            if (!servReq.getVideoConsult().getLink().isEmpty()) {
                                Uri uri = Uri.parse(servReq.getVideoConsult().getLink());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                v.getContext().startActivity(intent);
                            }
                        } else {
                            video_call_text.setText(R.string.homeconnect_video_consult_requested);
                            video_call_ll.setBackgroundResource(R.drawable.toggle_background_content_orange);
                            video_call_ll.setClickable(false);
                            // The listener receives askTheExpertView, the position captured at
                            // bind and action code 812.
                            clickListener.onRecyclerItemClick(askTheExpertView, position, 812);
                        }
                    }
                }
            });
        } else {
            // Rows without a video-consult object hide the button, and no new tap handler is set.
            video_call_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the consultancy-service views and routes the row and card taps to onClick;
     * loadConstructionIcon writes into serviceImage directly.
     */
    public  class ConstructionAdvisoryViewHolder extends ViewHolder implements View.OnClickListener {

        public  ImageView serviceImage;
        public  CardView cardView;
        public  TextView serviceNameText;
        public  TextView timeSlotText;
        public  TextView requestedDateText;
        public  TextView statusText;
        public View stepView;
        public ImageView expStep1, expStep2, expStep3, expStep4, expStep5;

        public ConstructionAdvisoryViewHolder(View itemView) {
            super(itemView);
            cardView= itemView.findViewById(R.id.construction_advisory_card);
            serviceNameText =itemView.findViewById(R.id.service_name_txt);
            requestedDateText =itemView.findViewById(R.id.requested_date_text);
            statusText = itemView.findViewById(R.id.service_status_text);
            timeSlotText = itemView.findViewById(R.id.time_slot_tv);
            serviceImage =  itemView.findViewById(R.id.service_img);
            stepView = itemView.findViewById(R.id.include_step_view1);
            expStep1 = stepView.findViewById(R.id.exp1);
            expStep2 = stepView.findViewById(R.id.exp2);
            expStep3 = stepView.findViewById(R.id.exp3);
            expStep4 = stepView.findViewById(R.id.exp4);
            expStep5 = stepView.findViewById(R.id.exp5);
            itemView.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        /**
         * Each getter returns the field of the holder passed in, matching the pattern of the other
         * holders.
         */
        public View getStepView(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.stepView;
        }

        public ImageView getExp1(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.expStep1;
        }

        public ImageView getExp2(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.expStep2;
        }

        public ImageView getExp3(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.expStep3;
        }

        public ImageView getExp4(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.expStep4;
        }

        public ImageView getExp5(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.expStep5;
        }

        public TextView getServiceNameText(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.serviceNameText;
        }

        public TextView getStatusText(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.statusText;
        }

        public TextView getTimeSlotText(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.timeSlotText;
        }

        public TextView getRequestedDateText(ConstructionAdvisoryViewHolder viewHolder) {
            return viewHolder.requestedDateText;
        }

        /**
         * A card tap reports VIEW_CONSTRUCTION_ADVISORY_SERVICE; any other tap reports ROW_CLICKED.
         */
        @Override
        public void onClick(View v) {
            int intentId = ClickAction.ROW_CLICKED;
            if (clickListener != null) {
                switch (v.getId()) {
                    case R.id.construction_advisory_card:
                        intentId = ClickAction.VIEW_CONSTRUCTION_ADVISORY_SERVICE;
                        break;
                    default:
                        break;
                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), intentId);
            }
        }
    }

    // Marks the video call active when today is the meeting date and now lies inside the slot.
    public final void updateVideoCallClickable(String date,String startTime,String endTime, LinearLayout linearLayout){
        // Start and end must be ISO local times such as "10:00" or "10:00:00". Anything else, like
        // "10:00 AM", makes LocalTime.parse throw DateTimeParseException. Both times are parsed
        // before the date check, so this also happens on days other than the meeting date. The
        // date argument must be the English "dd MMM, yyyy" form that bindVideoConsult produces,
        // because it is compared as a string with today's date formatted the same way in the
        // device's zone. Both bounds are exclusive: for a 10:00 to 10:30 slot, 10:00:00 and
        // 10:30:00 count as outside and 10:00:01 counts as inside. A slot that runs past midnight,
        // such as 22:00 to 01:00, is never inside, because the time cannot be after the start and
        // before the end at once. On any other day the field is set to false, and this method
        // only ever makes the layout clickable, never unclickable.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
        String currentDate = sdf.format(Calendar.getInstance().getTime());
        // currentTime is formatted in 24-hour HH:mm:ss, the ISO form that LocalTime.parse accepts
        // for the comparison below.
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String currentTime = sdfTime.format(Calendar.getInstance().getTime());
        LocalTime startTimeVal = LocalTime.parse(startTime);
        LocalTime endTimeVal = LocalTime.parse(endTime);
        if(currentDate.equals(date)) {
            LocalTime currentTimeVal = LocalTime.parse(currentTime);
            videoCallActive = currentTimeVal.isAfter(startTimeVal) && currentTimeVal.isBefore(endTimeVal);
            if(videoCallActive){
                linearLayout.setClickable(true);
            }
        } else {
            videoCallActive = false;
        }
    }

}
