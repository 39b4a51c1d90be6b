/*
 * Sends partner-profile REST requests and hands the parsed responses back to the calling Activity.
 * sendRequest checks the network and shows the loader. It then uses the request's runtime type to
 * pick a URL, a method code, a response class and a listener, and passes them to executeRequest,
 * which forwards everything to the NetworkManager singleton. handleResponse takes a parsed
 * RestResponse, dismisses the loader, and on a "success" status calls the matching callback
 * interface the Activity implements. Every other outcome posts an ApiFail event, tagged with the
 * caller's apiConstant, on the default EventBus.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api

import android.app.Activity

import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedRequest
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedResponse
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedSaveRequest
import com.ralrenor.utecPartner.activities.partner_profile.api.model.ServiceOfferedSaveResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.AddAwardRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.DownloadPdfRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.DownloadPdfResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.GetProjectsRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerAwardResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerProfileRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerProfileResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.ProjectListResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.notify.ApiFail
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.managers.NetworkManager
import com.ralrenor.utecPartner.restObjects.RestRequest
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.views.UtecLoaderView

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * Holds only nested callback interfaces and a companion object, so every entry point is called
 * statically without an instance.
 */
class PartnerProfileCommunicator {

    /**
     * Each nested interface is meant to be implemented by the calling Activity; handleResponse
     * checks the Activity against the one matching the response type, and an Activity lacking it
     * gets an ApiFail instead of the callback.
     */
    interface PartnerProfileInterface {
        fun onPartnerProfileLoaded(response: PartnerProfileResponse)
    }

    interface PartnerProjectInterface {
        fun onProjectsLoaded(response: ProjectListResponse)
    }

    interface PartnerAwardInterface {
        fun onAwardsLoaded(response: PartnerAwardResponse)
    }

    interface PartnerPdfDownloadInterface {
        fun onPdfDownloaded(response: DownloadPdfResponse)
    }
    interface PartnerServiceOfferedInterface{
        fun onServiceOfferedLoaded(response: ServiceOfferedResponse)
    }
    interface ServiceOfferedSaveInterface{
        fun onServiceOfferedSaved(response: ServiceOfferedSaveResponse)
    }


