/*
 * Loads the partner's own service requests page by page and turns a tapped row into either a
 * detail screen or a continued request. setUpUI wires the status spinner, a horizontal category
 * strip and the request list, then asks for the status filters with the loader showing.
 * openRequest rebuilds vendor-list input from a row's price details and sends it.
 * onServiceRequestsLoaded turns a reply plus that row into a CreateServiceDataModel for the next
 * screen. showDetails picks a screen by service type id, and fetchDraft reopens an unsubmitted
 * design request. Listener objects that receive this fragment handle the spinner, the category
 * taps, the row taps and scrolling.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.AskExpertDetailActivity;
import com.ralrenor.utecPartner.activities.FeedBackRatingDetailsActivity;
import com.ralrenor.utecPartner.activities.FinanceDetailsActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.ValueAddedServiceDetailActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.my_project.activity.MyProjectBundleSRActivity;
import com.ralrenor.utecPartner.activities.my_project.activity.SolarPanelServiceDetailActivity;
import com.ralrenor.utecPartner.activities.my_project.adapter.ServiceCategoryAdapter;
import com.ralrenor.utecPartner.activities.my_project.adapter.ServiceRequestListAdapter;
import com.ralrenor.utecPartner.activities.my_project.adapter.SpinnerArrayAdapter;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.ServiceFilterListService;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.PriceDetails;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel;
import com.ralrenor.utecPartner.databinding.FragmentsMyProjectServiceRequestBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

/**
 * The "My work" page of the orders tab: the partner's own service requests (isReferred 0), pageLimit
 * at a time as the list scrolls, filtered by the status spinner and the service category list. A
 * row opens the request's detail screen, or, while it is unpaid, continues the request.
 */
public class MyWorkServiceRequestFragment extends Fragment {
    /** Set when a delivered request sends the user here: the next filter reply preselects completed statuses. */
    public static boolean resetSelection;
    /**
     * This is a single static instance. Its setter writes the static resetSelection, so the flag
     * is shared by every instance of this fragment.
     */
    public static final ServiceState serviceState = new ServiceState();

    public FragmentsMyProjectServiceRequestBinding binding;
    public Context mContext;
    public final ArrayList<MyProjectSpinnerObject> statusSpinnerItems = new ArrayList<>();
    public ArrayAdapter statusAdapter;
    public final ArrayList<ServiceFilterListService> serviceSpinnerItems = new ArrayList<>();
    /**
     * Adapter for the category strip, backed by serviceSpinnerItems.
     */
    public RecyclerView.Adapter serviceAdapter;
    public final ArrayList<ServiceRequestListResult> serviceRequests = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public String selectedStatus = "All";
    /**
     * Starts at 0. A request whose category id is the string 0 is sent by fetchServiceRequests as
     * no category filter.
     */
    public int selectedCategoryId;
    /**
     * Starts empty and is passed unchanged to the bundle detail screen in showDetails.
     */
    public String s3BasePath = "";
    public final int pageLimit = 10;
    public int page = 1;
    public int pageCount;
    public int visibleCount;
    public int totalCount;
    public int firstVisible;
    /**
     * Set by fetchServiceRequests before it sends. In this file it is cleared only when sending
     * throws.
     */
    public boolean isLoading;
    public boolean hasNoMoreResults;

    public static final class ServiceState {
        /**
         * This writes the static flag, not a field of this holder.
         */
        public void setServiceCompleted(boolean completed) {
            resetSelection = completed;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentsMyProjectServiceRequestBinding.inflate(inflater, container, false);
        // setUpUI runs after onAttach has stored mContext, so the adapters and network checks have
        // a context.
        setUpUI();
        return binding.getRoot();
    }

