/*
 * Shows a 3D request's draft as a summary and turns it into an order. Every onResume reads the
 * draft again, and onGetDraftResponse fills the views and planData. The submit button's listener
 * leads to onOrderDetailsReceived. That method either saves a zero-amount order, after which
 * ResponseHandlerListener calls openNextScreen, or stores a payment summary and opens the
 * additional payment. planData and transactionType carry draft and order values from these
 * responses to the order save and the next screens.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.AdditionalPaymentActivity;
import com.ralrenor.utecPartner.activities.AdditionalPaymentSuccessActivity;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivitySummaryActivity3DBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReferenceImagesData;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestData;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestPersonalInfo;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ServiceRequestInfo;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.summary.adapter.ImageAdapterThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * The last step of a 3D request: every answer of the draft, each with an edit button that opens
 * its step again, and the submit button that checks the order and moves on to payment.
 */
public class SummaryActivity3D extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, OrderDetailsCommunicator.GetOrderDetailsInterface {

    /**
     * What the order of this request is priced from, taken from the draft.
     */
    public static class PlanData {
        /**
         * Set from the plot dimensions as text, and turned back into a number only when a
         * zero-amount order is saved.
         */
        public String plotArea;
        public Long userId;
        /**
         * The draft's pincode as text, or null when the draft's personal info holds none.
         */
        public String pin;
        public String floors;
        public Long vendorId;
        public Long serviceRequestConfigId;

        public String getPlotArea() {
            return plotArea;
        }

        public Long getUserId() {
            return userId;
        }

        public String getPin() {
            return pin;
        }

        public String getFloors() {
            return floors;
        }

        public Long getVendorId() {
            return vendorId;
        }

        public Long getServiceRequestConfigId() {
            return serviceRequestConfigId;
        }
    }

