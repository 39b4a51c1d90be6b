/*
 * Sends POST requests for several screens and routes successful replies back to the calling
 * activity. sendRequest checks connectivity, shows a loader, and picks the endpoint URL, response
 * class and relay listener from the request's runtime type. executeRequest turns the chosen class
 * into a parse type and hands everything to the shared NetworkManager. handleResponse takes a
 * parsed RestResponse, dismisses the loader, and passes a successful response to the activity
 * through whichever callback interface below it implements. Any other outcome shows a dismissible
 * error toast, or the home-centre pop-up on HomeStudio. Within this class the loader shown by
 * sendRequest is only dismissed in handleResponse.
 */
package com.ralrenor.utecPartner.api

import android.app.Activity
import com.android.volley.Request
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.landing_pages.HomeStudio
import com.ralrenor.utecPartner.activities.landing_pages.api.models.HomeStudioCenterRequest
import com.ralrenor.utecPartner.activities.landing_pages.api.models.HomeStudioCentersResponse
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsRequest
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsResponse
import com.ralrenor.utecPartner.api.modal.ExpertCategoryRequest
import com.ralrenor.utecPartner.api.modal.ExpertCatrgoryResponse
import com.ralrenor.utecPartner.api.modal.RescheduleRequest
import com.ralrenor.utecPartner.api.modal.RescheduleResponse
import com.ralrenor.utecPartner.api.modal.ServiceRequest
import com.ralrenor.utecPartner.api.modal.ServiceResponse
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.FetchVendorListResponse
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.managers.NetworkManager
import com.ralrenor.utecPartner.restObjects.RestRequest
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateHouseDetailsResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostTypicalDataRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostTypicalResponse
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import com.ralrenor.utecPartner.views.UtecLoaderView
import java.util.Locale

