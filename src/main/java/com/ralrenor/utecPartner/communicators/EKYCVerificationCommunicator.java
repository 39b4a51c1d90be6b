/*
 * Sends eKYC calls to one remote service through NetworkManager, passing the reply class and the
 * caller's listener. The calls fetch verification details and document images, send and verify an
 * Aadhaar OTP, and save document images. Two methods change the caller's request object before
 * sending: verifyAadhaarOtp stamps the platform id, and saveEkycDocumentImages clears the app id.
 * Results come back only through the listener. The one static instance is created by
 * initialize(Context), and getInstance() throws until that has run.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.EkycImageRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.ImageDataRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.SendAadharCardOTPRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.VerifyAadharOTPRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.EKYCVerificationDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.EkycImageResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.SendAadharCardOTPResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.VerifyAadharOTPResponse;
import com.ralrenor.utecPartner.values.Constants;

public class EKYCVerificationCommunicator {

    /**
     * Used only to reach NetworkManager.getOrCreateInstance on each call.
     */
    public final Context context;
    /**
     * Null until the first initialize call; getInstance checks it and throws while it is null.
     */
    public static EKYCVerificationCommunicator instance;
    /**
     * Stores the context only; callers who go through initialize share one instance instead of
     * building new ones.
     */
    public EKYCVerificationCommunicator(Context context)
    {
        this.context=context;
    }
    /**
     * Only the first call creates the instance, so a context passed on any later call is ignored.
     */
    public static synchronized EKYCVerificationCommunicator initialize(Context context) {
        if (EKYCVerificationCommunicator.instance == null) {
            EKYCVerificationCommunicator.instance = new
                    EKYCVerificationCommunicator(context);
        }
        return EKYCVerificationCommunicator.instance;
    }
    /**
     * Never creates the instance, so it must follow initialize; it locks the class just as
     * initialize does.
     */
    public static synchronized EKYCVerificationCommunicator getInstance() {
        if (EKYCVerificationCommunicator.instance == null) {
            throw new IllegalStateException(EKYCVerificationCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return EKYCVerificationCommunicator.instance;
    }

    /**
     * In this method the name SimpleGetRequest refers to the parameter, not the class, wherever
     * Java could read it either way.
     */
    public void getEkycDetails (final SimpleGetRequest SimpleGetRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://ms-api.contractor-hub.example/v1" + "/getEKYCDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, SimpleGetRequest,
                EKYCVerificationDetailsResponse.class, false, true, EKYCVerificationDetailsResponse.class.getSimpleName(), true, listener);
    }
    /**
     * Sends the image-data request as a GET and parses the reply as EkycImageResponse.
     */
    public void getEkycDocumentImageDetails(final ImageDataRequest imageDataRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://ms-api.contractor-hub.example/v1" + "/getEkycDocumentImageDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl, imageDataRequest,
                EkycImageResponse.class, false, true, EkycImageResponse.class.getSimpleName(), true, listener);

    }
    /**
     * Posts the OTP-send request and parses the reply as SendAadharCardOTPResponse.
     */
    public void sendAadhaarOtp(final SendAadharCardOTPRequest sendAadharCardOTPRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://ms-api.contractor-hub.example/v1" + "/sendAadhaarOTP";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, sendAadharCardOTPRequest,
                SendAadharCardOTPResponse.class, false, true, SendAadharCardOTPResponse.class.getSimpleName(), true, listener);

    }

    public void verifyAadhaarOtp(final VerifyAadharOTPRequest verifyAadharOTPRequest, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://ms-api.contractor-hub.example/v1" + "/verifyAadhaarOTP";
        // Overwrites any platform id the caller set with Constants.PLATFORMID. The change is made
        // on the caller's own object, so it is still there if that object is sent again.
        verifyAadharOTPRequest.setPlatformId(Constants.PLATFORMID);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, verifyAadharOTPRequest,
            VerifyAadharOTPResponse.class, false, true, VerifyAadharOTPResponse.class.getSimpleName(), true, listener);

    }
    /**
     * appId is cleared on the caller's object before the request is built. The reply is parsed as
     * VerifyAadharOTPResponse.
     */
    public void saveEkycDocumentImages(final EkycImageRequest ekycImageRequest, NetworkManagerListener<String> listener) throws RestError {
        ekycImageRequest.setAppId(null);
        String apiUrl = "https://ms-api.contractor-hub.example/v1" + "/saveEkycDocumentImages";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, ekycImageRequest,
                VerifyAadharOTPResponse.class, false, true, VerifyAadharOTPResponse.class.getSimpleName(), true, listener);

    }
}
