/*
 * Screen that lists promo codes and lets the user type one. onCreate wires the views and input
 * filters and reads "type" and "amount" from the intent extras. It then requests the code list at
 * once, with PromoCodeListResponseListener handling the reply. The apply button sends the same
 * request, but routes the reply to PromoCodeResponseListener. requestInProgress blocks a second
 * request while one is being sent; the only resets shown here are in the RestError catches. The
 * public @JvmField fields are read and written by the listener classes that receive this activity.
 */
package com.ralrenor.utecPartner.activities

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.adapters.NewPromoCodeAdapter
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.PromoCodeCallbackListener
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.NewPromoCodeData
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.NewPromoCodeRequest
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton
import com.ralrenor.utecPartner.views.UtecLoaderView

@Instrumented
class PromoCodeListActivity: BaseActivity(), View.OnClickListener {

    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: NewPromoCodeAdapter? = null
    /**
     * PromoCodePickerListener reads this list by the clicked adapter position, so its order must
     * match the rows the adapter shows.
     */
    @JvmField var promoCodes: MutableList<NewPromoCodeData>? = null
    /**
     * Set to true before each request is sent. Both the onCreate path and the apply path skip
     * their request while it is true.
     */
    @JvmField var requestInProgress = false
    @JvmField var requestCount = 0
    lateinit var promoCodeEditText: EditText
    lateinit var applyButton: TextView
    /**
     * Stays null when the intent has no extras. Otherwise it comes from getLong, which gives 0
     * when "type" is absent.
     */
    var requestType: Long? = null
    /**
     * Whole units after truncation, so an extra of "1499.99" becomes 1499. It stays 0 when the
     * amount extra is missing or empty.
     */
    var totalAmount = 0L
    @JvmField var loaderView: UtecLoaderView? = null
    val tag = PromoCodeListActivity::class.java.simpleName
    /**
     * Created during construction, before onCreate, so PromoCodePickerListener must not touch this
     * activity's views until a callback fires.
     */
    @JvmField val callbackListener: PromoCodeCallbackListener = PromoCodePickerListener(this)
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity (the
     * main thread), so the posted runnables run on the UI thread.
     */
    val handler: Handler = Handler()
    @JvmField val invalidCharsPattern =
        "/[ `~!@#$%^&*()_|+\\-=?;:'\",.<>\\{\\}\\[\\]\\\\\\/]/₹π"
    /**
     * Read only once, in onCreate, when the LengthFilter is built. Changing it later does not
     * change the field's limit.
     */
    var maxLength = 10
    val filterCharacters: InputFilter = SpecialCharacterInputFilter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promocode)
        val backIcon = findViewById<ImageView>(R.id.back_image)
        loaderView = findViewById(R.id.utec_loader_view)
        applyButton = findViewById(R.id.apply_text_edt)
        applyButton.isEnabled = false
        recyclerView = findViewById(R.id.recyclerView)
        promoCodeEditText = findViewById(R.id.promocode_edtText)
        // Assigning filters replaces any set by the layout. The character filter is set first and
        // the length filter is appended, so characters are filtered before the 10-character cap is
        // applied.
        promoCodeEditText.filters = arrayOf(filterCharacters)
        val fArray = promoCodeEditText.filters
        val f1 = InputFilter.LengthFilter(maxLength)
        promoCodeEditText.filters = fArray.plus(f1)
        backIcon.setOnClickListener(this)
        applyButton.setOnClickListener(this)
        promoCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val promocode = s.toString()
                // Passing a null token removes every pending runnable on this handler. Only the
                // text left after 500 ms without further edits gets filtered; typing "A" then "AB"
                // quickly runs the filter once, with "AB".
                handler.removeCallbacksAndMessages(null)
                try {
                    handler.postDelayed(
                        PromoCodeFilterRunnable(promocode, this@PromoCodeListActivity),
                        500
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The apply button is enabled only while the field has text. The color change
                // mirrors that enabled state.
                if (s.isNotEmpty()) {
                    applyButton.isEnabled = true
                    applyButton.setTextColor(
                        this@PromoCodeListActivity.resources.getColor(R.color.icon_orange_dark)
                    )
                } else {
                    applyButton.isEnabled = false
                    applyButton.setTextColor(
                        this@PromoCodeListActivity.resources.getColor(
                            R.color.icon_orange_with_60_opacity
                        )
                    )
                }
            }
        })
        promoCodeEditText.setOnTouchListener(PromoCodeTouchListener(this))
        val data = intent.extras
        if (data != null) {
            requestType = data.getLong("type")
            val amount = data.getString("amount")
            if (amount != null && !TextUtils.isEmpty(amount)) {
                // trim removes characters up to the space character, and the Double is truncated
                // toward zero: " 250.75 " becomes 250. Non-numeric text throws
                // NumberFormatException, which is not caught here.
                totalAmount = amount.trim { it <= ' ' }.toDouble().toLong()
            }
        }
        recyclerView!!.setHasFixedSize(true)
        if (!requestInProgress) {
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                // The loader is shown only for this first load; the apply path does not show it.
                loaderView!!.showUtecLoader(applicationContext)
                try {
                    requestInProgress = true
                    val newPromoCodeRequest = NewPromoCodeRequest()
                    newPromoCodeRequest.requestType = requestType
                    newPromoCodeRequest.totalAmount = totalAmount
                    if (SharedPreferencesHelper.getOrCreateInstance(
                            this
                        ).userProfession != null
                    ) {
                        // The persona falls back to "" when no profession is saved.
                        newPromoCodeRequest.persona =
                            SharedPreferencesHelper.getOrCreateInstance(this).userProfession
                    } else {
                        newPromoCodeRequest.persona = ""
                    }
                    // Stays null when PaymentSummarySingleton.pincode is null.
                    newPromoCodeRequest.pincode = PaymentSummarySingleton.pincode?.toLong()
                    IndividialBundlePricingServiceCommunicator(this)
                        .getNewPromoCodes(newPromoCodeRequest, PromoCodeListResponseListener(this))
                } catch (e: RestError) {
                    AndroidDesignHelper.showStatusToast(
                        this,
                        resources.getString(R.string.common_default_error_message),
                        3
                    )
                    requestInProgress = false
                }
            } else {
                AndroidDesignHelper.showStatusToast(
                    this,
                    resources.getString(R.string.common_no_internet_message),
                    3
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Builds the same request as onCreate from the current requestType and totalAmount.
            // Taps are ignored while a request is in progress.
            R.id.apply_text_edt -> {
                if (!requestInProgress) {
                    if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                        try {
                            requestInProgress = true
                            val newPromoCodeRequest = NewPromoCodeRequest()
                            newPromoCodeRequest.requestType = requestType
                            newPromoCodeRequest.totalAmount = totalAmount
                            if (SharedPreferencesHelper.getOrCreateInstance(
                                    this
                                ).userProfession != null
                            ) {
                                newPromoCodeRequest.persona =
                                    SharedPreferencesHelper.getOrCreateInstance(this).userProfession
                            } else {
                                newPromoCodeRequest.persona = ""
                            }
                            newPromoCodeRequest.pincode = PaymentSummarySingleton.pincode?.toLong()
                            IndividialBundlePricingServiceCommunicator(this)
                                .getNewPromoCodes(newPromoCodeRequest, PromoCodeResponseListener(this))
                        } catch (e: RestError) {
                            AndroidDesignHelper.showStatusToast(
                                this,
                                resources.getString(R.string.common_default_error_message),
                                3
                            )
                            requestInProgress = false
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(
                            this,
                            resources.getString(R.string.common_no_internet_message),
                            3
                        )
                    }
                }
            }
            R.id.back_image -> {
                // No result is set here, so the caller receives RESULT_CANCELED unless a result
                // was set earlier.
                finish()
            }
        }
    }
}