class ServiceCommunicator {
    companion object {
        /**
         * Each URL joins a base host with an endpoint path, and sendRequest sends each request to
         * exactly one of them, chosen by the request's class.
         */
        @JvmField
        val createServiceUrl = "https://svc-api-live.example" + "/v1/create-service-request"
        @JvmField
        val vendorListingUrl = "https://svc-api-live.example" + "/payments/v1/vendor-listing"
        @JvmField
        val serviceAvailableUrl = "https://svc-api-live.example" + "/v1/is_service_available"
        @JvmField
        val askTheExpertCategoryUrl = "https://svc-api-live.example" + "/v1/getAskTheExpertCategoryAndSubCategory"
        @JvmField
        val userDetailsUrl = "https://svc-api-live.example" + "/v1/user-details-by-mobile"
        /**
         * The three userProfileService URLs and postIntermediateDataUrl use a different base host
         * from the other endpoints.
         */
        @JvmField
        val updatePlotDetailsUrl = "https://ms-api.example/userProfileService" + "/updatePlotDetails"
        @JvmField
        val updateHouseDetailsUrl = "https://ms-api.example/userProfileService" + "/updateHouseDetails"
        @JvmField
        val homeBuildingStageUrl = "https://ms-api.example/userProfileService" + "/homeBuildingStage"
        @JvmField
        val rescheduleUrl = "https://svc-api-live.example" + "/v1/reschedule-date-time"
        @JvmField
        val postIntermediateDataUrl = "https://ms-api.example/partnerProfile" + "/postIntermediateData"
        @JvmField
        val homeStudioCentersUrl = "https://svc-api-live.example" + "/v1/fetch-home-centers"

        /**
         * Nothing is sent and no loader is shown when the network helper reports no connection.
         * The if/else chain tests types in order, so if one listed request class extended another,
         * the first matching branch would win.
         */
        fun sendRequest(activity: Activity, request: RestRequest, view: UtecLoaderView) {
            val networkHelper = NetworkHelper.getOrCreateInstance(activity.applicationContext)
            if (networkHelper.isNetworkAvailable(true)) {
                // The loader is shown before dispatch, so the reply must reach handleResponse for
                // it to be dismissed.
                view.showUtecLoader(activity)
                if (request is CreateServiceRequest) {
                    // Every branch builds a fresh relay from the same activity and loader view,
                    // pairing one URL with one response class.
                    executeRequest(activity, createServiceUrl, request, CreateServiceRequestResponse::class, ServiceResponseRelayFirst(activity, view))
                } else if (request is GetVendorListRequest) {
                    // isAddOnList is nullable, and only an explicit 1 selects the add-ons type;
                    // null, 0 or 2 all parse as FetchVendorListResponse.
                    val responseClass = if (request.isAddOnList != null && request.isAddOnList == 1) {
                        AddOnsListingResponse::class
                    } else {
                        FetchVendorListResponse::class
                    }
                    // Both vendor-listing variants share the URL and the relay; only the parse
                    // type differs.
                    executeRequest(activity, vendorListingUrl, request, responseClass, ServiceResponseRelaySecond(activity, view))
                } else if (request is ServiceRequest) {
                    // persona is overwritten from stored preferences just before sending, so any
                    // value the caller set on the request is replaced.
                    request.persona = SharedPreferencesHelper.getOrCreateInstance(activity).getUserProfession()
                    executeRequest(activity, serviceAvailableUrl, request, ServiceResponse::class,ServiceResponseRelayThird(activity, view))
                } else if (request is ExpertCategoryRequest) {
                    executeRequest(activity, askTheExpertCategoryUrl, request, ExpertCatrgoryResponse::class, ServiceResponseRelayFourth(activity, view))
                } else if (request is UserDetailsRequest) {
                    executeRequest(activity, userDetailsUrl, request, UserDetailsResponse::class, ServiceResponseRelayFifth(activity, view))
                } else if (request is UpdatePlotAddressRequestNew) {
                    executeRequest(activity, updatePlotDetailsUrl, request, UpdatePlotAddressResponse::class, ServiceResponseRelaySixth(activity, view))
                } else if (request is UpdateHouseDetailsRequestNew) {
                    executeRequest(activity, updateHouseDetailsUrl, request, UpdateHouseDetailsResponse::class, ServiceResponseRelaySeventh(activity, view))
                } else if (request is PostUpdatedStageRequestNew) {
                    executeRequest(activity, homeBuildingStageUrl, request, StageUpdatedResponse::class, ServiceResponseRelayEighth(activity, view))
                } else if (request is RescheduleRequest) {
                    executeRequest(activity, rescheduleUrl, request, RescheduleResponse::class, ServiceResponseRelayNinth(activity, view))
                } else if (request is PostTypicalDataRequestNew) {
                    executeRequest(activity, postIntermediateDataUrl, request, PostTypicalResponse::class, ServiceResponseRelayTenth(activity, view))
                } else if (request is HomeStudioCenterRequest) {
                    executeRequest(activity, homeStudioCentersUrl, request, HomeStudioCentersResponse::class, ServiceResponseRelayEleventh(activity, view))
                }
            }

        }

        @Throws(RestError::class)
        fun executeRequest(activity: Activity, uri: String, request: RestRequest, responseType: Any, listener: NetworkManagerListener<String>) {
            // Every branch maps a class to itself, so the when only narrows Any to a KClass or
            // substitutes the fallback.
            val type = when (responseType) {
                CreateServiceRequestResponse::class -> CreateServiceRequestResponse::class
                AddOnsListingResponse::class -> AddOnsListingResponse::class
                FetchVendorListResponse::class -> FetchVendorListResponse::class
                ServiceResponse::class -> ServiceResponse::class
                ExpertCatrgoryResponse::class -> ExpertCatrgoryResponse::class
                UserDetailsResponse::class -> UserDetailsResponse::class
                UpdatePlotAddressResponse::class -> UpdatePlotAddressResponse::class
                UpdateHouseDetailsResponse::class -> UpdateHouseDetailsResponse::class
                StageUpdatedResponse::class -> StageUpdatedResponse::class
                RescheduleResponse::class -> RescheduleResponse::class
                PostTypicalResponse::class -> PostTypicalResponse::class
                HomeStudioCentersResponse::class -> HomeStudioCentersResponse::class
                else -> RestResponse::class
            }
            // The request always goes out as HTTP POST. type.java is the class to parse into, and
            // type.simpleName is passed along too, e.g. "ServiceResponse" for
            // ServiceResponse::class. The Boolean flags are passed unchanged.
            val networkManager = NetworkManager.getOrCreateInstance(activity)
            networkManager.executeRequest(Request.Method.POST, uri, request, type.java, false, true, type.simpleName, true, listener)
        }

        fun handleResponse(activity: Activity, response: RestResponse, view: UtecLoaderView) {
            // Dismissed before any checks, so the loader goes away whether the reply leads to a
            // callback, an error or an exception.
            view.dismissUtecLoader(activity)
            try {
                // Both sides are upper-cased with Locale.ROOT, so "success", "Success" and
                // "SUCCESS" all match regardless of the device's locale rules. Any other status
                // goes to showError with the server message.
                if (response.status.uppercase(Locale.ROOT) == "success".uppercase(Locale.ROOT)) {
                    // Dispatch is by runtime subtype. A known response reaches the activity only
                    // if the activity implements the matching interface; otherwise the generic
                    // error is shown.
                    when (response) {
                        is CreateServiceRequestResponse -> {
                            if (activity is CreateServiceInterface)
                                activity.onCreateServiceSuccess(response)
                            else
                                showDefaultError(activity)
                        }

                        is FetchVendorListResponse -> {
                            if (activity is VendorDetailsInterface)
                                activity.onVendorListFetched(response)
                            else
                                showDefaultError(activity)
                        }

                        is AddOnsListingResponse -> {
                            if (activity is AddonsLintInterface)
                                activity.onAddOnsListed(response)
                            else
                                showDefaultError(activity)
                        }

                        is ServiceResponse -> {
                            // ServiceResponse also needs a non-null payload, so a "success" status
                            // with a null payload is still treated as an error.
                            if (activity is CheckServiceAvailable)
                                if (response.payload != null)
                                    activity.onServiceAvailable(response)
                                else
                                    showDefaultError(activity)
                            else
                                showDefaultError(activity)
                        }

                        is ExpertCatrgoryResponse -> {
                            if (activity is ExpertCategoryInterface)
                                activity.onExpertCategoryFetched(response)
                            else
                                showDefaultError(activity)
                        }

                        is UserDetailsResponse -> {
                            if (activity is UserDetailsInterface)
                                activity.onUserDetailsFetched(response)
                            else
                                showDefaultError(activity)
                        }

                        is UpdatePlotAddressResponse -> {
                            if (activity is UpdatePlotAddressInterface)
                                activity.onPlotAddressUpdated(response)
                            else
                                showDefaultError(activity)
                        }

                        is UpdateHouseDetailsResponse -> {
                            if (activity is UpdateHouseDetailsInterface)
                                activity.onHouseDetailsUpdated(response)
                            else
                                showDefaultError(activity)
                        }

                        is StageUpdatedResponse -> {
                            if (activity is UpdateStageInterface)
                                activity.onStageUpdated(response)
                            else
                                showDefaultError(activity)
                        }

                        is RescheduleResponse-> {
                            if (activity is RescheduleInterface)
                                activity.onRescheduled(response)
                            else
                                showDefaultError(activity)
                        }

                        is PostTypicalResponse -> {
                            if (activity is UpdateDetailsForCustomer)
                                activity.onTypicalDataPosted(response)
                            else
                                showDefaultError(activity)
                        }

                        is HomeStudioCentersResponse -> {
                            if (activity is GetHomeStudioCenters)
                                activity.onHomeStudioCentersFetched(response)
                            else
                                showDefaultError(activity)
                        }

                        else -> {
                            showDefaultError(activity)
                        }
                    }
                } else {
                    // Non-success replies show the server's message text, except on HomeStudio,
                    // which gets the pop-up instead.
                    showError(activity, response.message)
                }
            } catch (e: Exception) {
                showDefaultError(activity)
            }
        }

        /**
         * HomeStudio activities get the home-centre pop-up with false rather than a toast; every
         * other activity gets the shared default error string.
         */
        fun showDefaultError(activity: Activity) {
            if(activity is HomeStudio)
                CommonUtils.showHomeCenterPopUp(activity, false)
            else
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.resources.getString(R.string.common_default_error_message))
        }

