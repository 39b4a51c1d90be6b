/*
 * Runs a one-time-password exchange for cash payouts, where generateOtp and verifyOtp each post a
 * request object to a path under the base address from getEndpoint. Both go through the
 * NetworkManager tied to the stored context and report only through their listener. The second
 * call uses a separate listener type and request method. The shared instance comes from
 * initInstance and must exist before getInstance is called, which otherwise throws
 * IllegalStateException.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDOTP;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects.CashPayoutOtpRequest;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects.CashPayoutVerifyOtpRequest;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.responseObjects.CashPayoutVerifyOtpResponse;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.responseObjects.processCashPayoutOtpResponse;

public class CashPayoutCommunicator {

    public static CashPayoutCommunicator instance = null;
    public final Context context;

    public CashPayoutCommunicator(Context context) {
        this.context = context;
    }

    /**
     * @param context caller context
     * @return the shared instance, created on the first call.
     */
    public static synchronized CashPayoutCommunicator initInstance(Context context) {
        // Created only on the first call; later calls get the same object whatever context they
        // pass.
        if (instance == null) {
            instance = new CashPayoutCommunicator(context);
        }
        return instance;
    }

    public static synchronized CashPayoutCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(CashPayoutCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The reply is parsed as processCashPayoutOtpResponse and delivered only to callback, since
     * the method returns nothing.
     */
    public void generateOtp(CashPayoutOtpRequest cashPayoutOtpRequest,final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = getEndpoint();

        String _url = _postApi +"/v1/generateOtp";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                cashPayoutOtpRequest,
                processCashPayoutOtpResponse.class,
                false, true,
                CashPayoutOtpRequest.class.getSimpleName(), true,callback);

    }

    /**
     * Unlike generateOtp, this goes through executeBPDOTPRequest, which takes a
     * NetworkManagerListenerBPDOTP and no name string or trailing flag, so a plain
     * NetworkManagerListener cannot be passed here.
     */
    public void verifyOtp(CashPayoutVerifyOtpRequest verifyOtpRequest, final NetworkManagerListenerBPDOTP<String> callback) throws RestError {
        String _postApi = getEndpoint();

        String _url = _postApi +"/v1/verifyOtpBuyer";

        NetworkManager.getOrCreateInstance(context).executeBPDOTPRequest(
                1, // POST
                _url,
                verifyOtpRequest,
                CashPayoutVerifyOtpResponse.class,
                false, true,callback);

    }

    /**
     * Both request methods build their URLs from this value, so changing it moves both calls
     * together.
     */
    public String getEndpoint() {
        return "https://bpd.builder-portal.example";
    }


}
