/*
 * Client for the points service's v1 endpoints, which cover bank-account verification, claim
 * history, claim summary and transaction methods. Each method first sets the request's appId to
 * null, then POSTs the object to one fixed path and names the response class NetworkManager should
 * parse into; the result is delivered through the listener. The shared instance comes from
 * getOrCreate, which has to run before getInstance, and the Context it keeps is used to reach
 * NetworkManager.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.AddBankAccountVerifyRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.BPDTransactionHistoryRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.DeleteAccountRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.MobileNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.TransactionMethodsRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDPointEarnResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDPointResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDTransactionMethodsResponse;

public class BpdPointsCommunicator
{
    /**
     * Set only by getOrCreate and null before it, so getInstance fails until then.
     */
    public static BpdPointsCommunicator sharedInstance = null;
    /**
     * Handed to NetworkManager.getOrCreateInstance on each request.
     */
    public final Context context;


    public BpdPointsCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Creates the instance on the first call, under the class lock. Any later context argument is
     * ignored and the first instance is returned.
     */
    public static synchronized BpdPointsCommunicator getOrCreate(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new BpdPointsCommunicator(context);
        }
        return sharedInstance;
    }

    /**
     * Returns the existing instance, and throws IllegalStateException if getOrCreate has never
     * been called.
     */
    public static synchronized BpdPointsCommunicator getInstance()
    {
        if (sharedInstance == null)
        {
            throw new IllegalStateException(BpdPointsCommunicator.class.getSimpleName() + " is not initialized,"
                    + " call getInstance(...) first");
        }

        return sharedInstance;
    }

    /**
     * Mutates the caller's request by setting appId to null before sending, so a request object
     * reused later no longer has its appId. The reply is parsed only as the generic RestResponse.
     */
    public void verifyBankAccount(final AddBankAccountVerifyRequest request,
                                       NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
        throws RestError
    {
        request.setAppId(null);
        String url = "https://points.example" + "/v1/verify-bank-account";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                request,
                RestResponse.class,
                false,
                true,
                RestResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Posts to claimHistoryListMob and parses the reply as CallBPDPointEarnResponse. As in the
     * other calls, appId is cleared on the caller's object first.
     */
    public void fetchTransactionHistory(final BPDTransactionHistoryRequest request,
                                  NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
        throws RestError
    {
        request.setAppId(null);
        String url = "https://points.example" + "/v1/claimHistoryListMob";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                request,
                CallBPDPointEarnResponse.class,
                false,
                true,
                CallBPDPointEarnResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * The URL is a single literal rather than base plus path, but it resolves the same way. The
     * reply is parsed as CallBPDPointResponse.
     */
    public void fetchClaimSummary(final MobileNumberRequest request,
                                  NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
        throws RestError {
      request.setAppId(null);
      String url = "https://points.example/v1/claimSummaryMob";
      NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
          url,
          request,
          CallBPDPointResponse.class,
          false,
          true,
          CallBPDPointResponse.class.getSimpleName(),
          true,
          networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Posts the DeleteAccountRequest to delete-transaction-method after clearing its appId. The
     * reply is the generic RestResponse, with no typed payload.
     */
    public void deleteTransactionMethod(final DeleteAccountRequest request,
                                 NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
            throws RestError
    {
        request.setAppId(null);
        String url = "https://points.example" + "/v1/delete-transaction-method";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                request,
                RestResponse.class,
                false,
                true,
                RestResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Posts to transaction-method and maps the reply to CallBPDTransactionMethodsResponse. The
     * caller's request loses its appId as a side effect.
     */
    public void fetchTransactionMethods(final TransactionMethodsRequest request,
                                        NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
        throws RestError {
      request.setAppId(null);
      String url = "https://points.example" + "/v1/transaction-method";
      NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
          url,
          request,
          CallBPDTransactionMethodsResponse.class,
          false,
          true,
          CallBPDTransactionMethodsResponse.class.getSimpleName(),
          true,
          networkManagerIntegerNetworkManagerListener);
    }
}
