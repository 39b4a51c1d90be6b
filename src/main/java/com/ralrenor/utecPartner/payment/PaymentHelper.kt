/*
 * Starts a PayU Checkout Pro payment from an Activity context and turns its outcome into analytics
 * events, stored transaction state and the next screen. startPayment takes the user id from the
 * auth token and the name, phone and email from shared preferences, builds the payment parameters
 * and opens checkout with a listener. PayU then calls back: generateHash forwards hash strings to
 * the pricing service, success stores the transaction id and amount and opens a success screen,
 * and failure, cancel and error clear them and open the failure screen for a result. The context
 * must be an Activity, because it is cast to one to open checkout and the failure screen.
 */
package com.ralrenor.utecPartner.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.WebView
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.AdditionalPaymentSuccessActivity
import com.ralrenor.utecPartner.activities.PaymentFailureActivity
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.HashRequest
import com.ralrenor.utecPartner.utils.Decode
import com.ralrenor.utecPartner.values.Constants
import org.json.JSONObject
import java.util.WeakHashMap

open class PaymentHelper(val mContext: Context) {

    /**
     * Class simple name, used only to prefix the not-initialized message in getInstance1.
     */
    val TAG: String = PaymentHelper::class.java.simpleName
    /**
     * A slot on each PaymentHelper object, not shared between objects; it is filled only by
     * createInstance, and reading it earlier throws because it is lateinit.
     */
    lateinit var instance: PaymentHelper

    @Synchronized
    fun createInstance(context: Context): PaymentHelper {
        instance = PaymentHelper(context)
        return instance
    }

    @Synchronized
    fun getInstance1(): PaymentHelper {
        if (instance == null) {
            throw IllegalStateException(TAG + " is not initialized, call getInstance(...) first")
        }
        return instance
    }


