/*
 * Requests budget and detailed-estimate data from two services. Budget details and saving an
 * estimate go to the estimator base path. The detailed estimate as Excel or PDF and the budget PDF
 * go to the progress-tracker base path. Each method only builds the URL and hands NetworkManager
 * the request object, reply class, a class-name tag and the caller's listener; results come back
 * only through that listener. initialize(Context) must create the shared instance before
 * getInstance() is called.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetEstimateRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.BudgetEstimateResponse;
import com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.requestObject.BudgetDataTableRequest;
import com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.responseObject.BudgetDataTableResponce;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.responseObject.DetailedEstimateDataExcelResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.responseObject.DetailedEstimateDataTableResponse;

public class EstimatorServiceCommunicator {

    /**
     * Set once in the constructor and used on every call to look up NetworkManager.
     */
    public final Context context;
    /**
     * Null until initialize runs, after which every getInstance call returns this same object.
     */
    public static EstimatorServiceCommunicator instance;

    public EstimatorServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context wins; later calls return the existing instance and drop their
     * argument.
     */
    public static synchronized EstimatorServiceCommunicator initialize(Context context) {
        if (EstimatorServiceCommunicator.instance == null) {
            EstimatorServiceCommunicator.instance = new
                    EstimatorServiceCommunicator(context);
        }
        return EstimatorServiceCommunicator.instance;
    }

    /**
     * Throws instead of creating, so startup code has to call initialize before any caller gets
     * here.
     */
    public static synchronized EstimatorServiceCommunicator getInstance() {
        if (EstimatorServiceCommunicator.instance == null) {
            throw new IllegalStateException(EstimatorServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return EstimatorServiceCommunicator.instance;
    }


    /**
     * Uses the progressTrackerService base, not estimatorService, and parses the reply as
     * DetailedEstimateDataExcelResponse.
     */
    public void getDetailedEstimateExcel(final SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError{

        String apiUrl = "https://services.contractor-portal.example/progressTrackerService" + "/getDetailedEstimateExcel";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, simpleGetRequest,
                DetailedEstimateDataExcelResponse.class, false, true, DetailedEstimateDataExcelResponse.class.getSimpleName(), true, listener);

    }
    /**
     * Same request type, base and method as the Excel call; only the path and the reply class
     * DetailedEstimateDataTableResponse differ.
     */
    public void getDetailedEstimatePdf(final SimpleGetRequest simpleGetRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/progressTrackerService" + "/getDetailedEstimatePdf";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, simpleGetRequest,
                DetailedEstimateDataTableResponse.class, false, true, DetailedEstimateDataTableResponse.class.getSimpleName(), true, listener);

    }
    /**
     * Sends the BudgetInfoRequest as a GET to estimatorService and parses the reply as
     * BudgetDetailsResponse.
     */
    public void getBudgetDetails(final BudgetInfoRequest budgetInfoRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/estimatorService" + "/getBudgetDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, budgetInfoRequest,
                BudgetDetailsResponse.class, false, true, BudgetDetailsResponse.class.getSimpleName(), true, listener);

    }
    /**
     * Posts the estimate to estimatorService and parses the reply as BudgetEstimateResponse.
     */
    public void saveEstimate(final BudgetEstimateRequest estimateRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/estimatorService" + "/saveEstimate";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, estimateRequest,
                BudgetEstimateResponse.class, false, true, BudgetEstimateRequest.class.getSimpleName(), true, listener);

    }
    /**
     * Generating the budget PDF is a POST to progressTrackerService with a BudgetDataTableRequest,
     * and the reply is parsed as BudgetDataTableResponce.
     */
    public void generateBudgetPdf(final BudgetDataTableRequest requestPayload, NetworkManagerListener<String> listener) throws RestError{

        String apiUrl = "https://services.contractor-portal.example/progressTrackerService" + "/generateBudgetPdf";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, requestPayload,
                BudgetDataTableResponce.class, false, true, BudgetDataTableRequest.class.getSimpleName(), true, listener);

    }


}
