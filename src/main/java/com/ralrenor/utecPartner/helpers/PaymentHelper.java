/*
 * Runs a checkout through the PayU Checkout Pro library and routes its outcome into the app.
 * initialize keeps one shared instance but replaces the static context on every call, and
 * startPayment uses that context as the Activity for checkout and result screens. startPayment
 * takes the user id from the auth token and the name, email and phone from
 * SharedPreferencesHelper, builds production payment params, and opens checkout with an anonymous
 * listener. That listener asks PricingServiceCommunicator for each hash. On success, failure,
 * cancel or error it logs payment events, opens the matching screen, and stores or clears the
 * transaction id and amount.
 */
package com.ralrenor.utecPartner.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PaymentFailureActivity;
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.HashRequest;
import com.ralrenor.utecPartner.utils.Decode;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class PaymentHelper {
    public static PaymentHelper instance;
    /**
     * Static, so it is shared by every caller and changes whenever initialize runs; it must be an
     * Activity because startPayment and the callbacks cast it.
     */
    public static Context context;

    public PaymentHelper(Context context) {
        // The constructor only sets the static context; initialize is the entry point that also
        // keeps the instance.
        PaymentHelper.context = context;
    }

    /**
     * The first call creates the instance, and every call, first or later, points context at the
     * argument, so the helper acts on the most recently passed screen.
     */
    public static synchronized PaymentHelper initialize(Context context) {
        if (instance == null) {
            instance = new PaymentHelper(context);
        }

        PaymentHelper.context = context;
        return instance;
    }

    /**
     * Throws until initialize has run once; afterwards returns the same instance with whatever
     * context was set last.
     */
    public static synchronized PaymentHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PaymentHelper" +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * amount must parse as a double, since onPaymentSuccess stores Double.valueOf(amount), e.g.
     * "499.00" becomes 499.0. serviceRequestId must be non-null because it is unboxed for udf1 and
     * the events, and retry is handed to PaymentFailureActivity unchanged.
     */
    public void startPayment(String amount, String requestType, String transactionId, Long serviceRequestId, String planRequestStatus, int retry, Boolean isNormalFLOWRequested) {

        // Stays empty if any step below throws, for example JSONObject.getString when the decoded
        // payload has no userId, because the exception is swallowed.
        String userId = "";
        try {
            String appAuthToken = AccountManagerHelper.getOrCreateInstance(context).getAuthToken(true);
            String decodedJwtString = Decode.decodeJwtPayload(appAuthToken);
            JSONObject jsonObject = new JSONObject(decodedJwtString);
            userId = jsonObject.getString("userId");
        } catch (Exception e) {
            e.getMessage();
        }

        // Empty or null name and email are replaced with fixed defaults, so the builder always
        // gets non-empty values.
        String firstName;
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(context).getFirstName())) {
            firstName = SharedPreferencesHelper.getOrCreateInstance(context).getFirstName();
        } else {
            firstName = "adminuser";
        }
        String email;
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(context).getUserEmail())) {
            email = SharedPreferencesHelper.getOrCreateInstance(context).getUserEmail();
        } else {
            email = "test@test.com";
        }

        HashMap<String, Object> additionalParams = new HashMap<>();

        // udf1 carries the service request id as text, e.g. 1234L becomes "1234"; a null id throws
        // NullPointerException here.
        additionalParams.put("udf1", Long.toString(serviceRequestId));

        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        // Checkout runs against the live environment, and the phone number is passed as stored,
        // with no fallback.
        builder.setAmount(amount)
                .setIsProduction(true)
                .setProductInfo("Production")
                .setKey("PAYU_MERCHANT_KEY")
                .setPhone(SharedPreferencesHelper.getOrCreateInstance(context).getMobileNumber())
                .setTransactionId(transactionId).setFirstName(firstName)
                .setEmail(email)
                .setSurl("https://www.payumoney.com/mobileapp/payumoney/success.php")
                .setFurl("https://www.payumoney.com/mobileapp/payumoney/failure.php")
                .setUserCredential(userId)
                .setAdditionalParams(additionalParams);
        PayUPaymentParams payUPaymentParams = builder.build();
        PayUCheckoutProConfig checkoutProConfig = new PayUCheckoutProConfig();
        checkoutProConfig.setMerchantLogo(R.mipmap.ic_launcher);
        // The cast fails with ClassCastException if initialize last received a non-Activity
        // context.
        Activity activity = (Activity) context;
        // The anonymous listener captures requestType, serviceRequestId, retry and the other
        // arguments, so each checkout reports against the values of its own startPayment call.
        PayUCheckoutPro.open(activity, payUPaymentParams, checkoutProConfig, new PayUCheckoutProListener() {
            @Override
            public void generateHash(@NotNull HashMap<String, String> valueMap, @NotNull PayUHashGenerationListener hashGenerationListener) {
                // Each hash request arrives as a name plus the string to hash. The string goes to
                // the pricing service, and PayuHashCallback receives the name and the checkout's
                // listener to hand the result back.
                String hashName = valueMap.get("hashName");
                String hashString = valueMap.get("hashString");
                // If either value is empty or null, no request is made and hashGenerationListener
                // is not called.
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashString)) {

                    if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                        try {
                            HashRequest request = new HashRequest();
                            request.setHashString(hashString);

                            // PricingServiceCommunicator is fetched for each request with the
                            // current static context.
                            PricingServiceCommunicator.getOrCreateInstance(context)
                                    .generateHash(request, new PayuHashCallback(PaymentHelper.this,
                                                    hashName, hashGenerationListener));

                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        // When offline, checkout is answered at once with an empty map instead of
                        // a hash.
                        hashGenerationListener.onHashGenerated(new HashMap<>());
                    }
                }
            }

            @Override
            public void onPaymentSuccess(Object response) {
                String payuResponse;
                String merchantResponse;
                //Cast response object to HashMap
                HashMap<String, Object> result = (HashMap<String, Object>) response;
                payuResponse = (String) result.get("payuResponse");
                merchantResponse = (String) result.get("merchantResponse");
                // These static flags are set before branching, so every successful payment sets
                // them regardless of requestType.
                Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
                Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
                Intent intent;
                // requestType must be non-null. A value other than "2D Plan", "VR" or
                // "detailEstimate" opens no screen but still stores the transaction below.
                if (requestType.equals("2D Plan")) {
                    intent = new Intent(context, MainActivity.class);
                    SharedPreferencesHelper.getOrCreateInstance(context).setFromWhere("3D");
                    context.startActivity(intent);
                } else if (requestType.equals("VR")) {
                    // Two parallel maps: the String-valued one, with SRID as text, goes to
                    // FacebookUtils, and the Object-valued one, with SRID as a Long, goes to
                    // cleverTapApi.
                    HashMap<String, String> paymentMap = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "VR");
                    HashMap<String, Object> paymentMap2 = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "VR");
                    paymentMap.put("SRID", Long.toString(serviceRequestId));
                    paymentMap2.put("SRID", serviceRequestId);
                    /*Payment completed and payment status*/
                    paymentMap.put("PaymentStatus", "Success");
                    paymentMap2.put("PaymentStatus", "Success");
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", paymentMap2);
                    /*Facebook*/
                    FacebookUtils.logEvent("Service Payment Status", paymentMap, context);
                    // The extra keys, including the spelling isNormalFLowRequested, must match
                    // what PaymentSuccessfulActivity reads; plan_request_status is added only when
                    // non-empty.
                    intent = new Intent(context, PaymentSuccessfulActivity.class);
                    if (!TextUtils.isEmpty(planRequestStatus)) {
                        intent.putExtra("plan_request_status", planRequestStatus);
                    }
                    intent.putExtra("serviceRequestId", serviceRequestId);
                    intent.putExtra("requestType", requestType);
                    intent.putExtra("isNormalFLowRequested", isNormalFLOWRequested);
                    context.startActivity(intent);
                } else if (requestType.equals("detailEstimate")) {
                    // Same as the VR branch except that ServiceName is "Detailed Estimation".
                    HashMap<String, String> paymentMap = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
                    HashMap<String, Object> paymentMap2 = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
                    paymentMap.put("SRID", Long.toString(serviceRequestId));
                    paymentMap2.put("SRID", serviceRequestId);
                    /*Payment completed and payment status*/
                    paymentMap.put("PaymentStatus", "Success");
                    paymentMap2.put("PaymentStatus", "Success");
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", paymentMap2);
                    /*Facebook*/
                    FacebookUtils.logEvent("Service Payment Status", paymentMap, context);
                    intent = new Intent(context, PaymentSuccessfulActivity.class);
                    if (!TextUtils.isEmpty(planRequestStatus)) {
                        intent.putExtra("plan_request_status", planRequestStatus);
                    }
                    intent.putExtra("serviceRequestId", serviceRequestId);
                    intent.putExtra("requestType", requestType);
                    intent.putExtra("isNormalFLowRequested", isNormalFLOWRequested);
                    context.startActivity(intent);
                }
                // Stored after the screen has been started; startPayment already created the
                // preferences helper, and a non-numeric amount makes Double.valueOf throw
                // NumberFormatException here.
                SharedPreferencesHelper.getInstance().setTransactionId(transactionId);
                SharedPreferencesHelper.getInstance().setAmount(Double.valueOf(amount));
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                errorResponse.getErrorMessage();
                // Errors go to PaymentFailureActivity for every requestType, and the calling
                // Activity receives its result under request code 9443.
                Intent intent = new Intent(context, PaymentFailureActivity.class);
                intent.putExtra("retry", retry);
                ((Activity) context).startActivityForResult(intent, 9443);
                // Clearing both values leaves no transaction from the failed attempt stored.
                SharedPreferencesHelper.getInstance().setTransactionId(null);
                SharedPreferencesHelper.getInstance().setAmount(null);
            }

            @Override
            public void setWebViewProperties(WebView webView, Object o) {

                if (webView != null) {
                    // Tints the checkout WebView with the app's violet_new color; a null WebView
                    // is skipped.
                    webView.setBackgroundColor(context.getResources().getColor(R.color.violet_new));
                }

            }

            @Override
            public void onPaymentFailure(Object response) {
                // Unlike onError, only "VR" and "detailEstimate" log an event and open
                // PaymentFailureActivity; any other requestType, such as "2D Plan", just clears
                // the stored transaction.
                HashMap<String, Object> result = (HashMap<String, Object>) response;
                String payuResponse = (String) result.get("payuResponse");
                String merchantResponse = (String) result.get("merchantResponse");
                Intent intent;
                if (requestType.equals("VR")) {
                    HashMap<String, String> paymentMap = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "VR");
                    HashMap<String, Object> paymentMap2 = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "VR");
                    paymentMap.put("SRID", Long.toString(serviceRequestId));
                    paymentMap2.put("SRID", serviceRequestId);
                    paymentMap.put("PaymentStatus", "Failed");
                    paymentMap2.put("PaymentStatus", "Failed");
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", paymentMap2);
                    /*Facebook*/
                    FacebookUtils.logEvent("Service Payment Status", paymentMap, context);
                    intent = new Intent(context, PaymentFailureActivity.class);
                    intent.putExtra("retry", retry);
                    ((Activity) context).startActivityForResult(intent, 9443);
                } else if (requestType.equals("detailEstimate")) {
                    HashMap<String, String> paymentMap = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
                    HashMap<String, Object> paymentMap2 = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
                    paymentMap.put("SRID", Long.toString(serviceRequestId));
                    paymentMap2.put("SRID", serviceRequestId);
                    paymentMap.put("PaymentStatus", "Failed");
                    paymentMap2.put("PaymentStatus", "Failed");
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", paymentMap2);
                    /*Facebook*/
                    FacebookUtils.logEvent("Service Payment Status", paymentMap, context);
                    intent = new Intent(context, PaymentFailureActivity.class);
                    intent.putExtra("retry", retry);
                    ((Activity) context).startActivityForResult(intent, 9443);
                }
                SharedPreferencesHelper.getInstance().setTransactionId(null);
                SharedPreferencesHelper.getInstance().setAmount(null);
            }

            @Override
            public void onPaymentCancel(boolean isTxnInitiated) {
                Intent intent;
                // A cancel is handled exactly like onPaymentFailure: the same two request types
                // log PaymentStatus "Failed" and open PaymentFailureActivity with code 9443.
                if (requestType.equals("VR")) {
                    HashMap<String, String> paymentMap = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "VR");
                    HashMap<String, Object> paymentMap2 = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "VR");
                    paymentMap.put("SRID", Long.toString(serviceRequestId));
                    paymentMap2.put("SRID", serviceRequestId);
                    paymentMap.put("PaymentStatus", "Failed");
                    paymentMap2.put("PaymentStatus", "Failed");
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", paymentMap2);
                    /*Facebook*/
                    FacebookUtils.logEvent("Service Payment Status", paymentMap, context);
                    intent = new Intent(context, PaymentFailureActivity.class);
                    intent.putExtra("retry", retry);
                    ((Activity) context).startActivityForResult(intent, 9443);
                } else if (requestType.equals("detailEstimate")) {
                    HashMap<String, String> paymentMap = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
                    HashMap<String, Object> paymentMap2 = com.android.tools.r8.AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
                    paymentMap.put("SRID", Long.toString(serviceRequestId));
                    paymentMap2.put("SRID", serviceRequestId);
                    paymentMap.put("PaymentStatus", "Failed");
                    paymentMap2.put("PaymentStatus", "Failed");
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", paymentMap2);
                    /*Facebook*/
                    FacebookUtils.logEvent("Service Payment Status", paymentMap, context);
                    intent = new Intent(context, PaymentFailureActivity.class);
                    intent.putExtra("retry", retry);
                    ((Activity) context).startActivityForResult(intent, 9443);
                }
                // Runs for every requestType, so a cancelled checkout leaves no stored transaction
                // id or amount.
                SharedPreferencesHelper.getInstance().setTransactionId(null);
                SharedPreferencesHelper.getInstance().setAmount(null);
            }

        });
    }

}
