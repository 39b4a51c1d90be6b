// Stand-in for PayU CheckoutPro (in.payu:payu-checkout-pro, not served): no payment gateway stands
// behind it. It asks the app for the payment hash as checkout does, then answers unpaid: a failure,
// or a cancel when the app hands back no hash. Only a test's own call to setPaidForTest makes it answer paid.
package com.payu.checkoutpro;

import android.app.Activity;
import android.text.TextUtils;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.factory.HashParamsBuilder;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public final class PayUCheckoutPro {
    private static boolean paidForTest;

    private PayUCheckoutPro() {
    }

    /** For tests only: the next payments answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
            PayUCheckoutProListener listener) {
        String[] fields = {params.key, params.transactionId, params.amount, params.productInfo, params.firstName,
                params.email, udf(params, "udf1"), udf(params, "udf2"), udf(params, "udf3"), udf(params, "udf4"),
                udf(params, "udf5")};
        HashParamsBuilder hashParams = new HashParamsBuilder(params);
        hashParams.hashValue = TextUtils.join("|", fields) + "||||||";
        final String hashName = "payment_hash";
        listener.generateHash(hashParams.buildHashMap(hashName), hashes -> {
            if (hashes == null || TextUtils.isEmpty(hashes.get(hashName))) {
                listener.onPaymentCancel(false);
            } else if (paidForTest) {
                listener.onPaymentSuccess(result(params, "success"));
            } else {
                listener.onPaymentFailure(result(params, "failure"));
            }
        });
    }

    private static String udf(PayUPaymentParams params, String name) {
        Object value = params.additionalParams.get(name);
        return value == null ? "" : value.toString();
    }

    private static HashMap<String, Object> result(PayUPaymentParams params, String status) {
        JSONObject payuResponse = new JSONObject();
        try {
            payuResponse.put("status", status);
            payuResponse.put("txnid", params.transactionId);
            payuResponse.put("amount", params.amount);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("payuResponse", payuResponse.toString());
        result.put("merchantResponse", null);
        return result;
    }
}
