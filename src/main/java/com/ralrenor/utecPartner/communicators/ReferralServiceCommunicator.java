/*
 * Sends referral and incentive calls to the referral service through the shared NetworkManager,
 * using one lazily created instance. Each call appends an operation path to getEndpoint and hands
 * the caller's request and a response class to executeRequest. Only getReferralListing uses GET,
 * with its parameters in the query; the rest POST their request object. Several calls share types:
 * submit and validate take the same request and reply types, and the listing and the update are
 * both read as ReferralListingResponse.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;
import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.RequestObject.IncentiveDataRequest;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.ResponseObject.IncentiveDataResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferralCodeRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferrerNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.UserReferralRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferralUpdateRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferralCodeDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferralListingResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferrerDetailResponse;

/**
 * Referral codes, referrers and referral incentives of the referral service.
 */
public class ReferralServiceCommunicator
{
    /**
     * Set on the first getOrCreateInstance, and never reset by this class.
     */
    public static ReferralServiceCommunicator sharedInstance = null;
    public final Context context;

    public ReferralServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized so that the instance is built once. The context passed on later calls is not
     * used.
     */
    public static synchronized ReferralServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new ReferralServiceCommunicator(context);
        }
        return sharedInstance;
    }

    /**
     * Every URL below is this base plus "/" and the operation name. For example,
     * .../referralService/getIncentiveData.
     */
    public String getEndpoint()
    {
        return "https://api.example/referralService";
    }

    /**
     * The IncentiveData types live outside the referral packages, but the call goes to this
     * service.
     */
    public void getIncentiveData(final IncentiveDataRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getIncentiveData";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                IncentiveDataResponse.class, false, true, IncentiveDataResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call uses the same request type and reply type as validateReferralCode, and only the
     * path differs. Here the code is submitted rather than just checked.
     */
    public void submitReferralCode(final ReferralCodeRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/submitReferralCode";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                ReferralCodeDetailResponse.class, false, true, ReferralCodeDetailResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply is read as ReferralCodeDetailResponse, so a validation returns the code's details
     * in the same shape as a submission.
     */
    public void validateReferralCode(final ReferralCodeRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/validateReferralCode";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                ReferralCodeDetailResponse.class, false, true, ReferralCodeDetailResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply carries only a status, so it is read as a plain RestResponse.
     */
    public void sendUserReferral(final UserReferralRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // The URL ends in /referralService/sendUserReferral.
        String url = getEndpoint() + "/sendUserReferral";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RestResponse.class, false, true, RestResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The referrer is looked up by the number carried in ReferrerNumberRequest.
     */
    public void getReferrerDetails(final ReferrerNumberRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getReferrerDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                ReferrerDetailResponse.class, false, true, ReferrerDetailResponse.class.getSimpleName(), true, listener);
    }

    /**
     * One page of the partner's referrals; the query carries offset and pageNumber.
     */
    public void getReferralListing(final SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // This is a GET, so the caller must put the paging values into the SimpleGetRequest's
        // query params before calling.
        String url = getEndpoint() + "/getReferralListing";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request,
                ReferralListingResponse.class, false, true, ReferralListingResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Updates the given referrals: sends a reminder for them, or, with a status, sets their status.
     */
    public void updateReferrals(final ReferralUpdateRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // The reply is read with the same class as the listing. The tag is therefore the same
        // simple name, ReferralListingResponse, for both calls.
        String url = getEndpoint() + "/updateReferrals";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                ReferralListingResponse.class, false, true, ReferralListingResponse.class.getSimpleName(), true, listener);
    }
}