    public void setUpUI() {
        statusAdapter = new SpinnerArrayAdapter(mContext, R.layout.spinner_item, statusSpinnerItems);
        binding.statusSpinner.setAdapter(statusAdapter);
        binding.statusSpinner.setOnItemSelectedListener(new ServiceRequestStatusSelectedListener(this));
        binding.statusSpinner.setSpinnerEventsListener(new ServiceRequestStatusSpinnerArrowListener(this));
        // Categories scroll sideways in their own list, separate from the vertical request list
        // below.
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        serviceAdapter = new ServiceCategoryAdapter(serviceSpinnerItems, new ServiceCategoryClickHandler(this));
        binding.rvCategory.setAdapter(serviceAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The rating callback receives the row position and the stars picked. For example, (2, 4)
        // opens the feedback screen for the third request with ratingStar 4. The lambda returns
        // Unit.INSTANCE because the callback is a Kotlin function type.
        adapter = new ServiceRequestListAdapter(serviceRequests, new ServiceRequestRowClickHandler(this), (position, ratingStar) -> {
            Intent intent = new Intent(mContext, FeedBackRatingDetailsActivity.class);
            intent.putExtra("ratingStar", ratingStar);
            intent.putExtra("serviceRequestId", serviceRequests.get(position).getServiceId());
            intent.putExtra("serviceRequestName", serviceRequests.get(position).getServiceName());
            startActivity(intent);
            return Unit.INSTANCE;
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ServiceRequestsScrollListener(this, layoutManager));
        // Without a network neither the loader nor the filter request starts. With a network, the
        // loader is shown first, and fetchStatusFilters checks the network a second time.
        if (NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(mContext);
            MyCustomerListFragment.fetchStatusFilters(this, new ServiceFilterListListener(this));
        }
    }

    /**
     * Requests one page; ServiceRequestListListener appends it. "All" and category 0 are sent as
     * no filter. Nothing is sent while a page is loading or without a network.
     */
    public void fetchServiceRequests(ServiceRequestListRequest request) {
        // The loading check comes first, so a second call during a load returns before the network
        // is checked.
        if (isLoading || !NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)) {
            return;
        }
        isLoading = true;
        binding.utecLoaderView.showUtecLoader(mContext);
        // All means every status and is cleared on the caller's request object, so it is sent as
        // no filter.
        if ("All".equals(request.serviceStatus)) {
            request.serviceStatus = null;
        }
        // Category 0 stands for all categories and, like All, is cleared in place.
        if ("0".equals(request.serviceCategoryId)) {
            request.serviceCategoryId = null;
        }
        try {
            BundleServicesCommunicator.initInstance(mContext).listCustomerServices(request, new ServiceRequestListListener(this));
        } catch (Exception e) {
            // Resetting isLoading and the loader lets a later scroll or filter change try again.
            isLoading = false;
            binding.utecLoaderView.dismissUtecLoader(mContext);
            AndroidDesignHelper.showDismissibleErrorToast(mContext, getString(R.string.common_default_error_message));
        }
    }

    /**
     * Continues an unpaid request: once its mandatory details are filled, the add-ons and vendors
     * for its plot are fetched and onServiceRequestsLoaded routes on.
     */
    public void openRequest(int position) {
        ServiceRequestListResult result = serviceRequests.get(position);
        // Only an explicit 0 stops here. A null flag lets the request continue, provided there is
        // a network.
        if (Integer.valueOf(0).equals(result.isMandatoryDetailsFilled())
                || !NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)) {
            return;
        }
        PriceDetails priceDetails = result.getPriceDetails();
        VendorLocationModel location = new VendorLocationModel();
        location.pincode = String.valueOf(priceDetails.getPincode());
        // For coordinates 10.5, 20.25 the latitude becomes 10.5 and the longitude 20.25, with
        // spaces trimmed.
        if (!TextUtils.isEmpty(result.getGeoCoordinates())) {
            // Read as "latitude,longitude".
            String[] coordinates = result.getGeoCoordinates().split(",");
            location.longitude = coordinates[1].trim();
            location.latitude = coordinates[0].trim();
        }
        VendorPlotDetailModel plot = new VendorPlotDetailModel();
        if (priceDetails.getPlotArea() != null) {
            // The unit test runs on the area text and unit joined by a space, lowercased, so a
            // unit written Sq.M matches. When area is 120, 120 × 10.7639 = 1291.668, which is sent
            // as 1291.67. Any other unit sends area unchanged.
            String area = HelperDataBundle.Companion.stripNonNumeric(priceDetails.getPlotArea());
            String unit = priceDetails.getPlotArea() + " " + priceDetails.getPlotAreaUnit();
            // Square metres are sent as square feet.
            plot.plotArea = unit.toLowerCase(Locale.ENGLISH).contains("sq.m")
                    ? String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(area) * 10.7639) : area;
        }
        // A missing floor count or 0 is sent as Ground floor. A count such as 2 is sent as 2.
        plot.numberOfFloors = priceDetails.getFloors() == null || "0".equals(priceDetails.getFloors())
                ? "Ground floor" : priceDetails.getFloors();
        GetVendorListRequest request = new GetVendorListRequest();
        request.setAppId(null);
        request.isAddOnList = 1;
        String language = HelperDataBundle.Companion.getLanguageName(SharedPreferencesHelper.getInstance().getSelectedLanguageCode());
        // Only the first letter is capitalized, so ENGLISH and english both become English.
        request.language = language.substring(0, 1).toUpperCase(Locale.ENGLISH) + language.substring(1).toLowerCase(Locale.ENGLISH);
        request.serviceTypeId = result.getServiceTypeId().longValue();
        request.location = location;
        request.plotDetails = plot;
        // The persona comes from the stored profile, while the user id comes from the row being
        // continued.
        request.userPersona = SharedPreferencesHelper.getOrCreateInstance(mContext).getUserProfession();
        request.userId = result.getUserId();
        // The loader appears only after the whole request is built. If sending throws, it is
        // dismissed and an error toast is shown.
        binding.utecLoaderView.showUtecLoader(mContext);
        try {
            // The listener is given this fragment and the row, matching the reply-and-row
            // arguments of onServiceRequestsLoaded.
            BundleServicesCommunicator.initInstance(mContext).listVendors(request, new ServiceRequestResponseListener(this, result));
        } catch (Exception e) {
            binding.utecLoaderView.dismissUtecLoader(mContext);
            AndroidDesignHelper.showStatusToast(mContext, getString(R.string.common_default_error_message), 3);
        }
    }