        /**
         * Applies the same HomeStudio rule as showDefaultError, so a HomeStudio screen never
         * displays the server message.
         */
        fun showError(activity: Activity, message: String) {
            if(activity is HomeStudio)
                CommonUtils.showHomeCenterPopUp(activity, false)
            else
                AndroidDesignHelper.showDismissibleErrorToast(activity, message)
        }
    }

    /**
     * Activities implement these single-method callbacks to receive success replies from
     * handleResponse; an activity can implement several, one per response class it sends.
     */
    interface CreateServiceInterface {
        fun onCreateServiceSuccess(serviceResponse: CreateServiceRequestResponse)
    }

    /**
     * Called only when the response payload is non-null.
     */
    interface CheckServiceAvailable {
        fun onServiceAvailable(serviceResponse: ServiceResponse)
    }

    interface VendorDetailsInterface {
        fun onVendorListFetched(serviceResponse: FetchVendorListResponse)
    }

    /**
     * Receives the add-ons variant of a vendor-listing request, sent with isAddOnList set to 1.
     */
    interface AddonsLintInterface {
        fun onAddOnsListed(serviceResponse: AddOnsListingResponse)
    }

    interface ExpertCategoryInterface {
        fun onExpertCategoryFetched(serviceResponse: ExpertCatrgoryResponse)
    }

    interface UserDetailsInterface {
        fun onUserDetailsFetched(serviceResponse: UserDetailsResponse)
    }

    interface UpdatePlotAddressInterface {
        fun onPlotAddressUpdated(serviceResponse: UpdatePlotAddressResponse)
    }

    interface UpdateHouseDetailsInterface {
        fun onHouseDetailsUpdated(serviceResponse: UpdateHouseDetailsResponse)
    }

    interface UpdateStageInterface {
        fun onStageUpdated(serviceResponse: StageUpdatedResponse)
    }

    interface RescheduleInterface {
        fun onRescheduled(serviceResponse: RescheduleResponse)
    }

    /**
     * Receives replies to PostTypicalDataRequestNew sent to the postIntermediateData endpoint.
     */
    interface UpdateDetailsForCustomer {
        fun onTypicalDataPosted(serviceResponse: PostTypicalResponse)
    }

    /**
     * On success a HomeStudio implementing this gets the centres; on any failure it gets the
     * pop-up from showDefaultError or showError instead.
     */
    interface GetHomeStudioCenters {
        fun onHomeStudioCentersFetched(serviceResponse: HomeStudioCentersResponse)
    }

}
