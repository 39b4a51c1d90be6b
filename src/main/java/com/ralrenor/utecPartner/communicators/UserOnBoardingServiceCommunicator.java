/*
 * Sends onboarding calls: OTP generation and verification, phone number changes, email
 * verification, token registration, logout, region and FAQ lookups, and a user status toggle. Each
 * method builds its URL from one of four base-path getters, or from the stored language code for
 * FAQs. Some methods first stamp or clear a field on the caller's request object. Everything is
 * then handed to the shared NetworkManager with a response class and a listener. The same
 * create-once pattern as the other communicators applies, and the Context from the first
 * getOrCreate call serves every request.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.ValidateEmailRequestNew;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.ValidateEmailResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.DeleteRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.LogoutRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFcmRegistrationTokenRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendChangeMobileNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateNumberRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.VerifyMobileOtpRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.AvailableRegionsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.DeleteResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.FAQsDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.LogoutResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostFcmRegistrationTokenResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendChangeMobileNumberResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.VerifyOtpResponse;
import com.ralrenor.utecPartner.values.Constants;

public class UserOnBoardingServiceCommunicator {

    /**
     * The shared instance, null until getOrCreate first runs.
     */
    public static UserOnBoardingServiceCommunicator instance;

    /**
     * Used both by NetworkManager and by SharedPreferencesHelper when getFaqs reads the language
     * code.
     */
    public final Context context;

    /**
     * Synchronized so that only one instance is ever stored; the context of the first call is the
     * one kept.
     */
    public static synchronized UserOnBoardingServiceCommunicator getOrCreate(Context context) {
        if (UserOnBoardingServiceCommunicator.instance == null) {
            UserOnBoardingServiceCommunicator.instance = new UserOnBoardingServiceCommunicator(context);
        }
        return UserOnBoardingServiceCommunicator.instance;
    }

    /**
     * Never creates an instance; it throws IllegalStateException if getOrCreate has not run yet.
     */
    public static synchronized UserOnBoardingServiceCommunicator getInstance() {
        if (UserOnBoardingServiceCommunicator.instance == null) {
            throw new IllegalStateException(UserOnBoardingServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return UserOnBoardingServiceCommunicator.instance;
    }

    /**
     * Direct construction does not set the static instance.
     */
    public UserOnBoardingServiceCommunicator(Context context) {
        this.context = context;
    }

    public void generateOtp(final SendMobileOtpRequest sendMobileOtpRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Uses the login base path. Both leading flags are false here, unlike most calls in this
        // class, which pass false then true.
        String url = getEndpointLogin() + "/generateOtp";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        sendMobileOtpRequest,
                        SendMobileOtpResponse.class,
                        false,
                        false,
                        SendMobileOtpRequest.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }

    //region VerifyOtp
    public void verifyOtp(final VerifyMobileOtpRequestNew verifyMobileOtpRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Overwrites platformId on the caller's object with the constant before it is passed on.
        // The caller sees this change after the call returns.
        verifyMobileOtpRequestNew.setPlatformId(Constants.PLATFORMID);
        String url = getEndpointLogin() + "/verifyOtp";
        // This is the one call in the class whose first flag is true; the second is false, as in
        // generateOtp.
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        verifyMobileOtpRequestNew,
                        VerifyOtpResponse.class,
                        true,
                        false,
                        VerifyMobileOtpRequestNew.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }
    //endregion

    //region getAvailableRegions
    public void getAvailableRegions(final SimpleGetRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // The regions lookup uses GET on the general base path, with both leading flags false like
        // generateOtp.
        String url = getEndpoint() + "/availableRegions";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        simpleGetRequest,
                        AvailableRegionsResponse.class,
                        false,
                        false,
                        AvailableRegionsResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }

    //endregion

    //region getFaqs
    public void getFaqs(final SimpleGetRequest simpleGetRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // The language code is read at call time and placed between host and service path. For
        // example, a code of en gives the host, then /en/userOnboardingService/faqs. If the code
        // is a null String, StringBuilder writes the text null into the path.
        String url = new StringBuilder("https://onboarding.api.example/")
                .append(SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode())
                .append("/userOnboardingService/faqs")
                .toString();
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        simpleGetRequest,
                        FAQsDetailsResponse.class,
                        false,
                        true,
                        FAQsDetailsResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }

    //endregion

    // region LogOut
    public void logOut(final LogoutRequest logoutRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // POST to /logOut under the general base path; the caller's LogoutRequest is sent as
        // given.
        String url = getEndpoint() + "/logOut";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        logoutRequest,
                        LogoutResponse.class,
                        false,
                        true,
                        LogoutResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }
    //endregion

    public void verifyEmail(final ValidateEmailRequestNew validateEmailRequestNew, final NetworkManagerListener networkManagerListener) throws RestError {
        // The URL is built before platformId is set; the order between the two does not matter, as
        // long as both come before executeRequest.
        String url = getVerifyEmailEndPoint() + "/verifyEmail";

        // Stamps the platform constant onto the caller's object, replacing any value already
        // there.
        validateEmailRequestNew.setPlatformId(Constants.PLATFORMID);

        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        validateEmailRequestNew,
                        ValidateEmailResponse.class,
                        false,
                        true,
                        ValidateEmailResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }


    /**
     * Declared final, unlike the other methods, so a subclass cannot change this call. The path is
     * the verify-email base plus /registration.
     */
    public final void registerFcmToken(final PostFcmRegistrationTokenRequest postFcmRegistrationTokenRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        String url = getVerifyEmailEndPoint() + "/registration";

        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        postFcmRegistrationTokenRequest,
                        PostFcmRegistrationTokenResponse.class,
                        false,
                        true,
                        PostFcmRegistrationTokenResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }

    //region requestOtpForChange
    public void requestOtpForChange(final SendMobileOtpRequest sendMobileOtpRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Reuses the request and response classes of generateOtp but posts to /otpForChange on the
        // general base, with the second flag true instead of false.
        String url = getEndpoint() + "/otpForChange";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        sendMobileOtpRequest,
                        SendMobileOtpResponse.class,
                        false,
                        true,
                        SendMobileOtpRequest.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }
    //endregion

    //region ChangePhoneNumber
    public void changePhoneNumber(final SendChangeMobileNumberRequest sendChangeMobileNumberRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // POST to /changePhoneNumber. The request object is sent unchanged, with no platformId
        // stamping.
        String url = getEndpoint() + "/changePhoneNumber";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        sendChangeMobileNumberRequest,
                        SendChangeMobileNumberResponse.class,
                        false,
                        true,
                        SendChangeMobileNumberRequest.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }
    //endregion

    //region updatePhoneNumber
    public void updatePhoneNumber(final UpdateNumberRequestNew updateNumberRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // The URL is built first, then platformId is stamped onto the caller's object before
        // sending.
        String url = getEndpoint() + "/updatePhoneNumber";
        updateNumberRequestNew.setPlatformId(Constants.PLATFORMID);
        // The response class is SendChangeMobileNumberResponse, the same one changePhoneNumber
        // uses.
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        updateNumberRequestNew,
                        SendChangeMobileNumberResponse.class,
                        false,
                        true,
                        SendChangeMobileNumberResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }
    //endregion

    //region deleteProfile
    public void toggleUserStatus(final DeleteRequestNew deleteRequestNew, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // The only call that goes to the profile host rather than the onboarding host.
        String url = getEndDeletepoint() + "/toggleUserStatus";
        // Clears appId on the caller's object before sending; the object keeps the null after the
        // call.
        deleteRequestNew.setAppId(null);
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        deleteRequestNew,
                        DeleteResponse.class,
                        false,
                        true,
                        DeleteResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }
    //endregion

    public String getEndpoint() {
        // getEndpoint, getEndpointLogin and getVerifyEmailEndPoint return this same base, so
        // editing one getter moves only the methods that call it. For example, logOut builds
        // getEndpoint() + "/logOut".
        return "https://onboarding.api.example/userOnboardingService";
    }

    /**
     * Base for generateOtp and verifyOtp.
     */
    public String getEndpointLogin() {
        return "https://onboarding.api.example/userOnboardingService";
    }

    /**
     * Base for verifyEmail and registerFcmToken.
     */
    public String getVerifyEmailEndPoint() {
        return "https://onboarding.api.example/userOnboardingService";
    }

    /**
     * Base on the profile host, used only by toggleUserStatus.
     */
    public String getEndDeletepoint() {
        return "https://profile.api.example/userProfileService";
    }
}
