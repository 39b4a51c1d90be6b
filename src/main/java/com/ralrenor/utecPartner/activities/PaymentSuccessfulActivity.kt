/*
 * Shows the confirmation screen after a service request is raised, whether it was paid or not, and
 * sends the user on to the next screen. onCreate reads the request id, the request type and the
 * paymentNotCompleted flag from the launching intent. It shows the stored transaction details and
 * then clears them, and it chooses the title, the team text and which actions are visible from the
 * request type. onClick handles close, receipt download, tracking and the two sharing options, and
 * it sets the two Constants prompt flags before it branches; back press sets them too.
 * proceedToDataCollection, reached from the share-on-app path or through the
 * SelectedSharingInformationOption interface, relies on requestType having been set in onCreate.
 */
package com.ralrenor.utecPartner.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityPaymentSuccessfulBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.SelectedSharingInformationOption
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.PostModeChosenRequest
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton
import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton
import com.ralrenor.utecPartner.values.Constants
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass

/**
 * One onClick dispatches every clickable view by id. The SelectedSharingInformationOption
 * override, proceedToDataCollection, gives a second way into the 2D and 3D requirements screens.
 */
class PaymentSuccessfulActivity : BaseActivity(), View.OnClickListener,
    SelectedSharingInformationOption {
    val simpleName = PaymentSuccessfulActivity::class.java.simpleName;
    /**
     * Comes from the intent and falls back to DEFAULT_VALUE (0) when the extra is absent. Only the
     * receipt download uses it; the VR route and share-on-app read their ids from singletons
     * instead.
     */
    var serviceRequestId: Long = 0
    /**
     * Stays null when the intent has no "requestType" extra. In that case onCreate leaves the
     * layout as inflated, track_request falls to its final else branch, and
     * proceedToDataCollection opens nothing.
     */
    var requestType: String? = null
    /**
     * True when the request was raised without payment. Each onCreate branch then uses an unpaid
     * title, and every branch except 2D_DESIGN unpaid hides the download receipt button. The
     * 2D_DESIGN unpaid branch hides downloadReceipt too.
     */
    var paymentNotCompleted: Boolean = false

    /**
     * Assigned first thing in onCreate, before any listener is registered. Reading it earlier
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentSuccessfulBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            serviceRequestId = intent.getLongExtra("serviceRequestId", DEFAULT_VALUE.toLong())
            requestType = intent.getStringExtra("requestType")
            paymentNotCompleted = intent.getBooleanExtra("paymentNotCompleted", false)
            // TextUtils.isEmpty treats null and "" the same. With no request type, all of the
            // text, visibility and preference clearing below is skipped, while the click listeners
            // are still registered.
            if (!TextUtils.isEmpty(requestType)) {

                // Both stored values must be non-empty to show the pair. If either is missing, the
                // two labels and the two values are hidden together, so one without the other
                // never appears.
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().transactionId) &&
                    !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().amount)
                ) {
                    binding.transactionIdText.text =
                        SharedPreferencesHelper.getInstance().transactionId
                    // The stored amount is shown as-is after a fixed currency prefix; for example,
                    // "499" displays as "INR 499".
                    binding.amountText.text = "INR " + SharedPreferencesHelper.getInstance().amount
                } else {
                    binding.transactionIdText.visibility = View.GONE
                    binding.amountText.visibility = View.GONE
                    binding.transactionId.visibility = View.GONE
                    binding.amount.visibility = View.GONE
                }

                // Clears both stored values right after reading them, so a later visit to this
                // screen does not repeat an old transaction. This happens only when requestType is
                // non-empty.
                SharedPreferencesHelper.getInstance().setAmount(null)
                SharedPreferencesHelper.getInstance().transactionId = null

                // The 2D and 3D branches differ only in the unpaid title string. Both hide
                // trackRequest and show shareInfoLayout, so the user moves on through the
                // share-on-app or share-on-call options.
                if (requestType == "2D_DESIGN") {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                        setTextFromResourcePayment(
                            this,
                            R.string.continue_to_data_collection,
                            binding.trackRequest
                        )
                        binding.paymentDescription.visibility = View.GONE
                        setTextFromResourcePayment(
                            this,
                            R.string.twod_init_payment_message,
                            binding.paymentTeamText
                        )
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoLayout.visibility = View.VISIBLE
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.no_payment_success_layout_plan,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                        setTextFromResourcePayment(
                            this,
                            R.string.continue_to_data_collection,
                            binding.trackRequest
                        )
                        binding.paymentDescription.visibility = View.GONE
                        setTextFromResourcePayment(
                            this,
                            R.string.twod_init_payment_message,
                            binding.paymentTeamText
                        )
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoLayout.visibility = View.VISIBLE
                    }
                } else if (requestType == "3D_DESIGN") {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                        setTextFromResourcePayment(
                            this,
                            R.string.continue_to_data_collection,
                            binding.trackRequest
                        )
                        binding.paymentDescription.visibility = View.GONE
                        setTextFromResourcePayment(
                            this,
                            R.string.twod_init_payment_message,
                            binding.paymentTeamText
                        )
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoLayout.visibility = View.VISIBLE
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.no_payment_success_3D_plan,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                        setTextFromResourcePayment(
                            this,
                            R.string.continue_to_data_collection,
                            binding.trackRequest
                        )
                        binding.paymentDescription.visibility = View.GONE
                        setTextFromResourcePayment(
                            this,
                            R.string.twod_init_payment_message,
                            binding.paymentTeamText
                        )
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoLayout.visibility = View.VISIBLE
                    }
                } else if (requestType == "VR") {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.no_payment_success_vr_plan,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    setTextFromResourcePayment(
                        this,
                        R.string.payment_desc_vr_plan,
                        binding.paymentDescription
                    )
                    setTextFromResourcePayment(
                        this,
                        R.string.payment_team_desc_vr_plan,
                        binding.paymentTeamText
                    )
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoLayout.visibility = View.GONE
                } else if (requestType == "rainWaterHarvest") {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.str_for_sr_raised_unpaid,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setTextFromResourcePayment(
                        this,
                        R.string.vaastu_popup_notify,
                        binding.paymentTeamText
                    )
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoLayout.visibility = View.GONE

                } else if (requestType == "pestControl") {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.str_for_sr_raised_unpaid,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setTextFromResourcePayment(
                        this,
                        R.string.vaastu_popup_notify,
                        binding.paymentTeamText
                    )
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoLayout.visibility = View.GONE

                } else if (requestType == "vaastu") {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.str_for_sr_raised_unpaid,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setTextFromResourcePayment(
                        this,
                        R.string.vaastu_popup_notify,
                        binding.paymentTeamText
                    )
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoLayout.visibility = View.GONE

                } else if (requestType == "Bundle") {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.str_for_sr_raised_unpaid,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setTextFromResourcePayment(
                        this,
                        R.string.vaastu_popup_notify,
                        binding.paymentTeamText
                    )
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoLayout.visibility = View.GONE

                } else {

                    if (!paymentNotCompleted) {
                        setTextFromResourcePayment(
                            this,
                            R.string.payment_success_layout_plan_new,
                            binding.paymentTitle
                        )
                    } else {
                        setTextFromResourcePayment(
                            this,
                            R.string.str_for_sr_raised_unpaid,
                            binding.paymentTitle
                        )
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setTextFromResourcePayment(
                        this,
                        R.string.vaastu_popup_notify,
                        binding.paymentTeamText
                    )
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoLayout.visibility = View.GONE
                }
            }
        }

        // Listeners are attached no matter what the intent held. Views hidden above cannot be
        // tapped, so their branches in onClick go unused for that layout.
        binding.closeButton.setOnClickListener(this)
        binding.trackRequest.setOnClickListener(this)
        binding.downloadReceipt.setOnClickListener(this)
        binding.shareInfoOnAppText.setOnClickListener(this);
        binding.shareInfoOnCallText.setOnClickListener(this);
    }

    /**
     * Resolves the string resource through the given context and puts it straight into the
     * TextView.
     */
    private fun setTextFromResourcePayment(context: Context, resId: Int, textView: TextView) {
        textView.text = context.resources.getString(resId)
    }

    /**
     * Back acts like the close button. It sets the prompt flags and brings MainActivity to the top
     * instead of calling super, so the default back behaviour is never run.
     */
    override fun onBackPressed() {
        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
        navigateToMainActivity()
    }

    override fun onClick(v: View) {
        // These run for every click, including the receipt download and the share-on-call sheet,
        // which do not leave this screen.
        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
        when (v.id) {
            R.id.close_button -> navigateToMainActivity()

            R.id.download_receipt -> {
                // The receipt is requested with the user id from preferences, the intent's
                // serviceRequestId, a null third argument and a listener bound to this activity.
                val userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId()
                if (NetworkHelper.getOrCreateInstance(applicationContext)
                        .isNetworkAvailable(true)
                ) {
                    // The loader is shown just before the request. This block dismisses it only if
                    // starting the request throws, and in that case the user sees no message.
                    try {
                        binding.loaderView.showUtecLoader(this)
                        PricingServiceCommunicator.getOrCreateInstance(applicationContext)
                            .getPaymentReceipt(
                                serviceRequestId, userId, null,
                                PaymentReceiptListener(this)
                            )
                    } catch (e: Exception) {
                        binding.loaderView.dismissUtecLoader(this)
                    }
                } else {
                    binding.loaderView.dismissUtecLoader(this)
                }
            }

            // 2D and 3D open requirement screens without finishing this one, so back returns here.
            // VR and detailedEstimate clear back to MainActivity with extras and finish. Any other
            // type starts MainActivity with myProjectFlag "myProject" and no clear-top flags, then
            // finishes.
            R.id.track_request -> {
                Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
                Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
                if (requestType == "2D_DESIGN") {
                    openRequirementsMainScreen()
                } else if (requestType == "3D_DESIGN") {
                    openRequirementsScreen3D()
                } else if (requestType == "VR") {
                    val intent = Intent(
                        this,
                        MainActivity::class.java
                    )
                    // The VR route passes PaymentSummarySingleton.serviceRequestId, not the id
                    // read from this activity's intent.
                    intent.putExtra("myProjectFlag", "vrDemo")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra(
                        "serviceRequestId",
                        PaymentSummarySingleton.serviceRequestId
                    )
                    intent.putExtra("type_of_plan", "Vr demo")
                    startActivity(intent)
                    finish()
                } else if (requestType == "detailedEstimate") {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("confirm_flag", "2")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("myProjectFlag", "myProject")
                    startActivity(intent)
                    finish()
                }
            }

            // When neither singleton marks the plan as atypical, the chosen mode is posted to the
            // server and the next step waits for PaymentSuccessfulResponseListener. Atypical plans
            // skip the network call and go straight to proceedToDataCollection. When offline,
            // nothing happens and no loader is shown.
            R.id.txtShareInformationOnApp -> {
                if (!PlansRoomSingletonClass.getInstance().atypical &&
                    !ThreedDataSingleton.getInstance().isAtypical
                ) {
                    if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                        try {
                            binding.loaderView.showUtecLoader(this)
                            val postModeChosenRequest = PostModeChosenRequest();
                            postModeChosenRequest.appId = null

                            // The id comes from the singleton that matches the request type. For
                            // any other type, serviceRequestId keeps whatever
                            // PostModeChosenRequest holds by default. Long.toInt keeps only the
                            // low 32 bits, so 4294967297 becomes 1.
                            if (requestType == "2D_DESIGN") {
                                postModeChosenRequest.serviceRequestId =
                                    PlansRoomSingletonClass.getInstance().serviceRequestId.toInt()
                            } else if (requestType == "3D_DESIGN") {
                                postModeChosenRequest.serviceRequestId =
                                    ThreedDataSingleton.getInstance().serviceRequestId.toInt()
                            }
                            // appId is always sent as null here, and the request type is fixed to
                            // "filled_full_form".
                            postModeChosenRequest.typeOfRequest = "filled_full_form"

                            DesignLibraryServiceCommunicator.initialize(this)
                                .updatePostModeChosen(
                                    postModeChosenRequest,
                                    PaymentSuccessfulResponseListener(this)
                                )
                        } catch (e: Exception) {
                            // If building or sending the request throws, the loader is dismissed
                            // and the common error message is shown as a status toast.
                            binding.loaderView.dismissUtecLoader(this)
                            AndroidDesignHelper.showStatusToast(
                                this,
                                this.resources.getString(R.string.common_default_error_message),
                                3
                            )
                        }
                    }
                } else {
                    proceedToDataCollection();
                }
            }

            R.id.txtShareInformationOnCall -> {
                // The bottom sheet gets the current requestType and true, and it is shown with an
                // empty fragment tag. This activity stays open underneath.
                val bottomSheetShareInformationOnCall = BottomSheetShareInformationOnCall(
                    this,
                    requestType, true
                )
                bottomSheetShareInformationOnCall.show(
                    supportFragmentManager,
                    ""
                )
            }
        }
    }

    /**
     * Marks the 3D flow as coming from data collection in two places,
     * ThreedDataSingleton.fromwhere and the "from_where" extra. It starts RequirementsScreen3D
     * without finishing this activity.
     */
    fun openRequirementsScreen3D() {
        ThreedDataSingleton.getInstance().fromwhere = "dataCollection"
        val requirementsScreen3D = Intent(
            this,
            RequirementsScreen3D::class.java
        )
        requirementsScreen3D.putExtra("from_where", "dataCollection")
        startActivity(requirementsScreen3D)
    }

    /**
     * Before launching, it stores the 2D singleton's service request id as a string under
     * "serviceRequestId" in shared preferences. commit() writes it synchronously, so the value is
     * saved before the next activity starts. plansAllTypes and fillFourQuestions are set on the
     * singleton before launch.
     */
    fun openRequirementsMainScreen() {
        val preferencesHelper = SharedPreferencesHelper.getInstance()
        val requestId = PlansRoomSingletonClass.getInstance().serviceRequestId.toString()
        val editor: SharedPreferences.Editor = preferencesHelper.preferences.edit()
        editor.putString("serviceRequestId", requestId)
        editor.commit()
        editor.apply()
        val requirementsMainScreenActivity = Intent(
            this,
            RequirementsMainScreenActivity::class.java
        )

        requirementsMainScreenActivity.putExtra("from_where", "DataCollection")
        PlansRoomSingletonClass.getInstance().plansAllTypes = true
        PlansRoomSingletonClass.getInstance().fillFourQuestions = false
        startActivity(requirementsMainScreenActivity)
    }

    /**
     * NEW_TASK together with CLEAR_TOP brings an existing MainActivity to the top and removes the
     * activities above it. finish() then removes this screen in case it was not cleared.
     */
    fun navigateToMainActivity() {
        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
        val intent =
            Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Fallback for the serviceRequestId extra, widened to Long when it is read.
         */
        const val DEFAULT_VALUE = 0
    }

    /* Hides the loader and opens the data collection screen
    * for 2D or 3D design requests */
    override fun proceedToDataCollection() {
        // Dismisses the loader whether or not it was shown, because the atypical path arrives here
        // without ever showing it. For request types other than 2D and 3D, only the loader and the
        // flags change and the screen stays.
        this.binding.loaderView.dismissUtecLoader(this);

        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true;

        if (requestType == "2D_DESIGN") {
            openRequirementsMainScreen()
        } else if (requestType == "3D_DESIGN") {
            openRequirementsScreen3D()
        }
    }
}
