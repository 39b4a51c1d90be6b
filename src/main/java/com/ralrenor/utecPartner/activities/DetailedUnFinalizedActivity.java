/*
 * Shows a service request for a detailed estimate. onCreate binds the views, reads
 * serviceRequestId from the Intent, attaches the payments adapter to an empty list and then asks
 * GetServiceRequestCommonClass to fetch the request, with this activity as the callback.
 * onServiceRequestReceived fills the shared lists (docs, payments, timelineItems) that the
 * carousel listener and the adapters read, and it writes the basic details into the bound views. A
 * menu frame opens from the menu icon and closes on any touch outside it. Its upload item opens
 * the plan upload screen. Tapping the main card opens the detailed estimate only after the
 * response shows the request as delivered.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synnapps.carouselview.CarouselView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.adapters.AddOnDetailsAdapter;
import com.ralrenor.utecPartner.adapters.RainwaterHarvestTimelineAdapter;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityDetailedUnFinalizedBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.TimelineList;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ReturnServiceRequestInterface callback is how fetched details come back to this screen,
 * through onServiceRequestReceived.
 */
public class DetailedUnFinalizedActivity extends BaseActivity implements View.OnClickListener
        , GetServiceRequestCommonClass.ReturnServiceRequestInterface {

    public Context context;
    public GetSrDetailsResponse srDetails;
    public PaymentsAdapterNew paymentsAdapter;
    public UtecLoaderView loaderView;
    public ImageView backButton;
    public RelativeLayout timelineOuter, timelineRelative;
    public ImageView timelineArrow;
    public LinearLayout timelineList;
    public RecyclerView timelineRecyclerView;
    public RainwaterHarvestTimelineAdapter timelineAdapter;
    public List<TimelineList> timelineItems = com.android.tools.r8.AppHelpers.createEmptyArrayList();
    /**
     * True while the timeline list is visible: the arrow starts as "up" with the list shown, and
     * the first tap hides the list and flips this to false.
     */
    public Boolean timelineCollapsed = true;
    public FrameLayout menuFrame;
    public ActivityDetailedUnFinalizedBinding binding;

    public static final String TAG = DetailedUnFinalizedActivity.class.getSimpleName();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public List<PaymentDetailsNew> payments = new ArrayList<>();
    /**
     * Defaults to 0 when the Intent has no serviceRequestId extra, and it is forwarded as-is to
     * the fetch and to the upload screen.
     */
    public long serviceRequestId;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getGlobalVisibleRect gives screen coordinates, matching getRawX and getRawY, so the
        // bounds test works wherever the frame sits in the layout.
        final Rect dialogBounds = new Rect();
        menuFrame.getGlobalVisibleRect(dialogBounds);

        // A touch outside the open menu only closes it and returns true, so that touch never
        // reaches the views underneath; touches inside, or with the menu hidden, dispatch
        // normally.
        if (menuFrame.getVisibility() == View.VISIBLE && !dialogBounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            menuFrame.setVisibility(View.GONE);
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.timeline_relative:
            case R.id.service_timeline_down_arrow:
                // Toggles the list: when the flag is true the list is hidden and the arrow points
                // down, otherwise the list is shown with the arrow up; the flag flips after either
                // branch.
                if (timelineCollapsed) {
                    timelineArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                    timelineList.setVisibility(View.GONE);
                } else {
                    timelineArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                    timelineList.setVisibility(View.VISIBLE);
                }
                timelineCollapsed = !timelineCollapsed;
                break;

            case R.id.constraint_layout:

                // srDetails stays null until the fetch callback runs, so an early tap shows the
                // not-finalized toast. The status match ignores case.
                if (srDetails != null && srDetails.getPayload().getData().getBasicDetails().getStatus().equalsIgnoreCase("Request Delivered")) {
                    startActivity(new Intent(DetailedUnFinalizedActivity.this, DetailedEstimateActivity.class));
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.cu_not_finalized), 2);
                }
                break;
            case R.id.menu_icon:
                // The menu stays open until an outside touch (see dispatchTouchEvent) or the
                // upload item hides it.
                menuFrame.setVisibility(View.VISIBLE);

                break;
            case R.id.upload_text:
                menuFrame.setVisibility(View.GONE);
                Intent planUploadIntent = new Intent(DetailedUnFinalizedActivity.this, UploadPlanActivityForDetailedEstimate.class);
                Bundle bundle = new Bundle();
                // The estimate id is forwarded from this activity's own launching Intent, again
                // defaulting to 0, alongside the service request id.
                bundle.putInt("estimate_id", getIntent().getIntExtra("estimate_id", 0));
                bundle.putLong("serviceRequestId", serviceRequestId);
                planUploadIntent.putExtras(bundle);
                startActivity(planUploadIntent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding and its root becomes the content view, so
        // findViewById and the binding fields refer to the same view objects.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_detailed_un_finalized, null, false);
        setContentView(binding.getRoot());
        context = getApplicationContext();

        menuFrame = findViewById(R.id.frame_menu);
        backButton = findViewById(R.id.back_button);
        // The menu starts hidden; dispatchTouchEvent relies on menuFrame being found here before
        // any touch arrives.
        menuFrame.setVisibility(View.GONE);

        ImageView menuIcon = findViewById(R.id.menu_icon);
        menuIcon.setOnClickListener(this);
        CarouselView mCarouselView = findViewById(R.id.carousel_view);
        TextView tv_dateDetailed = findViewById(R.id.txt_date);
        TextView tv_itemNameDetailed = findViewById(R.id.txt_item_name);

        ConstraintLayout constraintLayout = findViewById(R.id.constraint_layout);
        TextView tvPlanAreaDetailed = findViewById(R.id.txt_item_plot_area);
        View viewDivider = findViewById(R.id.view_divider);
        TextView status = findViewById(R.id.service_status);
        constraintLayout.setOnClickListener(this);
        TextView uploadText = findViewById(R.id.upload_text);
        uploadText.setOnClickListener(this);
        TextView tvPriceDetailed = findViewById(R.id.de_plan_price);
        loaderView = findViewById(R.id.utec_loader_view);
        RecyclerView payRecycler = findViewById(R.id.additional_payment_recycler);
        RelativeLayout paymentEmptyView = findViewById(R.id.empty_view);
        timelineOuter = findViewById(R.id.timeline_relative_outer);
        timelineRelative = findViewById(R.id.timeline_relative);
        timelineArrow = findViewById(R.id.service_timeline_down_arrow);
        timelineList = findViewById(R.id.timeline_list_linear);
        timelineRecyclerView = findViewById(R.id.timeline_recyclerview);
        // The initial "up" arrow matches the visible list and timelineCollapsed starting true.
        timelineArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
        backButton.setOnClickListener(this);
        timelineArrow.setOnClickListener(this);
        timelineRelative.setOnClickListener(this);
        timelineOuter.setOnClickListener(this);


        if (getIntent() != null) {
            Intent intent = getIntent();
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            intent.getStringExtra("plan_name");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.orderDetails.additionalPaymentRecycler.setLayoutManager(linearLayoutManager);
        // The adapter holds the same payments list object, so the callback can addAll into it and
        // call notifyDataSetChanged without replacing the adapter.
        paymentsAdapter = new PaymentsAdapterNew(this, paymentClickListener, payments);
        // Nested scrolling is turned off so the list scrolls with the enclosing page instead of on
        // its own.
        binding.orderDetails.additionalPaymentRecycler.setNestedScrollingEnabled(false);
        binding.orderDetails.additionalPaymentRecycler.setAdapter(paymentsAdapter);

        // The fetch is started last, after every view and adapter the callback writes to exists;
        // loaderView is handed over for the request's progress display.
        GetServiceRequestCommonClass.fetchServiceRequest(this, serviceRequestId, loaderView);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Field initializers run during construction, before onCreate, so this listener is already set
     * when onCreate passes it to the payments adapter.
     */
    public final RecyclerViewClickListener paymentClickListener = new DetailedUnFinalizedClickListener(this);


    /**
     * The carousel calls this once per page. It loads the image at docs[position] with a progress
     * placeholder and a no-image error drawable. If building that request throws, for example for
     * a position outside docs, it loads the no-image drawable instead. A failure there is
     * swallowed, leaving the view as it was.
     */
    public final com.synnapps.carouselview.ImageListener imageListener = new com.synnapps.carouselview.ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(DetailedUnFinalizedActivity.this)
                        .load(docs.get(position).getPath())
                        .placeholder(R.drawable.progress_animation_small))
                        .error(R.drawable.no_image_placeholder))
                        .into(imageView);
            } catch (Exception e) {
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(DetailedUnFinalizedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.no_image_placeholder))
                            .into(imageView);
                } catch (Exception en) {
                }

            }
        }
    };
    /**
     * Filled only by the fetch callback; carousel positions index straight into this list.
     */
    public ArrayList<S3DataVastu> docs = new ArrayList<>();


    /*Updates the UI with the received service request details*/

    @Override
    public void onServiceRequestReceived(GetSrDetailsResponse response) {

        // Kept so the card click can check the request status later.
        srDetails = response;

        if (response.getPayload().getData().getBasicDetails().getDocs() != null) {
            docs.addAll(response.getPayload().getData().getBasicDetails().getDocs());
            binding.carouselView.setImageListener(imageListener);
            // The page count comes from the response's docs, which equals docs.size() when docs
            // held nothing before this callback because the same items were just appended.
            binding.carouselView.setPageCount(response.getPayload().getData().getBasicDetails().getDocs().size());
            binding.carouselView.setIndicatorGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }

        ArrayList<AddOnDetails> addOnDetails = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.addOnDetailsOption.setLayoutManager(linearLayoutManager);

        // Each add-on becomes an AddOnDetails carrying its name, status and colour code. A null or
        // empty list hides the whole add-on card instead.
        if (response.getPayload().getData().getAddOnList() != null && response.getPayload().getData().getAddOnList().size() > 0) {
            for (int i = 0; i < response.getPayload().getData().getAddOnList().size(); i++) {
                AddOnDetails details = new AddOnDetails();
                details.setServiceName(response.getPayload().getData().getAddOnList().get(i).name);
                details.setServiceStatus(response.getPayload().getData().getAddOnList().get(i).status);
                details.setStatusColorCode(response.getPayload().getData().getAddOnList().get(i).colourCode);

                addOnDetails.add(details);
            }
            AddOnDetailsAdapter addOnDetailsAdapter = new AddOnDetailsAdapter(addOnDetails, this);
            binding.addOnDetailsOption.setAdapter(addOnDetailsAdapter);
            addOnDetailsAdapter.notifyDataSetChanged();
            if (addOnDetails.size() == 0)
                binding.addOnDetailsCard.setVisibility(View.GONE);
            else
                binding.addOnDetailsCard.setVisibility(View.VISIBLE);
        } else {
            binding.addOnDetailsCard.setVisibility(View.GONE);
        }


        binding.txtItemName.setText(response.getPayload().getData().getBasicDetails().getTitle());
        binding.serviceStatus.setText(response.getPayload().getData().getBasicDetails().getStatus());
        // Shows area and unit separated by one space, for example "1200 sqft".
        binding.txtItemPlotArea.setText(response.getPayload().getData().getBasicDetails().getPlotArea() + " " + response.getPayload().getData().getBasicDetails().getPlotAreaUnit());
        // Keeps the first ten characters, which for an ISO-style timestamp is the year-month-day
        // part.
        binding.txtDate.setText(response.getPayload().getData().getBasicDetails().getRequestedOn().substring(0, 10));

        // Payments are appended to the list the adapter already holds; the card is shown whenever
        // the list is non-null, even if it is empty.
        if (response.getPayload().getData().getPaymentDetails() != null) {
            payments.addAll(response.getPayload().getData().getPaymentDetails());
            paymentsAdapter.notifyDataSetChanged();
            binding.orderDetails.orderDetailCard.setVisibility(View.VISIBLE);
        } else {
            binding.orderDetails.orderDetailCard.setVisibility(View.GONE);
        }

        // Each timeline entry maps type to activity name and date to logged time. It counts as
        // completed only when isCompleted equals 1, so any other value shows as not done.
        if (response.getPayload() != null && response.getPayload().getData().getServiceTimeline() != null) {
            for (int i = 0; i < response.getPayload().getData().getServiceTimeline().size(); i++) {
                TimelineList timelineList = new TimelineList();
                timelineList.setActivityName(response.getPayload().getData().getServiceTimeline().get(i).getType());
                timelineList.setLoggedAt(response.getPayload().getData().getServiceTimeline().get(i).getDate());
                timelineList.setIsCompleted(response.getPayload().getData().getServiceTimeline().get(i).getIsCompleted() == 1);
                timelineItems.add(timelineList);
            }

            timelineAdapter = new RainwaterHarvestTimelineAdapter(context, timelineItems, false);
            timelineRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager timelineLayoutManager = new LinearLayoutManager(context);
            timelineRecyclerView.setLayoutManager(timelineLayoutManager);
            timelineRecyclerView.setAdapter(timelineAdapter);
            timelineAdapter.notifyDataSetChanged();
        } else {
            // With no timeline only the recycler is hidden; the timeline header and arrow remain
            // visible.
            timelineRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a watermarked download of fileUrl through WaterMarkServiceCommunicator, with the
     * outcome handled by WatermarkResponseListener2, which gets this activity and the derived file
     * name.
     */
    public final void downloadWatermarkedFile(String fileUrl) {

        // The downloading toast appears before any check, so it shows even when the URL is empty
        // or the network check fails.
        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_Downloading), 1);

        if (!TextUtils.isEmpty(fileUrl)) {
            // The name keeps the slash because substring starts at the last '/': "a/b/plan.pdf"
            // gives "/plan.pdf". A URL with no slash gives index -1 and so throws before the try.
            final String fileName = fileUrl.substring(fileUrl.lastIndexOf('/'));
            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);

            if (networkHelper.isNetworkAvailable(true)) {

                try {
                    WatermarkRequest watermarkRequest = new WatermarkRequest();
                    watermarkRequest.setUrl(fileUrl);
                    WaterMarkServiceCommunicator.getOrCreateInstance(this).addWatermark(watermarkRequest, new WatermarkResponseListener2(this, fileName));
                } catch (Exception exp) {
                    exp.getMessage();
                }
            }
        }
    }
}
