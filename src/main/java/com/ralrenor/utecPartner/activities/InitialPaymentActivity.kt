/*
 * Runs the initial-payment screen: it loads the priced order for the current service request,
 * shows the amounts, lets the user apply or remove a promo code and enter a GST number, then saves
 * the order and hands off to payment. Request data comes from PaymentSummarySingleton and the
 * intent extras. fetchOrderDetails sends the price request, and onOrderDetailsReceived fills the
 * screen through populateOrderDetails. While autoSaveOrder is true, it then calls
 * saveOrderDetails. onOrderDetailsSaved picks the next step from the saved amount and payload. A
 * promo result or a valid GST number sends a fresh price request, so the whole cycle runs again
 * with the new values.
 */
package com.ralrenor.utecPartner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityInitialPaymentBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.payment.PaymentHelper
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.GetOrderDetailsResult
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.SaveOrderDetailsResult
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * Also serves as the get and save order-details callback target. Click listeners, the input filter
 * and the save listener all get this instance and act on its public fields.
 */
class InitialPaymentActivity : BaseActivity(), OrderDetailsCommunicator.GetOrderDetailsInterface, OrderDetailsCommunicator.SaveOrderDetailsInterface {
    private val tag = InitialPaymentActivity::class.java.simpleName
    lateinit var binding: ActivityInitialPaymentBinding
    @JvmField
    var promoCodeId: Int? = null
    var promoCodeName: String? = null
    @JvmField
    var amount: Double = 0.0
    @JvmField
    var promoApplied = false
    @JvmField
    var gstNumber: String? = null
    /**
     * Comes from the retry result, or 1 when that extra is missing. It is passed unchanged to
     * every startPayment call.
     */
    var retryFlag = 0
    @JvmField
    var gstValidationEnabled = false
    @JvmField
    val requestPromoCode = 301
    @JvmField
    var netAmount = "0"
    /**
     * Built in onOrderDetailsSaved as transactionId + "$" + orderId. For example, "T1" and "42"
     * give "T1$42". A retry result reuses it.
     */
    var orderReference = ""
    var requestType = ""
    var userType = ""
    /**
     * Set from the first result of the latest priced order. The GST watcher compares it with the
     * first two characters of the entered number.
     */
    var stateCode: String? = null
    var autoSaveOrder = true
    /** Cleared when the auto-saved order gets its reply. */
    @JvmField
    var isRequestInProgress = false

    // regex pattern for gst
    val gstPattern = "^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}\$"
    /**
     * Used both as the length filter on the GST field and as the exact length that triggers
     * validation in the text watcher.
     */
    val gstMaxLength = 15
    @JvmField
    val invalidCharacters = "/[ `~!@#$%^&*()_|+\\-=?;:'\",.<>\\{\\}\\[\\]\\\\\\/]/₹π"

    // input filter for the GST input field
    private val filterCharacters: InputFilter = InitialPaymentInputFilter(this)

    /**
     * Exposes the shared filter instance so it can sit first in the GST field's filter chain.
     */
    fun getFilterCharacters(): InputFilter {
        return filterCharacters
    }

