/*
 * Sends payment-hash, promo-code, plan-order and receipt calls to the pricing service through the
 * shared NetworkManager. A single lazily created instance is kept in a static field. Each call
 * POSTs a request object to getEndpoint plus an operation path and names the response class used
 * to read the reply. getPaymentReceipt is the only call that builds its own request, from three
 * ids. The other calls take a request that the caller has already filled in.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.HashRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.PaymentInvoiceRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.HashResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.PaymentReceiptResponse;

/**
 * Payment hashes, promo codes, plan orders and payment receipts of the pricing service.
 */
public class PricingServiceCommunicator
{
    /**
     * Null until the first getOrCreateInstance, then fixed for the life of the process.
     */
    public static PricingServiceCommunicator sharedInstance = null;
    public final Context context;

    public PricingServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized check-then-create. The context from the first call is the one kept.
     */
    public static synchronized PricingServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new PricingServiceCommunicator(context);
        }
        return sharedInstance;
    }

    /**
     * Each operation path is appended here. For example, "/generateHash" gives
     * .../pricingService/generateHash.
     */
    public String getEndpoint()
    {
        return "https://api.example/pricingService";
    }

    /**
     * The server signs the payment gateway's hash string; the reply's result holds hashValue.
     */
    public void generateHash(final HashRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // The caller's HashRequest is POSTed as given, and the reply is read into HashResponse.
        String url = getEndpoint() + "/generateHash";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                HashResponse.class, false, true, HashResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The request and response types come from the homePlanPromoCodeObjects package, so these
     * promo codes belong to home plans.
     */
    public void getPromoCodes(final PromoCodeRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getPromoCodes";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                HomePlanPromoCodeResponse.class, false, true, HomePlanPromoCodeResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call returns the details of one promo code and reads them as PromocodeDetailResponse
     * from the designLibraryServiceObjects package.
     */
    public void getPromocodeDetails(final PromocodeDetailsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/getPromocodeDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                PromocodeDetailResponse.class, false, true, PromocodeDetailResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The SaveOrderDetailsRequest and SaveOrderDetailsResponse here are the
     * homePlanPromoCodeObjects types. They are not the pricingServiceObjects types of the same
     * names.
     */
    public void saveOrderDetails(final SaveOrderDetailsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/saveOrderDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                SaveOrderDetailsResponse.class, false, true, SaveOrderDetailsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply's result holds the receipt's downloadLink. A null txnId asks for the receipt of the
     * request's latest payment.
     */
    public void getPaymentReceipt(final Long serviceRequestId, final Long userId, final Long txnId,
                                  NetworkManagerListener<String> listener) throws RestError
    {
        // The request body is built here from the three ids, so callers pass ids rather than a
        // request object.
        PaymentInvoiceRequest request = new PaymentInvoiceRequest();
        request.setServiceRequestId(serviceRequestId);
        request.setUserId(userId);
        // The ids are boxed Longs and are copied unchanged, so a null txnId reaches the request as
        // null.
        request.setTxnid(txnId);
        String url = getEndpoint() + "/getPaymentReceipt";
        // The reply is read into PaymentReceiptResponse.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                PaymentReceiptResponse.class, false, true, PaymentReceiptResponse.class.getSimpleName(), true, listener);
    }
}