    public ActivitySummaryActivity3DBinding binding;
    /**
     * One instance for the screen's life: a later draft that lacks a section leaves the value from
     * an earlier one in place.
     */
    public final PlanData planData = new PlanData();
    public String plotShape;
    public String pdfUrl;
    /**
     * Empty until order details arrive; openNextScreen passes it on as the "payable" extra.
     */
    public String transactionType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary_activity3_d);

        binding.backButton.setOnClickListener(new BackPressListener(this));
        binding.arrowPlot.setOnClickListener(new PanelToggleListener(this));
        binding.arrowHome.setOnClickListener(new SecondPanelToggleListener(this));
        binding.arrowCall.setOnClickListener(new ThirdPanelToggleListener(this));
        binding.editPlotShape.setOnClickListener(new OpenDimensionsOrDiagramListener(this));
        binding.editMainRoad.setOnClickListener(new OpenPlotEntranceListener(this));
        binding.editNumFloors.setOnClickListener(new OpenFloorSelectionListener(this));
        binding.editRoughImages.setOnClickListener(new OpenLayoutPlanListener(this));
        binding.ivEditOtherRequirements.setOnClickListener(new OpenOtherRequirementsListener(this));
        binding.ivEditReferenceImage.setOnClickListener(new OpenReferenceImageListener(this));
        binding.ivEditColorPalette.setOnClickListener(new OpenColorPaletteListener(this));
        binding.ivEditBudgetRequirements.setOnClickListener(new OpenBudgetListener(this));
        binding.editDateTime.setOnClickListener(new OpenScheduleCallListener(this));
        binding.styleQuizCard.setOnClickListener(new OpenQuizSummaryListener(this));
        binding.lvDownloadReport.setOnClickListener(new DownloadClickListener(this));
        binding.viewReport.setOnClickListener(new RequestSummaryPdfListener(this));
        binding.summaryButton.setOnClickListener(new RequestOrderDetailsListener(this));

        // The image lists scroll sideways; the other requirements use the default vertical layout.
        binding.roughImagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.siteRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvReferenceImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvOtherRequirements.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The edit screens are started without a result, so the draft is read again on every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        ServiceRequestInfo info = restResponse.getPayload().getSrInfo();
        ReturnDraftRequestPersonalInfo personalInfo = restResponse.getPayload().getPersonalInfo();
        // Without service request info nothing is updated, not even planData, and the views keep
        // what they showed.
        if (info == null) {
            return;
        }
        binding.nameValue.setText(info.getPlanName());
        binding.purposeVal.setText(info.getPurposeOfHomeBuilding());
        if (info.getPlotDetails() != null) {
            binding.locationVal.setText(info.getPlotDetails().getPlotAddress());
        }
        if (info.getPlotDimensions() != null) {
            plotShape = info.getPlotDimensions().getPlotShape();
            binding.plotShape.setText(plotShape);
            // Value and unit are joined with a space, so an area of 1200 with unit sq.ft shows
            // "1200 sq.ft".
            binding.plotAreaVal.setText(info.getPlotDimensions().getPlotArea() + " " + info.getPlotDimensions().getPlotAreaUnit());
            planData.plotArea = String.valueOf(info.getPlotDimensions().getPlotArea());
        }
        if (info.getMainRoadDirection() != null) {
            binding.mainRoadVal.setText(info.getMainRoadDirection().getValue());
        }
        if (info.getHouseDetails() != null) {
            // The floor count is stored as the same text that is displayed, and is later sent as
            // the order's floor count.
            binding.numFloorsVal.setText(info.getHouseDetails().getFloorCount());
            planData.floors = info.getHouseDetails().getFloorCount();
        }
        binding.dateVal.setText(info.getDateForScheduledCall());
        binding.timeVal.setText(info.getTimeSlotForScheduledCall());
        // A parking row is shown only when its type is set; the text puts the count first, so 2
        // cars show as "2 " followed by the type.
        if (info.getCarParking() != null && info.getCarParking().getType() != null) {
            binding.carParkLayout.setVisibility(View.VISIBLE);
            binding.tvCarParkTypeVal.setText(info.getCarParking().getNumberOfCars() + " " + info.getCarParking().getType());
        } else {
            binding.carParkLayout.setVisibility(View.GONE);
        }
        if (info.getBikeParking() != null && info.getBikeParking().getType() != null) {
            binding.bikeParkLayout.setVisibility(View.VISIBLE);
            binding.txtBikeParkingValue.setText(info.getBikeParking().getNumberOfBikes() + " " + info.getBikeParking().getType());
        } else {
            binding.bikeParkLayout.setVisibility(View.GONE);
        }
        // Unlike parking, a missing budget does not hide its row: the previous text stays.
        if (info.getBudget() != null && info.getBudget().getAmount() != null) {
            binding.tvBudgetRequirementsVal.setText(info.getBudget().getAmount() + " " + info.getBudget().getUnit());
        }
        if (personalInfo != null) {
            planData.userId = personalInfo.getUserId();
            planData.vendorId = personalInfo.getVendorId();
            // The pincode is turned into text only when present, so a missing one stays null
            // instead of becoming the text "null".
            planData.pin = personalInfo.getPincode() != null ? String.valueOf(personalInfo.getPincode()) : null;
            planData.serviceRequestConfigId = personalInfo.getRequestTypeId();
        }

        ReturnDraftRequestData data = restResponse.getPayload().getData();
        if (data != null) {
            // Each draft response builds new adapters; with no data part the earlier images stay
            // on screen.
            binding.roughImagesRecycler.setAdapter(new ImageAdapterThreeD(this, toImages(data.getLayoutPlanImage())));
            binding.siteRecycler.setAdapter(new ImageAdapterThreeD(this, toImages(data.getSitePictures())));
            binding.rvReferenceImage.setAdapter(new ImageAdapterThreeD(this, toImages(data.getReferenceImages())));
        }
    }

    public final List<ReferenceImagesData> toImages(List<SaveDraftImageUpload> uploads) {
        List<ReferenceImagesData> images = new ArrayList<>();
        // A null list gives an empty list, so the adapters never get null.
        if (uploads != null) {
            for (SaveDraftImageUpload upload : uploads) {
                ReferenceImagesData image = new ReferenceImagesData();
                // The layout plan URL is the fallback when the path is null or empty.
                image.setPath(!TextUtils.isEmpty(upload.getPath()) ? upload.getPath() : upload.getLayoutPlanImageUrl());
                images.add(image);
            }
        }
        return images;
    }

    /**
     * Nothing to pay saves the order at once; otherwise the additional payment opens.
     */
    @Override
    public void onOrderDetailsReceived(GetOrderDetailsResponse response) {
        // The loader is hidden first, so every path below, including an error, leaves it off.
        binding.utecLoaderView.dismissUtecLoader(this);
        try {
            // Any status other than success ends here with only the loader hidden; errors inside,
            // such as a null result list, are only printed.
            if ("success".equalsIgnoreCase(response.getStatus())) {
                if (response.getResult().size() > 0) {
                    Double amountPayable = 0.0;
                    // A missing amount counts as 0, so the order is saved without payment.
                    if (response.getResult().get(0).getAmountPayable() != null) {
                        amountPayable = response.getResult().get(0).getAmountPayable();
                    }
                    transactionType = response.getResult().get(0).getTransactionType();
                    // The amount is unboxed and compared exactly: 0.0 saves at once, while 0.01 or
                    // 499.0 opens the payment.
                    if (amountPayable == 0) {
                        saveOrderDetails();
                    } else {
                        openAdditionalPayment();
                    }
                } else {
                    // An empty result list is treated like nothing to pay.
                    saveOrderDetails();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a zero-amount order; ResponseHandlerListener then opens the next screen.
     */
    public final void saveOrderDetails() {
        try {
            // Without a network nothing is sent and the loader is not shown.
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                binding.utecLoaderView.showUtecLoader(this);
                SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
                request.setPlatformId(Constants.PLATFORMID);
                // If the draft had no plot dimensions, plotArea is null, this line throws, and the
                // catch hides the loader and shows the default error.
                request.setTotalPlotArea(Double.valueOf(planData.getPlotArea()));
                request.setUserId(planData.getUserId());
                request.setPincode(planData.getPin());
                request.setFloorCount(planData.getFloors());
                // This path only ever saves a zero amount with an empty add-on list.
                request.setAmount((double) 0);
                request.setVendorId(planData.getVendorId());
                request.setAddOnId(new ArrayList<>());
                request.setTransactionType("ORIGINAL_TRANSACTION");
                // Inside a bundle, the request's own id is recorded as the individual service and
                // the order is saved against the bundle's id instead.
                if (HelperDataBundle.Companion.getBundleSR()) {
                    HelperDataBundle.Companion.setIndividualService(ThreedDataSingleton.getInstance().getServiceRequestId());
                    request.setServiceRequestId(HelperDataBundle.Companion.getBundleServiceId());
                } else {
                    request.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                }
                new IndividialBundlePricingServiceCommunicator(this).saveOrderDetails(request, new ResponseHandlerListener(this));
            }
        } catch (Exception e) {
            // Any failure while building or sending the request hides the loader that may have
            // been shown and tells the user with a long toast.
            binding.utecLoaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(this, getString(R.string.common_default_error_message));
            e.printStackTrace();
        }
    }

    public final void openAdditionalPayment() {
        Long serviceRequestId = ThreedDataSingleton.getInstance().getServiceRequestId();
        Long serviceRequestConfigId = planData.getServiceRequestConfigId();
        // Same bundle swap as in saveOrderDetails, and here the config id is taken from the bundle
        // too.
        if (HelperDataBundle.Companion.getBundleSR()) {
            HelperDataBundle.Companion.setIndividualService(serviceRequestId);
            serviceRequestId = HelperDataBundle.Companion.getBundleServiceId();
            serviceRequestConfigId = HelperDataBundle.Companion.getBundleServiceConfigId();
        }
        // The location comes from the view, so it is whatever the last draft response displayed;
        // the summary is stored before the payment screen starts.
        AppPreferences.storePaymentSummary(serviceRequestId, planData.getPlotArea(), planData.getUserId(), planData.getFloors(),
                planData.getPin(), binding.locationVal.getText().toString(), new ArrayList<>(), planData.getVendorId(), serviceRequestConfigId);
        Intent paymentIntent = new Intent(this, AdditionalPaymentActivity.class);
        paymentIntent.putExtra("type", "3D_DESIGN");
        startActivity(paymentIntent);
    }

    /**
     * The order is saved with nothing to pay: the request is submitted.
     */
    public final void openNextScreen() {
        // Always the request's own id, even for a bundle, unlike the id sent with the order.
        PaymentSummarySingleton.INSTANCE.setServiceRequestId1(ThreedDataSingleton.getInstance().getServiceRequestId());
        Intent successIntent = new Intent(this, AdditionalPaymentSuccessActivity.class);
        successIntent.putExtra("requestType", "3D_DESIGN");
        successIntent.putExtra("payable", transactionType);
        // paymentNotCompleted is always true here, along with the transaction type from the order
        // details.
        successIntent.putExtra("paymentNotCompleted", true);
        startActivity(successIntent);
    }
}
