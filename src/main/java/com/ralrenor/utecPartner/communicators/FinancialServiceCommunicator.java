/*
 * Sends loan-document queries and loan applications to the financial service. Each call appends an
 * operation path to getEndpoint and POSTs the caller's request object through the shared
 * NetworkManager. Only the response type differs between the two calls: the document query expects
 * GetLoanDocumentsResponse, and the application expects a bare RestResponse.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;
import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.ApplyLoanRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.GetLoanDocumentsRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetLoanDocumentsResponse;

/**
 * Home loan documents and applications of the financial service.
 */
public class FinancialServiceCommunicator
{
    public static FinancialServiceCommunicator sharedInstance = null;
    public final Context context;

    public FinancialServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized lazy creation. Only the context from the first call is kept, because later
     * calls return the stored instance unchanged.
     */
    public static synchronized FinancialServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new FinancialServiceCommunicator(context);
        }
        return sharedInstance;
    }

    public String getEndpoint()
    {
        return "https://api.example/financialService";
    }

    public void getLoanDocuments(final GetLoanDocumentsRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // getEndpoint ends in /financialService, so this URL ends in
        // /financialService/getLoanDocuments.
        String url = getEndpoint() + "/getLoanDocuments";
        // The caller's request object is POSTed as given. The reply is read into
        // GetLoanDocumentsResponse, and that class's simple name is passed as the tag.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                GetLoanDocumentsResponse.class, false, true, GetLoanDocumentsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The reply carries only a status, so it is read as a plain RestResponse.
     */
    public void applyLoan(final ApplyLoanRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // The URL ends in /financialService/applyLoan. The listener receives at most a status, so
        // callers can only tell success from failure.
        String url = getEndpoint() + "/applyLoan";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                RestResponse.class, false, true, RestResponse.class.getSimpleName(), true, listener);
    }
}