    /** Builds the request model from the row and hands it on to add-on, vendor or payment selection. */
    public void onServiceRequestsLoaded(AddOnsListingResponse response, ServiceRequestListResult result) {
        CreateServiceDataModel model = new CreateServiceDataModel();
        model.serviceId = result.getServiceId();
        model.requestedFor = result.getUserId();
        ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
        // The area text and unit are joined by a space, so 120 and Sq.M give 120 Sq.M. Unlike
        // openRequest, no square-foot conversion is done here.
        plotDetails.setPlotArea(result.getPriceDetails().getPlotArea() + " " + result.getPriceDetails().getPlotAreaUnit());
        plotDetails.setGeoCoordinates(result.getGeoCoordinates());
        model.plotDetails = plotDetails;
        ThreeDHouseDetails houseDetails = new ThreeDHouseDetails();
        houseDetails.setFloorCount(result.getPriceDetails().getFloors());
        model.houseDetails = houseDetails;
        model.pincode = result.getPriceDetails().getPincode();
        model.serviceTypeId = result.getServiceTypeId().longValue();
        model.isPaidService = true;
        // The type name decides which design singleton receives the request id and the atypical
        // flag. Any other type sets neither.
        String serviceType = AppPreferences.getServiceTypeName(result.getServiceTypeId());
        // Only a value of 1 counts as atypical. 0 and null give false.
        boolean atypical = Integer.valueOf(1).equals(result.isAtypical());
        if ("2D_DESIGN".equals(serviceType)) {
            PlansRoomSingletonClass.getInstance().serviceRequestId = result.getServiceId();
            PlansRoomSingletonClass.getInstance().atypical = atypical;
        } else if ("3D_DESIGN".equals(serviceType)) {
            ThreedDataSingleton.getInstance().serviceRequestId = result.getServiceId();
            ThreedDataSingleton.getInstance().isAtypical = atypical;
        }
        HelperDataBundle.Companion.routeToNextScreen(requireActivity(), response, false, 0L, 0L, serviceType, false, model);
    }

