/*
 * Shows the order summary for an additional payment or refund and starts the payment. onCreate
 * disables the pay button and calls fetchOrderDetails, which builds a GetOrderDetailsRequest from
 * PaymentSummarySingleton and the stored user id. onOrderDetailsReceived enables the button and
 * passes the response to bindOrderDetails, which fills the amount, tax, discount and promo views
 * from the first result entry. A promo code picked in another screen comes back through
 * onActivityResult and triggers a fresh fetch. onOrderDetailsSaved either opens
 * HDFCPaymentActivity with a payment link or hands the amount to PaymentHelper.
 */
package com.ralrenor.utecPartner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.databinding.ActivityAdditionalPaymentBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.payment.PaymentHelper
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton
import java.util.Locale

class AdditionalPaymentActivity : BaseActivity(), OrderDetailsCommunicator.GetOrderDetailsInterface, OrderDetailsCommunicator.SaveOrderDetailsInterface {
    /**
     * Assigned in onCreate. Every method here reads it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityAdditionalPaymentBinding
    /**
     * Null means no promo is set. bindOrderDetails offers the promo card for selection only while
     * this is null on an ORIGINAL_TRANSACTION.
     */
    var promoCodeId: Int? = null
    private var promoCodeName: String? = null
    var amountPayable: Double? = null
    /**
     * String form of the first result's netAmount. It is set only when that value is non-null.
     */
    @JvmField var netAmount: String? = null
    var paidAmount = 0.0
    /**
     * Request code that onActivityResult matches to recognise a returned promo code selection.
     */
    @JvmField var promoRequestCode = 301
    /**
     * Filled in onOrderDetailsSaved as transactionId, then "$", then orderId, and passed to
     * PaymentHelper.startPayment.
     */
    var transactionId = ""
    var transactionType: String? = ""
    /**
     * Set from the result of request code 9443, with 1 as the default when the extra is missing,
     * and forwarded to startPayment.
     */
    var retryCount = 0
    /**
     * Taken from the "type" intent extra and forwarded to both payment paths.
     */
    var requestType: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_additional_payment, null, false)
        setContentView(binding!!.root)
        requestType = intent.getStringExtra("type")
        PaymentSummarySingleton.plotCity.toString()
        fetchOrderDetails()
        binding!!.backImage.setOnClickListener(AdditionalPaymentCloseClickListener(this))
        binding!!.promocodeCardview.setOnClickListener(PromoCodeClickListener(this))
        binding!!.imgRemovePromo.isEnabled = false
        binding!!.imgRemovePromo.setOnClickListener(AdditionalPaymentClickListener(this))
        binding!!.makePayment.setOnClickListener(AdditionalPaymentClickListener2(this))
        updatePayButton(false)
    }

    /**
     * The button's enabled state and its background change together, so a disabled button always
     * shows the disabled drawable.
     */
    fun updatePayButton(isActive: Boolean) {
        binding!!.makePayment.isEnabled = isActive
        if (isActive) binding!!.makePayment.setBackgroundResource(R.drawable.button_background_purple)
        else binding!!.makePayment.setBackgroundResource(R.drawable.button_background_disabled)
    }

    /**
     * Nothing happens when no network is available. On that path the pay button keeps its current
     * state and no loader is shown.
     */
    fun fetchOrderDetails() {
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            updatePayButton(false)
            binding!!.utecLoaderView.showUtecLoader(this)
            val request = GetOrderDetailsRequest()
            // totalPlotArea!! throws if the singleton has no plot area. There is no try block
            // here, so the exception reaches the caller.
            request.totalPlotArea = PaymentSummarySingleton.totalPlotArea!!.toString()
            request.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
            request.srId = PaymentSummarySingleton.serviceRequestId
            request.pincode = PaymentSummarySingleton.pincode
            request.floorCount = PaymentSummarySingleton.floorCount
            request.vendorId = PaymentSummarySingleton.vendorId
            request.addOnId = PaymentSummarySingleton.addOnId
            request.serviceRequestConfigId = PaymentSummarySingleton.serviceRequestConfigId
            // The response arrives in onOrderDetailsReceived because this activity implements
            // GetOrderDetailsInterface.
            OrderDetailsCommunicator.getOrderDetails(this, request, binding!!.utecLoaderView)
        }
    }

    /**
     * The loader is dismissed first, whatever the outcome. A status other than success leaves the
     * button disabled from fetchOrderDetails. A null response throws at the !! and lands in the
     * catch.
     */
    override fun onOrderDetailsReceived(getOrderDetailsResponse: GetOrderDetailsResponse?) {
        binding!!.utecLoaderView.dismissUtecLoader(this)
        try {
            if ("success".equals(getOrderDetailsResponse!!.status, ignoreCase = true)) {
                updatePayButton(true)
                // An empty result list leaves the button enabled but binds nothing.
                if (getOrderDetailsResponse.result.isNotEmpty()) {
                    // DEFAULT_FLAG is 0, so only the first result entry is ever read.
                    transactionType = getOrderDetailsResponse.result[DEFAULT_FLAG].transactionType
                    // This overwrites any promoCodeId set earlier from onActivityResult with the
                    // server's value.
                    promoCodeId = getOrderDetailsResponse.result[DEFAULT_FLAG].promoCodeId?.toInt()
                    promoCodeName = getOrderDetailsResponse.result[DEFAULT_FLAG].promocodeName
                    // bindOrderDetails later reassigns amountPayable from the response, with the
                    // same 0.0 default.
                    amountPayable = if (getOrderDetailsResponse.result[DEFAULT_FLAG].amountPayable != null) getOrderDetailsResponse.result[DEFAULT_FLAG].amountPayable else 0.0
                    var previousPaidAmount = 0.0
                    if (getOrderDetailsResponse.result[DEFAULT_FLAG].previousPaidAmount != null) previousPaidAmount = getOrderDetailsResponse.result[DEFAULT_FLAG].previousPaidAmount!!
                    // previousPaidAmount defaults to 0.0 when the response has none, and
                    // bindOrderDetails shows it as the amount paid.
                    bindOrderDetails(previousPaidAmount, getOrderDetailsResponse, if (transactionType != null) transactionType else "")
                }
            }
        } catch (e: Exception) {
            updatePayButton(false)
            updatePayButton(false)
            e.printStackTrace()
        }
    }

    /**
     * Two request codes are handled here: promoRequestCode for a promo selection and 9443 for the
     * retry count.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == promoRequestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // With RESULT_OK, a null data intent throws at data!!.
                promoCodeId = data!!.getIntExtra("promoCodeId", 0)
                promoCodeName = data.getStringExtra("promocode_name")
                binding!!.promocodeText.text = promoCodeName + " " + resources.getString(R.string.applied_3d)
                binding!!.promocodeCardview.isEnabled = false
                binding!!.promocodeArrow.visibility = View.GONE
                binding!!.promocodeArrow.isEnabled = false
                binding!!.imgRemovePromo.visibility = View.VISIBLE
                binding!!.imgRemovePromo.isEnabled = true
                promoCodeId = null
                fetchOrderDetails()
            }
        } else if (Activity.RESULT_OK == resultCode && 9443 == requestCode) retryCount = data!!.getIntExtra("retry", 1)
    }

    /**
     * Reads only the first result entry. It toggles the promo card and discount row according to
     * transactionType and promoCodeId, then sets the paid, payable and button labels.
     */
    @SuppressLint("SetTextI18n")
    fun bindOrderDetails(paidAmount: Double, getOrderDetailsResponse: GetOrderDetailsResponse, transactionType: String?) {
        // The same guard as in the caller, so this method can also be called on its own with an
        // empty response.
        if (getOrderDetailsResponse.result == null || getOrderDetailsResponse.result.isEmpty()) return
        if (getOrderDetailsResponse.result[DEFAULT_FLAG].netAmount != null) {
            netAmount = getOrderDetailsResponse.result[DEFAULT_FLAG].netAmount.toString()
            binding!!.netAmountText.text = resources.getString(R.string.doller_sign) + getOrderDetailsResponse.result[DEFAULT_FLAG].netAmount
        }
        if (!TextUtils.isEmpty(getOrderDetailsResponse.result[DEFAULT_FLAG].totalAmount.toString())) binding!!.amountPayableText.text = resources.getString(R.string.doller_sign) + getOrderDetailsResponse.result[DEFAULT_FLAG].totalAmount
        if (!TextUtils.isEmpty(getOrderDetailsResponse.result[DEFAULT_FLAG].taxAmount)) binding!!.taxesText.text = resources.getString(R.string.doller_sign) + getOrderDetailsResponse.result[DEFAULT_FLAG].taxAmount
        // On an original transaction with no promo, the card stays open for selection, and any
        // discount is shown as received, with no minus sign added.
        if ("ORIGINAL_TRANSACTION" == transactionType && promoCodeId == null) {
            binding!!.promocodeArrow.visibility = View.VISIBLE
            binding!!.promocodeCardview.isEnabled = true
            binding!!.promocodeCardview.visibility = View.VISIBLE
            val discount_applied = getOrderDetailsResponse.result[DEFAULT_FLAG].discountApplied
            if (!discount_applied.isNullOrEmpty()) {
                binding!!.relativeDiscount.visibility = View.VISIBLE
                binding!!.discountAmountText.text = getOrderDetailsResponse.result[DEFAULT_FLAG].discountApplied
            }
        } else {
            val discountApplied = getOrderDetailsResponse.result[DEFAULT_FLAG].discountApplied
            if (!TextUtils.isEmpty(discountApplied)) {
                if (discountApplied!!.toDouble() != 0.0) {
                    val discount_applied = StringBuilder()
                            .append('-').append(resources.getString(R.string.doller_sign)).append(discountApplied).toString()
                    binding!!.relativeDiscount.visibility = View.VISIBLE
                    binding!!.discountAmountText.text = discount_applied
                    binding!!.promocodeText.text = promoCodeName + " " + resources.getString(R.string.applied_3d)
                    binding!!.promocodeArrow.visibility = View.GONE
                    binding!!.promocodeCardview.isEnabled = false
                    binding!!.promocodeCardview.visibility = View.VISIBLE
                } else {
                    binding!!.promocodeCardview.visibility = View.GONE
                    binding!!.relativeDiscount.visibility = View.GONE
                }
            } else {
                binding!!.promocodeCardview.visibility = View.GONE
                binding!!.relativeDiscount.visibility = View.GONE
            }
        }
        binding!!.amountPaidText.text = resources.getString(R.string.doller_sign) + paidAmount
        // Reassigned here because bindOrderDetails can run without onOrderDetailsReceived having
        // set it.
        amountPayable = getOrderDetailsResponse.result[DEFAULT_FLAG].amountPayable ?: 0.0
        // A REFUND_TRANSACTION changes only the labels. The amount line below is formatted the
        // same way for both cases.
        if ("REFUND_TRANSACTION" == transactionType) {
            binding!!.tvAmountToBePaid.text = resources.getString(R.string.amount_to_be_refund_3d)
            binding!!.makePayment.text = resources.getString(R.string.initiate_refund)
        } else {
            binding!!.tvAmountToBePaid.text = resources.getString(R.string.amount_to_be_paid_3d)
            binding!!.makePayment.text = resources.getString(R.string.make_payment_3d)
        }
        // Locale.US keeps a decimal point on every device. For example, 1234.5 is shown as
        // 1234.50.
        binding!!.amountToBePaidText.text = resources.getString(R.string.doller_sign) + String.format(Locale.US, "%.2f", amountPayable)
    }

    /**
     * Finishes without setting a result, so the calling screen receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Dismisses the loader, then picks a payment route from the first payload entry. A non-success
     * status shows the server's error message instead.
     */
    override fun onOrderDetailsSaved(saveOrderDetails: SaveOrderDetailsResponse) {
        binding!!.utecLoaderView.dismissUtecLoader(this)
        try {
            if ("success".equals(saveOrderDetails.status, ignoreCase = true)) {
                // transactionId and orderId must both be non-empty. If either is empty, nothing
                // further happens and no message is shown.
                if (saveOrderDetails.payload != null && !TextUtils.isEmpty(saveOrderDetails.payload[DEFAULT_FLAG].transactionId) && !TextUtils.isEmpty(saveOrderDetails.payload[DEFAULT_FLAG].orderId)) {
                    transactionId = saveOrderDetails.payload[DEFAULT_FLAG].transactionId + "$" + saveOrderDetails.payload[DEFAULT_FLAG].orderId
                    // A non-empty hashCode and paymentAccessKey select the hosted payment page in
                    // HDFCPaymentActivity. Otherwise the payment goes through PaymentHelper.
                    if (saveOrderDetails.payload[DEFAULT_FLAG].hashCode != null && saveOrderDetails.payload[DEFAULT_FLAG].hashCode.toString().isNotEmpty() && saveOrderDetails.payload[DEFAULT_FLAG].paymentAccessKey.toString().length > 0) {
                        val intent = Intent(this, HDFCPaymentActivity::class.java)
                        intent.putExtra("hdfc_payment_link", "https://secure.ccavenue.com/transaction/transaction.do?command=initiateTransaction&encRequest=" + saveOrderDetails.payload[DEFAULT_FLAG].hashCode + "&access_code=" + saveOrderDetails.payload[DEFAULT_FLAG].paymentAccessKey)
                        // serviceRequestId!! throws if the singleton holds no id. The catch below
                        // turns that into the generic error toast.
                        intent.putExtra("serviceRequestId", PaymentSummarySingleton.serviceRequestId!!.toLong())
                        intent.putExtra("payment_type", "ADDITIONAL_TRANSACTION")
                        intent.putExtra("requestType", requestType)
                        startActivity(intent)
                    } else {
                        val helper = PaymentHelper(this)
                        // The amount is formatted to two decimals with Locale.ENGLISH, so 99.5
                        // becomes "99.50". requestType!! throws when the "type" extra was missing.
                        helper.createInstance(this).startPayment(String.format(Locale.ENGLISH, "%.2f", amountPayable), requestType!!, transactionId, PaymentSummarySingleton.serviceRequestId!!, retryCount, "ADDITIONAL_TRANSACTION")
                    }
                }
            } else AndroidDesignHelper.showStatusToast(this, saveOrderDetails.exception.error.message, 3)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception on this path, including the !! failures above, shows the generic error
            // toast.
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
        }
    }

    companion object {
        /**
         * Index of the only result and payload entry that this activity reads.
         */
        const val DEFAULT_FLAG = 0
    }
}