    /**
     * transactionId must contain a $: the part before the first $ becomes the PayU transaction id
     * and the part after it goes to udf2, so "ABC123$77" gives "ABC123" and "77", and a value with
     * no $ throws IndexOutOfBoundsException at the split. serviceRequestId is sent as product info
     * and reported as SRID, retry goes to the failure screen, and payable chooses which success
     * screen opens.
     */
    fun startPayment(
        amount: String,
        requestType: String,
        transactionId: String,
        serviceRequestId: Long,
        retry: Number,
        payable: String
    ) {
        // Stays empty if the token cannot be read or decoded, or if it has no userId; in that case
        // the empty string is sent to PayU as the user credential.
        var userId = ""
        try {
            // The token is a JWT; its payload part is decoded into the JSON string from which
            // userId is read.
            val response: String = AccountManagerHelper.getOrCreateInstance(mContext).getAuthToken(true)
            val modifiedString: String? = Decode.decodeJwtPayload(response)

            // process the JSON string
            val json = JSONObject(modifiedString)
            with (json) {
                userId = json.getString("userId")
            }

        } catch (e: Exception) {

            // Any failure, including a JSONException for a missing userId key, is only printed,
            // and the payment continues.
            e.printStackTrace()
        }

        //getting customer name, mobile number and email id to send it to production key
        val customerName =
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(mContext).firstName))
                // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to
                // the fixed name.
                SharedPreferencesHelper.getOrCreateInstance(mContext).firstName.toString()
            else
                "adminuser"
        val mobileNumber =
            SharedPreferencesHelper.getOrCreateInstance(mContext).mobileNumber.toString()
        // Same fallback rule as the name: a null or empty stored email is replaced by the fixed
        // address.
        val emailID = if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(mContext).userEmail))
            SharedPreferencesHelper.getOrCreateInstance(mContext).userEmail.toString()
        else
            "test@test.com"

        // The compared string is the literal release, so the first branch always matches and udf3
        // is always prod; the later branches are never reached.
        var buildEnvProductionOrSales = ""
        if ("release".equals("release", ignoreCase = true)) {
            buildEnvProductionOrSales = "prod"
        } else if ("release".equals("preprod", ignoreCase = true)) {
            buildEnvProductionOrSales = "preprod"
        } else if ("release".equals("stage", ignoreCase = true)) {
            buildEnvProductionOrSales = "stage"
        } else {
            buildEnvProductionOrSales = "dev"
        }

        // User-defined fields sent with the payment: udf1 is the stored phone, udf2 is the part of
        // transactionId after the first $, and udf3 is the environment label.
        var additionalParam: HashMap<String, String> = HashMap()
        additionalParam.put("udf1", mobileNumber)
        additionalParam.put("udf2", transactionId.split("$")[1])
        additionalParam.put("udf3", buildEnvProductionOrSales)

        val builder = PayUPaymentParams.Builder()
        // setIsProduction(true) points checkout at PayU's production environment no matter what
        // udf3 says; the transaction id is the part of transactionId before the first $.
        val paymentParams = builder.setAmount(amount)
            .setIsProduction(true)
            .setProductInfo(serviceRequestId.toString())
            .setKey("YOUR_PAYU_MERCHANT_KEY") //mention the merchant key here
            .setPhone(SharedPreferencesHelper.getOrCreateInstance(mContext).mobileNumber)
            .setTransactionId(transactionId.split("$")[0])
            .setFirstName(customerName)
            .setEmail(emailID)
            .setSurl("https://www.payumoney.com/mobileapp/payumoney/success.php")
            .setFurl("https://www.payumoney.com/mobileapp/payumoney/failure.php")
            .setUserCredential(
                userId
            )
            .setAdditionalParams(additionalParam)
            .build()


        val payUCheckoutProConfig = PayUCheckoutProConfig()
        // Shows the app launcher icon as the merchant logo in checkout.
        payUCheckoutProConfig.merchantLogo = R.mipmap.ic_launcher


        // Casting to Activity throws ClassCastException if the helper was built with a
        // non-Activity context. The anonymous listener captures the startPayment arguments, so
        // every callback uses the same requestType, serviceRequestId, transactionId, amount, retry
        // and payable.
        PayUCheckoutPro.open((mContext as Activity), paymentParams,
            payUCheckoutProConfig, object : PayUCheckoutProListener {

                override fun generateHash(
                    valueMap: HashMap<String, String>,
                    hashGenerationListener: PayUHashGenerationListener
                ) {
                    // The hash request is sent only when both hashName and hashString are present
                    // and the network is available. Without network hashGenerationListener gets an
                    // empty map.
                    val hashName = valueMap["hashName"]
                    val hashData = valueMap["hashString"]
                    // If either value is missing or empty, nothing is sent and
                    // hashGenerationListener is not called.
                    if(!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)){
                            var isNetworkAvailable: Boolean? = null
                        isNetworkAvailable = NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)
                        if(isNetworkAvailable!!){
                            try{

                                var hashString= HashRequest()
                                hashString.hashString = hashData

                                // Wraps hashData in a HashRequest and sends it to the pricing
                                // service; PayuHashCallback is handed hashName, this helper and
                                // PayU's listener.
                                PricingServiceCommunicator.getOrCreateInstance(
                                   mContext).generateHash(
                                    hashString, PayuHashCallback(
                                        hashName,
                                        this@PaymentHelper,
                                        hashGenerationListener
                                    )
                                )
                            }catch (e: Exception){
                                // An exception thrown while sending is swallowed, and PayU's
                                // listener is not called from this branch.
                                e.message
                            }
                        } else {
                            hashGenerationListener.onHashGenerated(HashMap<String, String>())
                        }
                    }
                }

                override fun onPaymentSuccess(response: Any) {
                    // The response must be a HashMap or this cast throws ClassCastException;
                    // payuResponse and merchantResponse are read as nullable strings.
                    response as HashMap<*, *>
                    val payUResponse = response["payuResponse"] as String?
                    val merchantResponse =
                        response["merchantResponse"] as String?
                    var mParams: HashMap<String, Any>
                    // Sets two shared flags in Constants; in this file only the success path sets
                    // them.
                    Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true
                    Constants.IS_GET_PROMPT_STATUS_API_CALL = true
                    // Pushes a Service Payment Status event with SRID and Success for the four
                    // known request types, each mapped to a display name, so 3D_DESIGN is reported
                    // as 3D Elevation; any other request type pushes no event.
                    if (requestType == "2D_DESIGN") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "2D"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Success"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "3D_DESIGN") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "3D Elevation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Success"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "VR") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "VR"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Success"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "detailedEstimate") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "Detailed Estimation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Success"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    }

                    // To save Transaction ID and Amount in Shared Prefs
                    SharedPreferencesHelper.getInstance().transactionId = transactionId.split("$")[0]
                    SharedPreferencesHelper.getInstance().setAmount(amount.toDouble())

                    var intent: Intent
                    // A payable of ADDITIONAL_TRANSACTION opens the additional-payment success
                    // screen with requestType and payable; any other value opens the regular
                    // success screen with serviceRequestId and requestType.
                    if (payable == "ADDITIONAL_TRANSACTION") {
                        intent = Intent(mContext,
                            AdditionalPaymentSuccessActivity::class.java)
                        intent.putExtra("requestType",requestType)
                        intent.putExtra("payable",payable)
                        mContext.startActivity(intent)
                    } else {
                        intent = Intent(mContext,
                            PaymentSuccessfulActivity::class.java)
                        intent.putExtra("serviceRequestId", serviceRequestId)
                        intent.putExtra("requestType",requestType)
                        mContext.startActivity(intent)
                    }

                }


                // Same event mapping as success but with PaymentStatus Failed; it leaves the
                // Constants flags alone and clears the stored transaction id and amount.
                override fun onPaymentFailure(response: Any) {
                    response as HashMap<*, *>
                    val payUResponse = response["payuResponse"] as String?
                    val merchantResponse =
                        response["merchantResponse"] as String?
                    var mParams: HashMap<String, Any>

                    if (requestType == "2D_DESIGN") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "2D"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "3D_DESIGN") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "3D Elevation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "VR") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "VR"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "detailedEstimate") {
                        mParams = HashMap()
                        mParams["ServiceName"] = "Detailed Estimation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    }

                    // To clear Transaction ID and Amount in Shared Prefs
                    SharedPreferencesHelper.getInstance().transactionId = null
                    SharedPreferencesHelper.getInstance().setAmount(null)
                    // Opens the failure screen for a result with request code 9443, which the
                    // Activity's onActivityResult must match to receive its outcome; retry is
                    // declared as Number, so it is stored as a Serializable extra.
                    val intent = Intent(mContext, PaymentFailureActivity::class.java)
                    intent.putExtra("retry", retry)
                    (mContext as Activity).startActivityForResult(intent, 9443)
                }

                // A cancel is reported with PaymentStatus Failed, the same as a failure, whatever
                // isTxnInitiated is; it then clears the same state and opens the failure screen
                // with the same request code.
                override fun onPaymentCancel(isTxnInitiated: Boolean) {
                    var mParams: MutableMap<String, Any>
                    if (requestType == "2D_DESIGN") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "2D"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "3D_DESIGN") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "3D Elevation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "VR") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "VR"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "detailedEstimate") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "Detailed Estimation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    }

                    // To clear Transaction ID and Amount in Shared Prefs
                    SharedPreferencesHelper.getInstance().transactionId = null
                    SharedPreferencesHelper.getInstance().setAmount(null)

                    val intent = Intent(mContext, PaymentFailureActivity::class.java)
                    intent.putExtra("retry", retry)
                    (mContext as Activity).startActivityForResult(intent, 9443)
                }

                // errorResponse is not read; an error pushes the same Failed event, clears the
                // same state and opens the same failure screen as a cancel.
                override fun onError(errorResponse: ErrorResponse) {
                    var mParams: MutableMap<String, Any>
                    if (requestType == "2D_DESIGN") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "2D"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "3D_DESIGN") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "3D Elevation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "VR") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "VR"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    } else if (requestType == "detailedEstimate") {
                        mParams = WeakHashMap()
                        mParams["ServiceName"] = "Detailed Estimation"
                        mParams["SRID"] = serviceRequestId
                        mParams["PaymentStatus"] = "Failed"
                        BaseApplication.cleverTapApi.pushEvent("Service Payment Status", mParams)
                    }

                    // To clear Transaction ID and Amount in Shared Prefs
                    SharedPreferencesHelper.getInstance().transactionId = null
                    SharedPreferencesHelper.getInstance().setAmount(null)

                    val intent = Intent(mContext, PaymentFailureActivity::class.java)
                    intent.putExtra("retry", retry)
                    (mContext as Activity).startActivityForResult(intent, 9443)
                }

                // Only sets the checkout web view background to the violet_new color; a null
                // webView is left alone.
                override fun setWebViewProperties(webView: WebView?, bank: Any?) {
                    if (webView != null) {
                        webView.setBackgroundColor((mContext as Activity).resources.getColor(R.color.violet_new))
                    }
                    //you can add the webview properties like webview client or background color.
                }
            })
    }
}