    /** Opens the detail screen for the row's service type; any other type is a bundle of services. */
    public void showDetails(ServiceRequestListResult result) {
        // Cleared first, so only the bundle branch below leaves it true.
        HelperDataBundle.Companion.setBundleSR(false);
        Bundle bundle = new Bundle();
        bundle.putLong("serviceRequestId", result.getServiceId());
        // A null type becomes -1. It matches no numbered branch and falls through to the cancelled
        // checks or the bundle branch.
        int type = result.getServiceTypeId() == null ? -1 : result.getServiceTypeId();
        boolean cancelled = "Cancelled".equalsIgnoreCase(result.getServiceStatusEn());
        Class<?> screen;
        // Types 1 to 16 are matched before cancellation is checked, so a cancelled request of type
        // 1 to 16 still opens its screen. For example, type 7 opens construction advisory with
        // requestType set.
        if (type == 1) {
            screen = SolarPanelServiceDetailActivity.class;
        } else if (type == 2 || (type >= 4 && type <= 11)) {
            bundle.putString("requestType", result.getServiceName());
            screen = type == 2 ? AskExpertDetailActivity.class : ConstructionAdvisoryDetailActivity.class;
        } else if (type == 3) {
            bundle.putString("SR", result.getServiceName());
            screen = MyDesignDetailActivityNew.class;
        } else if (type >= 13 && type <= 15) {
            bundle.putString("plan_name", result.getServiceName());
            bundle.putString("pincode", String.valueOf(result.getPriceDetails().getPincode()));
            bundle.putString("plotArea", result.getPriceDetails().getPlotArea());
            screen = ValueAddedServiceDetailActivity.class;
        } else if (type == 16) {
            bundle.putString("requestFor", String.valueOf(result.getUserId()));
            screen = FinanceDetailsActivity.class;
        } else if (type == 17) {
            return;
        } else if (cancelled && Integer.valueOf(2).equals(result.isRequestAccepted())) {
            HelperDataBundle.Companion.showElevationConfirmPopup(requireContext(), result);
            return;
        } else if (type == 18 || type == 19) {
            // An uncancelled type 18 or 19 that is not submitted reopens its draft instead. Once
            // submitted, or when cancelled, it opens the design detail screen.
            if (!cancelled && !Integer.valueOf(1).equals(result.isSrSubmitted())) {
                fetchDraft(result.getServiceId(), result.getModeChosen());
                return;
            }
            bundle.putString("SR", result.getServiceName());
            screen = MyDesignDetailActivityNew.class;
        } else if (cancelled) {
            AndroidDesignHelper.showDismissibleErrorToast(mContext, getString(R.string.this_request_is_cancelled_please_raise_a_new_request));
            return;
        } else {
            // Remaining types are treated as bundles. The bundle ids are set before services are
            // checked, so they stay set even when the error toast returns early.
            HelperDataBundle.Companion.setBundleServiceId(result.getServiceId());
            HelperDataBundle.Companion.setBundleServiceConfigId(result.getServiceTypeId() == null ? null : result.getServiceTypeId().longValue());
            HelperDataBundle.Companion.setBundleSR(true);
            if (result.getServices() == null) {
                AndroidDesignHelper.showDismissibleErrorToast(mContext, getString(R.string.f_something_went_wrong));
                return;
            }
            bundle.putString("requestType", result.getServiceName());
            bundle.putString("s3BasePath", s3BasePath);
            bundle.putSerializable("service_details", result.getServices());
            bundle.putSerializable("order_details", result.getPaymentDetails());
            screen = MyProjectBundleSRActivity.class;
        }
        Intent intent = new Intent(mContext, screen);
        intent.putExtras(bundle);
        // This extra is the inverse of cancelled, not the row's isSrSubmitted. A cancelled request
        // is sent as false.
        if (type == 18 || type == 19) {
            intent.putExtra("isSRSubmitted", !cancelled);
        }
        startActivity(intent);
    }

    /** A design request not yet submitted: its draft is fetched and ReturnDraftResponseListener reopens it. */
    public void fetchDraft(long serviceRequestId, String requestType) {
        // Without a network nothing happens and no message is shown from here.
        if (!NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)) {
            return;
        }
        // The loader is shown before the request is built. Here it is dismissed only when sending
        // throws.
        binding.utecLoaderView.showUtecLoader(mContext);
        SimplePostRequestThreeD request = new SimplePostRequestThreeD();
        request.serviceReqId = serviceRequestId;
        request.setAppId(null);
        try {
            // The listener gets the request id, and modeChosen passed as requestType, along with
            // this fragment.
            ThreeDCommunicators.getInstance(mContext).postSimpleRequest(request, new ReturnDraftResponseListener(this, serviceRequestId, requestType));
        } catch (Exception e) {
            binding.utecLoaderView.dismissUtecLoader(mContext);
            AndroidDesignHelper.showDismissibleErrorToast(mContext, getString(R.string.common_default_error_message));
        }
    }
}
