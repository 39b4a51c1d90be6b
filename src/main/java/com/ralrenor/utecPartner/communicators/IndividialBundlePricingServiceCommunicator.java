/*
 * Sends order, statistics, promo-code and add-on calls to the payments API. No shared instance
 * exists: each object holds the context it was built with and uses it only to reach the shared
 * NetworkManager. All five calls POST the caller's request object to getEndpoint plus a hyphenated
 * path. They differ only in the response class they name, and that class's simple name doubles as
 * the tag.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.NewPromoCodeRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveSelectedAddOnsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.NewPromoCodeResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;

/**
 * Orders, promo codes and add-ons of individual services and bundles. Callers create one per call.
 */
public class IndividialBundlePricingServiceCommunicator
{
    /**
     * Held only so that each call can fetch NetworkManager.getOrCreateInstance(context).
     */
    public final Context context;

    public IndividialBundlePricingServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * The host and the /payments/v1 prefix are joined here, so every method's path sits under
     * /payments/v1. For example, getOrderDetails appends "/get-order-details" and gets
     * .../payments/v1/get-order-details.
     */
    public String getEndpoint()
    {
        return "https://svc-api-live.example" + "/payments/v1";
    }

    /**
     * Despite the "get" name, this call is a POST, because the GetOrderDetailsRequest travels in
     * the body.
     */
    public void getOrderDetails(final GetOrderDetailsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/get-order-details";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                GetOrderDetailsResponse.class, false, true, GetOrderDetailsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call POSTs to /payments/v1/user-service-statistics and reads the reply as
     * GetUserServiceStatisticsResponse.
     */
    public void getUserServiceStatistics(final GetUserServiceStatisticsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/user-service-statistics";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                GetUserServiceStatisticsResponse.class, false, true, GetUserServiceStatisticsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call uses the pricingServiceObjects types. PricingServiceCommunicator has a
     * saveOrderDetails that takes a homePlanPromoCodeObjects request of the same simple name and
     * goes to a different service, so check the import before changing either one.
     */
    public void saveOrderDetails(final SaveOrderDetailsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/save-order-details";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                SaveOrderDetailsResponse.class, false, true, SaveOrderDetailsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call POSTs to /payments/v1/promo-codes. Its reply type is NewPromoCodeResponse, which
     * is not the same type as PricingServiceCommunicator's promo-code reply.
     */
    public void getNewPromoCodes(final NewPromoCodeRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/promo-codes";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                NewPromoCodeResponse.class, false, true, NewPromoCodeResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply carries only a status, so it is read as a plain RestResponse.
     */
    public void saveSelectedAddOns(final SaveSelectedAddOnsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // The URL ends in /payments/v1/save-selected-addons.
        String url = getEndpoint() + "/save-selected-addons";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RestResponse.class, false, true, RestResponse.class.getSimpleName(), true, listener);
    }
}
