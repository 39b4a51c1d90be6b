/*
 * Bridges the custom browser to an optional UPI SDK that is reached only through reflection.
 * initUpiWrapper loads the SDK's wrapper class by name and builds it with handler, so the SDK
 * reports back through an InvocationHandler instead of a typed listener. CallbackHandler matches
 * each call by method name, logs an analytics event when config is set, and forwards the result to
 * callback, often wrapped in a CustomBrowserResultData. checkPaymentOptionAvailability ties these
 * together: it picks up the callback from CustomBrowserConfig2.SINGLETON, builds a fresh wrapper
 * and asks it to check availability. The availability and init callbacks also add or remove
 * options in that shared singleton.
 */
package com.payu.custombrowser.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.facebook.share.internal.ShareContentValidation;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserConfig2;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.CustomBrowserUtils;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class UpiWrapperBridge extends PaymentWrapperBase {

    /**
     * Wrapper instance built by initUpiWrapper, replaced on each checkPaymentOptionAvailability
     * call; it stays null if loading never succeeds.
     */
    public Object upiWrapper;
    /**
     * Used by logAnalytics to get the application context; if it is null the event is dropped
     * inside that method's catch.
     */
    public Activity activity;
    /**
     * Reads the "key" and "txnId" values out of config's post data for each analytics event.
     */
    public CustomBrowserUtils paymentUtils;
    /**
     * Guards every analytics call in CallbackHandler: with config null no event is logged and
     * paymentUtils is not touched, but callbacks still go through.
     */
    public CustomBrowserConfig config;
    /**
     * Sink used by logAnalytics; checkPaymentOptionAvailability logs through its own PayUAnalytics
     * instance instead.
     */
    public PayUAnalytics analytics;

    /**
     * Handed to the wrapper's constructor in initUpiWrapper, so one handler serves every wrapper
     * this bridge builds.
     */
    public InvocationHandler handler = new CallbackHandler();

    // Receives the UPI SDK's callbacks by method name and forwards them to the custom browser callback.
    class CallbackHandler implements InvocationHandler {
        /**
         * Dispatch uses the method name alone, ignoring case and parameter types, so args are read
         * by position. The branches form three separate if chains, so one name can match twice:
         * onPaymentOptionInitialisationSuccess hits both the first chain and the last, so
         * callback.isPaymentOptionAvailable runs twice for it, and only the second run records
         * PHONEPE in the singleton.
         */
        @Override
        public Object invoke(Object proxy, Method method,
                             Object[] args) throws Throwable {
            // The analytics event is sent before callback. The response becomes a String by
            // concatenation, so a null response arrives as "null", and the second callback
            // argument is null.
            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "   Success cb UpiWrapper " + args[0]);
                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "success_transaction", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }

                if(callback!=null)
                    callback.onPaymentSuccess(args[0]+"",null);


            }
            else if(method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                android.util.Log.d("PayU", "Failure cb Upiwrapper " + args[0]);
                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "failure_transaction_"+"onPaymentOptionFailure", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "CbListener " + callback);
                if(callback!=null)
                    callback.onPaymentFailure(args[0]+"",null);
            }
            else if(method.getName().equalsIgnoreCase("onUpiErrorReceived")){
                android.util.Log.d("PayU", "Failure cb Upiwrapper " + args[0]);
                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "failure_transaction_"+"onUpiErrorReceived", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "CbListener " + callback);
                // args[0] must be an Integer error code; any other type makes the cast throw out
                // of invoke.
                if(callback!=null)
                    callback.onCBErrorReceived((Integer)args[0], args[1]+"");
            }
            else if(method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")){

                // PHONEPE is reported as available without looking at args.
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "Payment Option cbInit Success");
                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "_onPaymentOptionInitialisationSuccess", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                CustomBrowserResultData customBrowserResultData= new CustomBrowserResultData();
                customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "paymentoptioninitsuccess  type>> " + customBrowserResultData.getPaymentOption());
                customBrowserResultData.setPaymentOptionAvailable(true);
                if(callback!=null)
                callback.isPaymentOptionAvailable(customBrowserResultData);

            }else if(method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {
                // args[0] is the Boolean availability and args[1] the option code.
                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "isPaymentOptionAvailable", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "Payment Option isPaymentOptionAvailable cb");
                CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "paymentoption available cb type>> " + args[1] + (Boolean) args[0]);
                // Codes are matched exactly and case-sensitively. For example, args = {true,
                // "SAMPAY"} yields SAMSUNGPAY marked available. A code matching none of the three
                // leaves the option unset, yet the result still goes to the singleton and
                // callback.
                if (args[1].toString().equals("PPINTENT")) {
                    customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                } else if(args[1].toString().equals("SAMPAY")){
                    customBrowserResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                } else if(args[1].toString().equals("Tez")){
                    customBrowserResultData.setPaymentOption(PaymentOption.TEZ);
                }
                customBrowserResultData.setPaymentOptionAvailable((Boolean) args[0]);
                // Records the reported option in the shared singleton even when args[0] is false.
                CustomBrowserConfig2.SINGLETON.setPaymentOption(customBrowserResultData.getPaymentOption());
                // The raw code string, not an error text, is stored as the error message.
                customBrowserResultData.setErrorMessage(args[1]+"");
                if(callback!=null)
                    callback.isPaymentOptionAvailable(customBrowserResultData);
            }

            // Starts a new chain, so it is checked even after a match above. These two-argument
            // payment callbacks pass args[1] as the second value, where the option callbacks above
            // pass null.
            if(method.getName().equalsIgnoreCase("onPaymentFailure")){

                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "onPayment Failure UpiWrapper Cb " + args[0]);
                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "failure_transaction_"+"onPaymentFailure", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(),"txnId"));
                }
                if(callback!=null)
                    callback.onPaymentFailure(args[0]+"",""+args[1]);
            }
            if(method.getName().equalsIgnoreCase("onPaymentSuccess")){

                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "onPayment Success UpiWrapper Cb " + args[0]);

                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "success_transaction", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "txnId"));
                }

                if(callback!=null)
                    callback.onPaymentSuccess(args[0]+"",args[1]+"");

            }else if(method.getName().equalsIgnoreCase("onPaymentTerminate")){

                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "onPaymentTerminate", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(),"txnId"));
                }
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "onPaymentTerminate UpiWrapper Cb ");
                if(callback!=null)
                    callback.onPaymentTerminate();
            }else if(method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {

                // Reached for the same name as the init-success branch in the first chain, so both
                // run for one call.
                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "onPaymentOptionInitialisationSuccess", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(),"txnId"));
                }
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "PAYMENT_OPTION_INIT_SUCCESS");
                CustomBrowserResultData customBrowserResultData= new CustomBrowserResultData();
                customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                customBrowserResultData.setPaymentOptionAvailable(true);
                if(callback!=null)
                    callback.isPaymentOptionAvailable(customBrowserResultData);
                // Runs after callback, so the listener sees the singleton before PHONEPE is
                // recorded there.
                CustomBrowserConfig2.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
            }
            else if(method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {

                if(config!=null) {
                    logAnalytics(activity, "trxn_status",
                            "onPaymentOptionInitialisationFailure", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(),"txnId"));
                }
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE type>> " + args[1]);
                CustomBrowserResultData customBrowserResultData = new CustomBrowserResultData();
                // The description is matched by case-insensitive substring in the order tez,
                // ppintent, sampay. For example, "PPINTENT not installed" lowercases to contain
                // "ppintent" and maps to PHONEPE. Null or unmatched text sets no option.
                if (args[1] != null) {
                    // args[1] must be a String here, or the cast throws.
                    String description = (String) args[1];
                    android.util.Log.d("PayU", "Check description " + description.toLowerCase());
                    String check = description.toLowerCase();
                    if (check.contains("tez")) {
                        customBrowserResultData.setPaymentOption(PaymentOption.TEZ);
                    } else if (check.contains("ppintent")) {
                        customBrowserResultData.setPaymentOption(PaymentOption.PHONEPE);
                    } else if (check.contains("sampay")) {
                        customBrowserResultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                }
                // Removes the option from the singleton before callback is told it is unavailable.
                CustomBrowserConfig2.SINGLETON.removePaymentOption(customBrowserResultData.getPaymentOption());
                customBrowserResultData.setPaymentOptionAvailable(false);
                // A null args[1] becomes the text "null" through concatenation.
                customBrowserResultData.setErrorMessage(args[1]+"");
                if(callback!=null)
                    callback.isPaymentOptionAvailable(customBrowserResultData);
            }else if(method.getName().equalsIgnoreCase("onVpaEntered")){
                // A new dialog fragment is built for each call and handed to callback together
                // with the entered VPA.
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "Check Validilty upiwrapper cb");
                PackageListDialogFragment fragment = new PackageListDialogFragment();
                if(callback!=null)
                    callback.onVpaEntered(args[0]+"",fragment);
            }else if(method.getName().equalsIgnoreCase("onBackApprove")){
                // Back-button choices are logged as user_input events, unlike the trxn_status
                // events above.
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "On Back Approve");
                if(config!=null) {
                    logAnalytics(activity, "user_input",
                            "back_button_ok", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(),"txnId"));
                }
                if(callback!=null)
                    callback.onBackApprove();
            }else if(method.getName().equalsIgnoreCase("onBackDismiss")){
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "On Back Dismiss");
                if(config!=null) {
                    logAnalytics(activity, "user_input",
                            "back_button_cancel", null,
                            paymentUtils.getValueFromPostData(config.getPayuPostData(), "key"),
                            paymentUtils.getValueFromPostData(config.getPayuPostData(),"txnId"));
                }
                if(callback!=null)
                    callback.onBackDismiss();
            }else if(method.getName().equalsIgnoreCase("onBackButton")){
                // args[0] must be an AlertDialog.Builder, or the cast throws.
                android.util.Log.d("PayU", "Class Name: " + CallbackHandler.class.getCanonicalName() + "On Back Button");
                if(callback!=null)
                    callback.onBackButton((AlertDialog.Builder)args[0]);
            }
            // Every call returns null, including names that match no branch; those are otherwise
            // ignored.
            return null;
        }
    }

    // The UPI SDK is optional, so its wrapper is loaded reflectively.
    @SuppressWarnings("unchecked")
    public final void initUpiWrapper() {
        try {
            // The class is looked up through this class's own loader. A missing class, a missing
            // constructor taking an InvocationHandler, or a failing constructor all land in the
            // catch, which leaves upiWrapper at its previous value.
            @SuppressWarnings("rawtypes")
            Class upiWrapperClass = UpiWrapperBridge.class.getClassLoader().loadClass("com.payu.upisdk.UpiWrapper");
            @SuppressWarnings("rawtypes")
            Constructor constructor = upiWrapperClass.getDeclaredConstructor(InvocationHandler.class);
            // Lets a non-public constructor be used.
            constructor.setAccessible(true);
            upiWrapper = constructor.newInstance(handler);
            android.util.Log.d("PayU", "Class Name: " + this.getClass().getCanonicalName() + "UpiWrapper Initiated");
        } catch (Exception e) {
            android.util.Log.d("PayU", "Class Name: " + UpiWrapperBridge.class.getCanonicalName() + "Exception " + e.getMessage());
        }
    }


    /**
     * accountID is passed twice to buildAnalyticsEvent, and every caller here passes null for it,
     * with the merchant key as merchantID. Any exception, such as a null act or analytics, is
     * swallowed and only written to Logcat, so analytics never interrupts a callback.
     */
    public final void logAnalytics(Activity act, String key, String value, String accountID, String merchantID, String txnID) {
        try {
            String event = CustomBrowserUtils.buildAnalyticsEvent(act.getApplicationContext(), key, value, accountID, merchantID, txnID, accountID);
            analytics.log(event);
        } catch (Exception e) {
            android.util.Log.d("PayU", "Class analyticsLogging: key" + key +" value" + value + " " + e.getMessage());
        }
    }

    public void checkPaymentOptionAvailability(Context mContext, String upiPayIds, String currentPS,
                                               String key, String SDKHashKey)
    {
        android.util.Log.d("PayU", "paymentType " + SDKHashKey);
        // Logs through a client obtained from the given context, independent of the analytics
        // field.
        PayUAnalytics analyticsClient = PayUAnalytics.getInstance(mContext);
        // callback is overwritten only when the singleton holds one; otherwise a previously set
        // callback stays.
        if(CustomBrowserConfig2.SINGLETON.getPayuCustomBrowserCallback() != null) {
            callback = CustomBrowserConfig2.SINGLETON.getPayuCustomBrowserCallback();
        }
        try {
            // A fresh wrapper is built on every call. If loading fails, upiWrapper keeps its
            // earlier value, and if it was never set, the getClass call below throws into the
            // catch.
            initUpiWrapper();

            Class[] parameterTypes = new Class[5];
            parameterTypes[0] = Context.class;
            parameterTypes[1] = String.class;
            parameterTypes[2] = String.class;
            parameterTypes[3] = String.class;
            parameterTypes[4] = String.class;
            // getMethod needs an exactly matching public method taking a Context and four Strings.
            Method checkAvailability = upiWrapper.getClass().getMethod("checkForPaymentAvailability", parameterTypes);
            // Arguments go in the order upiPayIds, key, SDKHashKey, currentPS, which differs from
            // this method's own parameter order.
            checkAvailability.invoke(upiWrapper, mContext, upiPayIds, key, SDKHashKey, currentPS);

            // The success event is logged only after invoke returns normally, tagged with Bank's
            // static key and transaction id.
            String event = CustomBrowserUtils.buildAnalyticsEvent(mContext, "cb_loader_type",this.getClass().getCanonicalName()
                    + "PaymentOptionAvailability", "",
                    Bank.keyAnalytics,
                    Bank.transactionID, "");

            analyticsClient.log(event);
        } catch (Exception e) {
            // Any failure, from loading to invocation, including an exception thrown inside the
            // SDK method and wrapped by reflection, is logged as the option being unavailable and
            // is not rethrown.
            android.util.Log.d("PayU", "Class Name: " + UpiWrapperBridge.class.getCanonicalName() + " Exception catch " + e.getMessage());

            String event = CustomBrowserUtils.buildAnalyticsEvent(mContext, "cb_loader_type",
                    UpiWrapperBridge.class.getCanonicalName() + "PaymentOptionAvailability_notavailable", "",
                    Bank.keyAnalytics, Bank.transactionID, "");
            analyticsClient.log(event);

        }
    }
}