    companion object {
        /**
         * When the network check fails, nothing else happens here: no loader, no request and no
         * ApiFail event. apiConstant and loaderView are handed unchanged to each listener
         * constructor.
         */
        fun sendRequest(activity: Activity, request: RestRequest, apiConstant: String, loaderView: UtecLoaderView?) {
            val appContext = activity.applicationContext
            val networkHelper = NetworkHelper.getOrCreateInstance(appContext)
            val isNetworkAvailable = networkHelper.isNetworkAvailable(true)
            if (isNetworkAvailable) {
                loaderView?.showUtecLoader(activity)
                // The request's runtime type selects the URL, method code, response class and
                // listener together; for example, a GetProjectsRequest goes to projectDetails with
                // method code 0 and is parsed as ProjectListResponse.
                if (request is PartnerProfileRequest) {
                    val url = "https://ms-api.service.example/v1/viewPartnerProfile"
                    executeRequest(activity = activity, url = url, request = request, responseClass = PartnerProfileResponse::class,
                            method = 1, listener = PartnerProfileLoadListener(activity, apiConstant, loaderView))
                } else if (request is GetProjectsRequest) {
                    val url = "https://ms-api.service.example/partnerProfile/projectDetails"
                    executeRequest(activity = activity, url = url, request = request, responseClass = ProjectListResponse::class,
                            method = 0, listener = PartnerProfileReloadListener(activity, apiConstant, loaderView))
                }
                else if (request is AddAwardRequest) {
                    val url = "https://ms-api.service.example/v1/fetch-awards-certificates"
                    executeRequest(
                        activity = activity,
                        url = url,
                        request = request,
                        responseClass = PartnerAwardResponse::class,
                        method = 0,
                        listener = PartnerProfileUpdateListener(activity, apiConstant, loaderView)
                    )
                }else if (request is DownloadPdfRequest) {
                    val url = "https://pdf-api.service.example/v1/download-partner-profile-pdf"
                    executeRequest(
                        activity = activity,
                        url = url,
                        request = request,
                        responseClass = DownloadPdfResponse::class,
                        method = 1,
                        listener = PartnerProfileDeleteListener(activity, apiConstant, loaderView)
                    )
                }else if (request is ServiceOfferedRequest) {
                    // The stored user profession becomes a path segment, so users with different
                    // professions reach different offeredServices URLs for the same request.
                    val professionType = SharedPreferencesHelper.getOrCreateInstance(activity).getUserProfession()
                    val url = "https://ms-api.service.example/partnerProfile/" + professionType + "/offeredServices"
                    executeRequest(
                        activity = activity,
                        url= url,
                        request = request,
                        responseClass = ServiceOfferedResponse::class,
                        method = 0,
                        listener = PartnerProfileRefreshListener(activity, apiConstant, loaderView)
                    )
                }else if (request is ServiceOfferedSaveRequest) {
                // Saving uses the offeredServices path without the profession segment and method
                // code 1, unlike loading in the branch above.
                val url = "https://ms-api.service.example/partnerProfile/offeredServices"
                executeRequest(
                    activity = activity,
                    url= url,
                    request = request,
                    responseClass = ServiceOfferedSaveResponse::class,
                    method = 1,
                    listener = PartnerProfileSaveListener(activity, apiConstant, loaderView)
                )
            }
            }
        }
        /**
         * responseClass is typed Any but is compared by equality against KClass values, so passing
         * a Java Class or an instance falls into the RestResponse branch.
         */
        fun executeRequest(activity: Activity, url: String, request: RestRequest, responseClass: Any, method: Int, listener: NetworkManagerListener<String?>) {
            // Resolves the response type NetworkManager parses into; unknown types fall back to RestResponse
            val rClass = when (responseClass) {
                PartnerProfileResponse::class -> PartnerProfileResponse::class
                ProjectListResponse::class -> ProjectListResponse::class
                PartnerAwardResponse::class -> PartnerAwardResponse::class
                DownloadPdfResponse::class -> DownloadPdfResponse::class
                ServiceOfferedResponse::class->ServiceOfferedResponse::class
                ServiceOfferedSaveResponse::class -> ServiceOfferedSaveResponse::class
                else -> RestResponse::class
            }
            val networkManager = NetworkManager.getOrCreateInstance(activity)
            // The resolved class is passed both as the Java class to parse into and by its simple
            // name, such as "PartnerProfileResponse"; the three boolean flags are the same for
            // every request.
            networkManager.executeRequest(method, url, request, rClass.java, false, true, rClass.simpleName, true, listener)
        }

        /**
         * Dismissing the loader first means it closes on every outcome, including a failed status
         * and a caught exception.
         */
        fun handleResponse(activity: Activity, apiConstant: String, response: RestResponse, loaderView: UtecLoaderView?) {
            loaderView?.dismissUtecLoader(activity)
            try {
                // Both sides are uppercased with Locale.ROOT, so the check ignores case and does
                // not depend on the device locale; "Success" and "SUCCESS" both pass.
                if (response.status.uppercase(Locale.ROOT) == "success".uppercase(Locale.ROOT)) {
                    // A success is delivered only when the Activity implements the interface for
                    // that response type; otherwise the caller receives an ApiFail with an empty
                    // message.
                    if (response is PartnerProfileResponse) {
                        when (activity) {
                            is PartnerProfileInterface -> {
                                activity.onPartnerProfileLoaded(response)
                            }
                            else -> {
                                postApiFail(apiConstant, "")
                            }
                        }
                    } else if (response is ProjectListResponse) {
                        when (activity) {
                            is PartnerProjectInterface -> {
                                activity.onProjectsLoaded(response)
                            }
                            else -> {
                                postApiFail(apiConstant, "")
                            }
                        }
                    } else if (response is PartnerAwardResponse) {
                        when (activity) {
                            is PartnerAwardInterface -> {
                                activity.onAwardsLoaded(response)
                            }
                            else -> {
                                postApiFail(apiConstant, "")
                            }
                        }
                    }
                    else if (response is DownloadPdfResponse) {
                        when (activity) {
                            is PartnerPdfDownloadInterface -> {
                                activity.onPdfDownloaded(response)
                            }
                            else -> {
                                postApiFail(apiConstant, "")
                            }
                        }
                    }
                    else if(response is ServiceOfferedResponse){
                        when(activity){
                            is PartnerServiceOfferedInterface ->{
                                activity.onServiceOfferedLoaded(response)
                            }

                            else ->{
                                postApiFail(apiConstant,"")
                            }
                        }
                    }
                    else if(response is ServiceOfferedSaveResponse){
                        when(activity){
                            is ServiceOfferedSaveInterface ->{
                                activity.onServiceOfferedSaved(response)
                            }
                            else ->{
                                postApiFail(apiConstant,"")
                            }
                        }
                    }
                    else {
                        // A successful response of any type not listed above also becomes an
                        // ApiFail with an empty message.
                        postApiFail(apiConstant, "")
                    }
                } else {
                    // Only this path carries the server's message into the ApiFail; the other
                    // failure paths pass an empty string.
                    postApiFail(apiConstant, response.message)
                }
            } catch (ex: Exception) {
                // The Activity callbacks run inside the try, so an exception thrown by any of them
                // is also printed here and turned into an ApiFail with an empty message.
                ex.printStackTrace()
                postApiFail(apiConstant, "")
            }
        }

        /**
         * Failures are posted on the default EventBus rather than sent through the Activity, so
         * only ApiFail subscribers receive them, and apiConstant identifies which call failed.
         */
        fun postApiFail(apiConstant: String, failMessage: String) {
            val apiFail = ApiFail(apiConstant, failMessage)
            EventBus.getDefault().post(apiFail)
        }
    }

}