    /**
     * Toggles isEnabled only. The GST logic separately toggles isClickable, so the pay button acts
     * only when both flags allow it.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.btnPay.isEnabled = enabled
    }

    fun getTAG(): String = tag

    // handles the promo-code and payment results
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two independent checks follow, so one result is tested against both the promo request
        // code and the payment-retry request code.
        super.onActivityResult(requestCode, resultCode, data)
        // for promo-code
        if (requestCode == requestPromoCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing id extra becomes 0. The new id is then used by the fetchOrderDetails
                // call below, so the price is recomputed with the promo.
                promoCodeId = data!!.getIntExtra("promoCodeId", 0)
                promoCodeName = data.getStringExtra("promocode_name")
                promoApplied = true
                // fetch order details with the selected promo code
                fetchOrderDetails()
            }
        }
        if (Activity.RESULT_OK == resultCode && 9443 == requestCode) {
            retryFlag = data!!.getIntExtra("retry", 1)
            // A retry value of 0 stops here. Any other value restarts payment with the same
            // amount, order reference and service request. The amount is formatted in English
            // locale with two decimals, so 1234.5 is sent as "1234.50".
            if (retryFlag != 0) {
                PaymentHelper(this).createInstance(this).startPayment(java.lang.String.format(Locale.ENGLISH, "%.2f", amount), requestType, orderReference, PaymentSummarySingleton.serviceRequestId!!, retryFlag, "")
            }
        }
    }

    // shows the applied promo code
    fun showPromoApplied() {
        binding.tvPromoCode.text = promoCodeName + " " + resources.getString(R.string.applied_3d)
        // Locks the promo entry and swaps apply for remove, so the same promo can't be applied
        // twice. It also sets promoApplied, because it is reached from the server's discount as
        // well as from the picker.
        binding.promoCodeLayout.isEnabled = false
        binding.btnApplyPromo.visibility = View.GONE
        binding.btnApplyPromo.isEnabled = false
        binding.btnRemovePromo.visibility = View.VISIBLE
        binding.btnRemovePromo.isEnabled = true
        promoApplied = true
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitialPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader is shown before the intent is read. Every branch that skips the price request
        // dismisses it itself.
        binding.utecLoader.showUtecLoader(this)

        try {
            userType = intent.getStringExtra("user_type") ?: ""
            intent.getBooleanExtra("from_where", false)
            requestType = intent.getStringExtra("type") ?: ""
            // An empty "type" extra means no price request is made, so amounts stay blank and
            // submit stays disabled.
            if (!TextUtils.isEmpty(requestType))
                fetchOrderDetails()
            else
                binding.utecLoader.dismissUtecLoader(this)
            // An "empaneled" user (case-insensitive) never sees the GST checkbox or field, and a
            // missing user type shows both. Other non-empty types keep the layout's defaults until
            // populateOrderDetails decides.
            if (!TextUtils.isEmpty(userType)) {
                if (userType.equals("empaneled", ignoreCase = true)){
                    binding.cbGst.visibility = View.GONE
                    binding.gstLayout.visibility = View.GONE
                }

            }
            else {
                binding.cbGst.visibility = View.VISIBLE
                binding.gstLayout.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // apply it to GST input field
        binding.etGstNumber.filters = arrayOf(getFilterCharacters(), InputFilter.LengthFilter(gstMaxLength), InputFilter.AllCaps())

        // set up the click listeners
        binding.btnClose.setOnClickListener(InitialPaymentCloseClickListener(this))
        binding.promoCodeLayout.setOnClickListener(InitialPaymentPromoClickListener(this))

        // The remove button starts disabled and is enabled only by showPromoApplied.
        binding.btnRemovePromo.isEnabled = false

        //validate GST number
        binding.etGstNumber.addTextChangedListener(object : TextWatcher {
            var activity: InitialPaymentActivity = this@InitialPaymentActivity
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Validation runs only when the text is exactly 15 characters long. Any other length
            // falls to the final branch, which hides the error and makes pay non-clickable.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == gstMaxLength) {
                    var validOrNot: Boolean
                    val string = binding.etGstNumber.text.toString()
                    var startOffset = 0
                    var endOffset = string.length - 1
                    var startString = false

                    // trim leading and trailing whitespace
                    while (startOffset <= endOffset) {
                        // The same test checks the front until the first visible character is
                        // found, then switches to checking the back.
                        val similar = if (!startString) (string[startOffset] <= ' ') else string[endOffset] <= ' '
                        if (!startString) {
                            if (!similar) startString = true
                            else startOffset++
                        } else {
                            if (!similar) break
                            else endOffset--
                        }
                    }

                    gstNumber = string.subSequence(startOffset, endOffset + 1).toString()
                    // This local copy shadows the field for the pattern check below. The
                    // state-code check further down still reads the field.
                    val gstNumber = activity.gstNumber

                    // With validation on, a null, empty or non-matching value is rejected. With it
                    // off, every trimmed 15-character entry is accepted.
                    validOrNot = if (activity.gstValidationEnabled) {
                        val pattern = Pattern.compile(activity.gstPattern)
                        if (gstNumber.isNullOrEmpty() || !pattern.matcher(gstNumber).matches()) {
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    if (validOrNot) {
                        binding.tvGstError.visibility = View.VISIBLE
                        // The first two characters of the GST number are compared with the order's
                        // state code.
                        val stateOfGst = activity.gstNumber!!.substring(0, 2)
                        if (!TextUtils.isEmpty(stateCode)) {
                            // A mismatch shows the address error and a toast, and makes pay
                            // non-clickable. A match makes it clickable and hides the error.
                            if (stateOfGst != stateCode) {
                                AndroidDesignHelper.showStatusToast(activity.applicationContext, activity.resources.getString(R.string.gst_number_address), 3)
                                activity.binding.tvGstError.visibility = View.VISIBLE
                                activity.binding.tvGstError.setText(R.string.gst_number_address)
                                activity.binding.gstLayout.visibility = View.VISIBLE
                                activity.binding.btnPay.isClickable = false
                                HelperDataBundle.setVioletButtonState(15, activity.binding.btnPay)
                            }
                            else {
                                activity.binding.btnPay.isClickable = true
                                HelperDataBundle.setVioletButtonState(13, activity.binding.btnPay)
                                binding.tvGstError.visibility = View.GONE
                            }
                        }
                        else {
                            // With no state code known yet, the order is priced again with this
                            // GST number, and pay becomes clickable right away.
                            fetchOrderDetails()
                            binding.tvGstError.visibility = View.GONE
                            activity.binding.btnPay.isClickable = true
                            HelperDataBundle.setVioletButtonState(13, activity.binding.btnPay)
                        }
                    } else {
                        binding.tvGstError.visibility = View.VISIBLE
                        activity.binding.tvGstError.setText(R.string.mp_sd_enter_valid_gst_number)
                    }
                } else {
                    binding.tvGstError.visibility = View.GONE
                    activity.binding.gstLayout.visibility = View.VISIBLE
                    activity.binding.btnPay.isClickable = false
                    HelperDataBundle.setVioletButtonState(15, activity.binding.btnPay)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnRemovePromo.setOnClickListener(InitialPaymentPromoCodeRemoveClickListener(this))
        binding.btnPay.setOnClickListener(PaymentSubmitClickListener(this))
        binding.cbGst.setOnCheckedChangeListener(InitialPaymentCheckChangeListener(this))
        // Submit stays disabled here. populateOrderDetails enables it once a non-empty priced
        // result arrives.
        setSubmitEnabled(false)


    }

    fun fetchOrderDetails() {
        // Without a network, only the loader is dismissed. Submit keeps whatever state it already
        // had.
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            // Submit is disabled while a price request is outstanding, so a stale amount can't be
            // paid.
            setSubmitEnabled(false)
            binding.utecLoader.showUtecLoader(this)
            val request = GetOrderDetailsRequest()
            request.totalPlotArea = PaymentSummarySingleton.totalPlotArea.toString()
            request.promoCodeId = promoCodeId
            request.pincode = PaymentSummarySingleton.pincode
            request.floorCount = PaymentSummarySingleton.floorCount
            // The service request id is attached only when the stored gst preference equals
            // "type_work".
            if (SharedPreferencesHelper.getInstance().gst == "type_work") {
                request.srId = PaymentSummarySingleton.serviceRequestId
            }
            request.serviceRequestConfigId = PaymentSummarySingleton.serviceRequestConfigId
            request.vendorId = PaymentSummarySingleton.vendorId
            request.addOnId = PaymentSummarySingleton.addOnId
            // The current GST number goes with the request, so the price reflects it. It is null
            // until the watcher has accepted an entry.
            request.gstNumber = gstNumber
            OrderDetailsCommunicator.getOrderDetails(this, request, binding.utecLoader)
        } else {
            binding.utecLoader.dismissUtecLoader(this)
        }
    }

    override fun onOrderDetailsReceived(response: GetOrderDetailsResponse?) {
        // The loader is dismissed before the status check, so a failed status leaves the screen
        // idle without a message.
        binding.utecLoader.dismissUtecLoader(this)
        try {
            // Only an exact "SUCCESS" status is handled. Any other casing or value is silently
            // ignored.
            if (response!!.status.equals("success".uppercase())) {
                val plotCity = PaymentSummarySingleton.plotCity.toString()
                PaymentSummarySingleton.transactionType = (response.result!![0] as GetOrderDetailsResult).transactionType
                binding.tvRatePerSqUnit.text = resources.getString(R.string.doller_sign) + (response.result!![0] as GetOrderDetailsResult).ratePerSqUnit
                if (!TextUtils.isEmpty((response.result!![0] as GetOrderDetailsResult).discountApplied)) {
                    // A positive discount from the server marks the promo as applied even if it
                    // wasn't chosen in this session. A non-numeric value throws and lands in the
                    // catch.
                    if ((response.result!![0] as GetOrderDetailsResult).discountApplied!!.toDouble() > 0) {
                        showPromoApplied()
                    }
                }
                populateOrderDetails(response)
                // Saving runs right after the screen is filled, so amount already holds the new
                // payable value when saveOrderDetails reads it.
                if (autoSaveOrder) {
                    saveOrderDetails()
                }
                // This runs after populateOrderDetails, so with validation off it hides a GST
                // layout that populate may just have shown.
                if (!gstValidationEnabled) {
                    binding.gstLayout.visibility = View.GONE
                    binding.btnPay.isClickable = true
                    HelperDataBundle.setVioletButtonState(13, binding.btnPay)
                    binding.tvGstError.visibility = View.GONE
                }
            }
        } catch (e: java.lang.Exception) {
            // Any null result, bad cast or number parse failure disables submit and shows the
            // generic error.
            e.printStackTrace()
            setSubmitEnabled(false)
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
        }
    }

    override fun onOrderDetailsSaved(response: SaveOrderDetailsResponse) {
        binding.utecLoader.dismissUtecLoader(this)
        try {
            if (response.status != null && response.status == "success".uppercase()) {
                val payment_link: String
                // A positive amount goes to checkout. Zero or less skips payment and opens the
                // success screen with paymentNotCompleted set.
                if (amount > 0) {
                    // Checkout needs a payload with both a transaction id and an order id. If
                    // either is empty, nothing is started.
                    if (response.payload != null && !TextUtils.isEmpty((response.payload!![0] as SaveOrderDetailsResult).transactionId) && !TextUtils.isEmpty((response.payload!![0] as SaveOrderDetailsResult).orderId)) {
                        orderReference = (response.payload!![0] as SaveOrderDetailsResult).transactionId.toString() + "\$" + (response.payload!![0] as SaveOrderDetailsResult).orderId.toString()
                        // When the payload carries both a hash and an access key, a hosted
                        // checkout URL is built and opened in HDFCPaymentActivity. Otherwise
                        // PaymentHelper starts payment with the two-decimal amount.
                        if ((response.payload!![0] as SaveOrderDetailsResult).hashCode != null && (response.payload!![0] as SaveOrderDetailsResult).hashCode.toString().isNotEmpty() && (response.payload!![0] as SaveOrderDetailsResult).paymentAccessKey.toString().isNotEmpty()) {
                            payment_link = "https://secure.ccavenue.com/transaction/transaction.do?command=" +
                              "initiateTransaction&encRequest=${(response.payload!![0] as SaveOrderDetailsResult).hashCode}&access_code=${(response.payload!![0] as SaveOrderDetailsResult).paymentAccessKey}"
                            val intent = Intent(this, HDFCPaymentActivity::class.java)
                            intent.putExtra("hdfc_payment_link", payment_link)
                            intent.putExtra("serviceRequestId", PaymentSummarySingleton.serviceRequestId!!.toLong())
                            intent.putExtra("payment_type", "initial_payment")
                            intent.putExtra("requestType", requestType)
                            intent.putExtra("amount_payment", amount.toString())
                            intent.putExtra("order_payment", (response.payload!![0] as SaveOrderDetailsResult).transactionId.toString())
                            startActivity(intent)
                        } else {
                            PaymentHelper(this).createInstance(this).startPayment(java.lang.String.format(Locale.ENGLISH, "%.2f", amount), requestType, orderReference, PaymentSummarySingleton.serviceRequestId!!, retryFlag, "")
                        }
                    }
                } else {
                    val intent = Intent(this, com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity::class.java)
                    intent.putExtra("serviceRequestId", PaymentSummarySingleton.serviceRequestId!!.toLong())
                    intent.putExtra("requestType", requestType)
                    intent.putExtra("paymentNotCompleted", true)
                    startActivity(intent)
                }
                // An analytics "Initiated" event is pushed for the four known request types,
                // always with SRID 0. Other types push no event.
                if (requestType == "2D_DESIGN") {
                    val prop: HashMap<String, Any?> = HashMap()
                    prop["ServiceName"] = "2D"
                    prop["SRID"] = 0L
                    prop["PaymentStatus"] = "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", prop)
                } else if (requestType == "3D_DESIGN") {
                    val prop: HashMap<String, Any?> = HashMap()
                    prop["ServiceName"] = "3D Elevation"
                    prop["SRID"] = 0L
                    prop["PaymentStatus"] = "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", prop)
                } else if (requestType == "VR") {
                    val prop: HashMap<String, Any?> = HashMap()
                    prop["ServiceName"] = "VR"
                    prop["SRID"] = 0L
                    prop["PaymentStatus"] = "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", prop)
                } else if (requestType == "detailedEstimate") {
                    val prop: HashMap<String, Any?> = HashMap()
                    prop["ServiceName"] = "Detailed Estimation"
                    prop["SRID"] = 0L
                    prop["PaymentStatus"] = "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", prop)
                }
            } else {
                // A non-success status shows the server's error message from the response's
                // exception.
                AndroidDesignHelper.showStatusToast(this, response.exception.error.message, 3)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
        }
    }

    // save order details
    @SuppressLint("SetTextI18n")
    fun saveOrderDetails() {
        try {
            binding.utecLoader.showUtecLoader(this)
            val request = SaveOrderDetailsRequest()
            // platformId and transactionType are fixed. The other fields come from the shared
            // summary plus the current amount and promo id.
            request.platformId = 2
            request.totalPlotArea = PaymentSummarySingleton.totalPlotArea
            request.promoCodeId = promoCodeId
            request.pincode = PaymentSummarySingleton.pincode
            request.floorCount = PaymentSummarySingleton.floorCount
            request.amount = amount
            request.vendorId = PaymentSummarySingleton.vendorId
            request.addOnId = PaymentSummarySingleton.addOnId
            request.transactionType = "ORIGINAL_TRANSACTION"
            request.serviceRequestId = PaymentSummarySingleton.serviceRequestId
            val individualBundlePricingServiceCommunicator = IndividialBundlePricingServiceCommunicator(this)
            // The reply goes to InitialPaymentResponseListener, not directly to
            // onOrderDetailsSaved.
            individualBundlePricingServiceCommunicator.saveOrderDetails(request, InitialPaymentResponseListener(this))
        } catch (e: Exception) {
            // A failure while building or sending the request dismisses the loader shown above.
            binding.utecLoader.dismissUtecLoader(this)
            e.printStackTrace()
        }
    }

    // populate the order details
    @SuppressLint("SetTextI18n")
    fun populateOrderDetails(body: GetOrderDetailsResponse?) {

        // A null or empty result list leaves the screen unchanged, and submit keeps its disabled
        // state.
        if (body!!.result != null && body.result!!.isNotEmpty()) {
            setSubmitEnabled(true)
            // stateCode is set before the GST text below, so the text watcher fired by setText
            // compares against this order's state and doesn't trigger another price request.
            stateCode = (body.result!![0] as GetOrderDetailsResult).stateCode.toString()

            if (!TextUtils.isEmpty(userType)) {
                if (userType.equals("empaneled", ignoreCase = true)) {
                    binding.cbGst.visibility = View.GONE
                    binding.gstLayout.visibility = View.GONE
                }
                else {
                    binding.cbGst.visibility = View.VISIBLE
                    binding.gstLayout.visibility = View.VISIBLE
                    // A GST number stored on the order is pre-filled and the checkbox is ticked.
                    // That fires the checkbox listener set in onCreate.
                    if (!TextUtils.isEmpty((body.result!![0] as GetOrderDetailsResult).gstNumber)) {
                        binding.etGstNumber.setText((body.result!![0] as GetOrderDetailsResult).gstNumber)
                        binding.cbGst.isChecked = true
                        binding.btnPay.isClickable = true
                        HelperDataBundle.setVioletButtonState(13, binding.btnPay)
                        binding.tvGstError.visibility = View.GONE

                    } else {
                        binding.cbGst.isChecked = false
                    }
                }
            }

            if (!TextUtils.isEmpty((body.result!![0] as GetOrderDetailsResult).netAmount)) {
                // netAmount keeps the raw server string, while the view shows it after the
                // currency sign.
                netAmount = (body.result!![0] as GetOrderDetailsResult).netAmount.toString()
                val total = resources.getString(R.string.doller_sign) + (body.result!![0] as GetOrderDetailsResult).netAmount
                binding.tvNetAmount.text = total
            }

            if ((body.result!![0] as GetOrderDetailsResult).amountPayable != null) {
                val payable = (body.result!![0] as GetOrderDetailsResult).amountPayable.toString()
                binding.tvAmountPayable.text =  resources.getString(R.string.doller_sign) + (body.result!![0] as GetOrderDetailsResult).amountPayable
                // The payable amount replaces the stored amount. The next save and the checkout
                // decision use this value.
                amount = (body.result!![0] as GetOrderDetailsResult).amountPayable ?: amount
            }

            if (!TextUtils.isEmpty((body.result!![0] as GetOrderDetailsResult).taxAmount)) {
                val tax = resources.getString(R.string.doller_sign) + (body.result!![0] as GetOrderDetailsResult).taxAmount
                binding.tvTaxAmount.text = tax
            }

            // A discount of 5 is shown as "-", the currency sign, then 5. A zero, negative or
            // empty discount hides the row.
            if (!TextUtils.isEmpty((body.result!![0] as GetOrderDetailsResult).discountApplied)) {
                if ((body.result!![0] as GetOrderDetailsResult).discountApplied!!.toDouble() > 0) {
                    val discount = StringBuilder().append('-').append(resources.getString(R.string.doller_sign)).append((body.result!![0] as GetOrderDetailsResult).discountApplied).toString()
                    binding.discountLayout.visibility = View.VISIBLE
                    binding.tvDiscount.text = discount
                }
                else {
                    binding.discountLayout.visibility = View.GONE
                }
            }
            else {
                binding.discountLayout.visibility = View.GONE
            }
        }
    }

    companion object {
        const val initialCount = 0
    }
}
