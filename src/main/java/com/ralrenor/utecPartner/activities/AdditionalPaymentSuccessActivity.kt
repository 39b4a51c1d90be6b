/*
 * Shows the final screen after an additional payment or refund. onCreate reads the intent extras
 * and sends a saveDraft request that marks the service request as submitted. It then picks the
 * message by requestType and the title by payable and paymentNotCompleted. On the success path it
 * shows the transaction id and amount stored in SharedPreferencesHelper, then clears both.
 * onSaveDraftResponse only reports failure, and back navigation goes to MainActivity instead of
 * the previous screen.
 */
package com.ralrenor.utecPartner.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.databinding.ActivityAdditionalPaymentSuccessBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton

class AdditionalPaymentSuccessActivity : BaseActivity(), CommonApiClass.ReturnSaveDraftInterface {
    val TAG = AdditionalPaymentSuccessActivity::class.java.simpleName
    lateinit var binding: ActivityAdditionalPaymentSuccessBinding
    private var requestType: String? = ""
    var payable = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_additional_payment_success, null, false)
        setContentView(binding.root)
        val intent = intent
        if (intent != null) {
            val isPaymentNotCompleted = intent.getBooleanExtra("paymentNotCompleted", false)
            requestType = intent.getStringExtra("requestType")
            payable = intent.getStringExtra("payable")
            val requestThreeD = SaveDraftRequestThreeD()
            requestThreeD.isSrSubmitted = true
            // When HelperDataBundle.bundleSR is set, the individual service id takes the place of
            // the id in PaymentSummarySingleton.
            requestThreeD.serviceRequestId = if (HelperDataBundle.bundleSR) HelperDataBundle.individualService else PaymentSummarySingleton.serviceRequestId
            requestThreeD.serviceTab = "submit_sr"
            // Both branches send the same saveDraft request. Only the message text depends on
            // whether requestType is 3D_DESIGN.
            if (requestType == "3D_DESIGN") {
                CommonApiClass.saveDraft(this, requestThreeD, binding.utecLoaderView)
                binding.paymentMessage.text = resources.getString(R.string.threed_payment_message)
            } else {
                CommonApiClass.saveDraft(this, requestThreeD, binding.utecLoaderView)
                binding.paymentMessage.text = resources.getString(R.string.two_d_payment_message)
            }
            // The checks run in order: refund_payment first, then paymentNotCompleted, then plain
            // success. A refund changes only the title and leaves the transaction and amount rows
            // as laid out.
            if (payable == "refund_payment") binding.title.text = resources.getString(R.string.refund_initiated_success) else if (isPaymentNotCompleted) {
                binding.title.text = resources.getString(R.string.data_submitted_success)
                binding.transactionIdTxt.visibility = View.GONE
                binding.amountTxt.visibility = View.GONE
                binding.transactionId.visibility = View.GONE
                binding.amount.visibility = View.GONE
            } else {
                binding.title.text = resources.getString(R.string.str_payment_success)
                // Both stored values must be non-empty to be shown. If either is empty, all four
                // transaction and amount views are hidden.
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().transactionId) && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().amount)) {
                    binding.transactionIdTxt.text = SharedPreferencesHelper.getInstance().transactionId
                    binding.amountTxt.text = StringBuilder().append("INR ").append(SharedPreferencesHelper.getInstance().amount).toString()
                } else {
                    binding.transactionIdTxt.visibility = View.GONE
                    binding.amountTxt.visibility = View.GONE
                    binding.transactionId.visibility = View.GONE
                    binding.amount.visibility = View.GONE
                }
                // Both values are cleared after display, so the next success screen does not show
                // the same transaction again.
                SharedPreferencesHelper.getInstance().setAmount(null)
                SharedPreferencesHelper.getInstance().setTransactionId(null)
            }
        }
        binding.closeButton.setOnClickListener(AdditionalPaymentHomeClickListener(this))
        binding.trackRequest.setOnClickListener(AdditionalPaymentSuccessClickListener(this))
        binding.downloadReceipt.setOnClickListener(AdditionalPaymentClickListener3(this))
    }

    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
        // task, so going back cannot return to the payment screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onSaveDraftResponse(saveDraftResponse: SaveDraftResponseThreeD?) {
        try {
            // A non-success status shows the generic error toast. A null response throws at the
            // !!, the empty catch absorbs it, and no toast appears.
            if (!saveDraftResponse!!.status.equals("success", true)) AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
        } catch (ex: Exception) {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
