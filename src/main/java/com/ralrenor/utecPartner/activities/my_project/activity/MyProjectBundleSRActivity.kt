/*
 * Shows the service requests and payment entries of one project bundle, all taken from the
 * launching intent's extras, and routes taps on a service card to a detail screen picked by the
 * request's serviceTypeId. onCreate must call getIntents before anything else reads requestType,
 * s3BasePath, serviceRequests or paymentDetails, because those fields only hold defaults until
 * then. Each service card tap either starts a detail activity or, for type 18 and 19 requests that
 * are not cancelled and not yet submitted, calls postServiceRequest. postServiceRequest reuses the
 * loader in binding and hands the reply to NetworkResponseListener.
 */
package com.ralrenor.utecPartner.activities.my_project.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.AskExpertDetailActivity
import com.ralrenor.utecPartner.activities.BaseActivity
import com.ralrenor.utecPartner.activities.DetailedUnFinalizedActivity
import com.ralrenor.utecPartner.activities.FeedBackRatingDetailsActivity
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew
import com.ralrenor.utecPartner.activities.ValueAddedServiceDetailActivity
import com.ralrenor.utecPartner.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.my_project.adapter.MyProjectBundleSRAdapter
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew
import com.ralrenor.utecPartner.databinding.ActivityMyProjectBundleSractivityBinding
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.threed.network.communicators.ThreeDCommunicators
import com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD

class MyProjectBundleSRActivity : BaseActivity() {



    /**
     * Set in onCreate, so postServiceRequest and the click lambdas can only run after onCreate has
     * assigned it.
     */
    lateinit var binding: ActivityMyProjectBundleSractivityBinding
    /**
     * Filled from the "requestType" extra and shown as the title. If that extra is missing,
     * calling toString on the null value gives the literal text "null".
     */
    var requestType = ""
    /**
     * Replaced by the "service_details" extra in getIntents, so it can become null when that key
     * is absent. The forEach in onCreate then skips the list, but every click lambda dereferences
     * it with !!.
     */
    var serviceRequests: ArrayList<ServiceRequestListResult>? = ArrayList()
    @JvmField var paymentDetails: ArrayList<PaymentDetailsNew>? = ArrayList()
    /**
     * Prefix that onCreate joins to every serviceIcon with a "/" between them.
     */
    var s3BasePath = ""
    /**
     * Built when the activity object is constructed, before onCreate runs, and passed to
     * PaymentsAdapterNew.
     */
    val clickListener: RecyclerViewClickListener = ReceiptInvoiceClickListener(this)
    /**
     * Only assigned when paymentDetails holds at least one entry, so reading it on the empty-list
     * path would throw.
     */
    lateinit var paymentsAdapter: PaymentsAdapterNew


    /**
     * Builds the screen in a fixed order: inflate the binding, read the extras, rewrite the icon
     * paths and set the flag, wire both lists, then attach the back button.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false, so setContentView is what puts
        // binding.root on screen.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_my_project_bundle_sractivity, null, false
        )
        setContentView(binding.root)
        getIntents()
        binding.titleText.text = requestType
        // The order card starts hidden and becomes visible below only when a payment entry carries
        // amounts.
        binding.orderCard.visibility = View.GONE
        // Changes each item in place. For example, base "cdn" with icon "a.png" becomes
        // "cdn/a.png". An empty s3BasePath leaves a leading "/", as in "/a.png".
        serviceRequests?.forEach {
            it.serviceIcon = s3BasePath+"/"+it.serviceIcon
            when (it.serviceTypeId) {
                // Sets a shared flag on HelperDataBundle when any request has type 18. Nothing
                // here sets it back to false.
                18 -> {
                    HelperDataBundle.twoDServiceStatus = true
                }

            }
        }
        // The first lambda handles a card tap by adapter position. The second handles a rating tap
        // and receives the position and the rating value.
        val adapter = MyProjectBundleSRAdapter(
            serviceRequests, { position ->
                if (!TextUtils.isEmpty(serviceRequests!![position].serviceStatus)) {
                    // Type 2 goes to AskExpertDetailActivity, 3 to MyDesignDetailActivityNew, 13
                    // to 15 to ValueAddedServiceDetailActivity and 17 to
                    // DetailedUnFinalizedActivity. Types 18 and 19 use the submit logic, 4 to 11
                    // go to ConstructionAdvisoryDetailActivity, and every other type does nothing.
                    when (serviceRequests!![position]?.serviceTypeId) {
                        2 -> {
                            val intent = Intent(this, AskExpertDetailActivity::class.java)
                            val bundle = Bundle()

                            bundle.putSerializable(
                                "serviceRequestId", serviceRequests!![position]?.serviceId
                            )

                            // Type 2 passes the English name under "requestType", while type 3 and
                            // the 18/19 branches pass it under "SR". The key depends on the target
                            // screen.
                            bundle.putSerializable(
                                "requestType", serviceRequests!![position]?.serviceNameEn
                            )
                            bundle.putInt("refresh", 1)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        3 -> {
                            val intent = Intent(this, MyDesignDetailActivityNew::class.java)
                            val bundle = Bundle()

                            bundle.putSerializable(
                                "serviceRequestId", serviceRequests!![position]?.serviceId
                            )

                            bundle.putSerializable(
                                "SR", serviceRequests!![position]?.serviceNameEn
                            )
                            bundle.putInt("refresh", 1)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        // Types 13, 14 and 15 build the same extras and open the same screen: plan
                        // name, request id, pincode and plot area from priceDetails. A null
                        // priceDetails puts null pincode and plotArea values in the bundle.
                        13 -> {
                            val intent = Intent(
                                this, ValueAddedServiceDetailActivity::class.java
                            )
                            val bundle = Bundle()

                            bundle.putSerializable(
                                "plan_name", serviceRequests!![position]?.serviceName
                            )
                            bundle.putSerializable(
                                "serviceRequestId", serviceRequests!![position]?.serviceId
                            )

                            bundle.putSerializable(
                                "pincode", serviceRequests!![position]?.priceDetails?.pincode
                            )


                            bundle.putString(
                                "plotArea",
                                serviceRequests!![position]?.priceDetails?.plotArea ?: null
                            )
                            bundle.putInt("refresh", 1)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        14 -> {
                            val intent = Intent(
                                this, ValueAddedServiceDetailActivity::class.java
                            )
                            val bundle = Bundle()

                            bundle.putSerializable(
                                "plan_name", serviceRequests!![position]?.serviceName
                            )
                            bundle.putSerializable(
                                "serviceRequestId", serviceRequests!![position]?.serviceId
                            )

                            bundle.putSerializable(
                                "pincode", serviceRequests!![position]?.priceDetails?.pincode
                            )


                            bundle.putString(
                                "plotArea",
                                serviceRequests!![position]?.priceDetails?.plotArea ?: null
                            )
                            bundle.putInt("refresh", 1)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        15 -> {
                            val intent = Intent(
                                this, ValueAddedServiceDetailActivity::class.java
                            )
                            val bundle = Bundle()

                            bundle.putSerializable(
                                "plan_name", serviceRequests!![position]?.serviceName
                            )
                            bundle.putSerializable(
                                "serviceRequestId", serviceRequests!![position]?.serviceId
                            )

                            bundle.putSerializable(
                                "pincode", serviceRequests!![position]?.priceDetails?.pincode
                            )


                            bundle.putString(
                                "plotArea",
                                serviceRequests!![position]?.priceDetails?.plotArea ?: null
                            )
                            bundle.putInt("refresh", 1)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        // Type 17 sends the same four extras as 13 to 15 but opens
                        // DetailedUnFinalizedActivity instead.
                        17 -> {
                            val intent = Intent(
                                this, DetailedUnFinalizedActivity::class.java
                            )
                            val bundle = Bundle()

                            bundle.putSerializable(
                                "plan_name", serviceRequests!![position]?.serviceName
                            )
                            bundle.putSerializable(
                                "serviceRequestId", serviceRequests!![position]?.serviceId
                            )

                            bundle.putSerializable(
                                "pincode", serviceRequests!![position]?.priceDetails?.pincode
                            )


                            bundle.putString(
                                "plotArea",
                                serviceRequests!![position]?.priceDetails?.plotArea ?: null
                            )
                            bundle.putInt("refresh", 1)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        18 -> {
                            // The status is compared to "Cancelled" ignoring case. A null
                            // serviceStatusEn does not match, so it is handled as not cancelled.
                            if (!(serviceRequests!![position]?.serviceStatusEn).equals(
                                    "Cancelled",
                                    true
                                )
                            ) {
                                // Any isSrSubmitted value other than 1 counts as not submitted and
                                // triggers a network post. modeChosen becomes the typeOfHouse
                                // argument.
                                if (serviceRequests!![position].isSrSubmitted != 1) {
                                    postServiceRequest(
                                        serviceRequests!![position].serviceId,
                                        serviceRequests!![position]?.modeChosen
                                    )
                                } else {
                                    val intent =
                                        Intent(this, MyDesignDetailActivityNew::class.java)
                                    val bundle = Bundle()

                                    bundle.putSerializable(
                                        "serviceRequestId",
                                        serviceRequests!![position]?.serviceId
                                    )

                                    bundle.putSerializable("SR", serviceRequests!![position]?.serviceNameEn)
                                    bundle.putInt("refresh", 1)
                                    intent.putExtras(bundle)
                                    // Only the submitted path adds isSRSubmitted = true. The
                                    // cancelled path below sends neither that flag nor "refresh".
                                    intent.putExtra("isSRSubmitted", true)
                                    startActivity(intent)
                                }
                            } else {
                                val intent = Intent(this, MyDesignDetailActivityNew::class.java)
                                val bundle = Bundle()

                                bundle.putSerializable(
                                    "serviceRequestId", serviceRequests!![position]?.serviceId
                                )

                                bundle.putSerializable("SR", serviceRequests!![position]?.serviceNameEn)

                                intent.putExtras(bundle)
                                startActivity(intent)
                            }

                        }
                        // Same three-way split as type 18 (cancelled, submitted or not submitted),
                        // with the same extras and target screen.
                        19 -> {
                            if (!(serviceRequests!![position]?.serviceStatusEn).equals(
                                    "Cancelled", true
                                )
                            ) {
                                if (serviceRequests!![position].isSrSubmitted != 1) {
                                    postServiceRequest(
                                        serviceRequests!![position].serviceId,
                                        serviceRequests!![position]?.modeChosen
                                    )
                                } else {
                                    val intent =
                                        Intent(this, MyDesignDetailActivityNew::class.java)
                                    val bundle = Bundle()

                                    bundle.putSerializable(
                                        "serviceRequestId",
                                        serviceRequests!![position]?.serviceId
                                    )

                                    bundle.putSerializable("SR", serviceRequests!![position]?.serviceNameEn)
                                    bundle.putInt("refresh", 1)
                                    intent.putExtras(bundle)
                                    intent.putExtra("isSRSubmitted", true)
                                    startActivity(intent)
                                }
                            } else {
                                val intent = Intent(this, MyDesignDetailActivityNew::class.java)
                                val bundle = Bundle()

                                bundle.putSerializable(
                                    "serviceRequestId", serviceRequests!![position]?.serviceId
                                )

                                bundle.putSerializable("SR", serviceRequests!![position]?.serviceNameEn)

                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                        }
                        else->{
                            // Only ids 4 through 11 open the construction advisory screen. Ids
                            // such as 1, 12, 16 or 20 reach this branch and leave the tap without
                            // effect.
                            if ((serviceRequests!![position]?.serviceTypeId) in 4..11) {
                                val intent = Intent(
                                    this, ConstructionAdvisoryDetailActivity::class.java
                                )
                                val bundle = Bundle()

                                bundle.putSerializable(
                                    "serviceRequestId", serviceRequests!![position]?.serviceId
                                )

                                bundle.putSerializable(
                                    "requestType", serviceRequests!![position]?.serviceNameEn
                                )
                                bundle.putInt("refresh", 1)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(
                        this, getString(R.string.common_default_error_message),
                        3
                    )
                }
            }, { position, rating ->
                val intent = Intent(this@MyProjectBundleSRActivity, FeedBackRatingDetailsActivity::class.java)

                // The extras go to FeedBackRatingDetailsActivity. The type id uses the key
                // "service type id", spaces included.
                intent.putExtra("ratingStar", rating);
                intent.putExtra(
                    "serviceRequestId", serviceRequests!![position].serviceId
                )

                intent.putExtra(
                    "serviceRequestName", serviceRequests!![position].serviceName
                )
                intent.putExtra(
                    "service type id", serviceRequests!![position].serviceTypeId
                )

                startActivity(intent)
                // This screen closes after starting the feedback screen, so pressing back there
                // does not return here.
                finish()
            }

        )



        // Service cards are listed vertically in cardsRecycler.
        binding.cardsRecycler.layoutManager = LinearLayoutManager(this)
        binding.cardsRecycler.adapter = adapter


        // The payments list gets its layout manager even when it ends up with no adapter.
        val layoutManager1 = LinearLayoutManager(this)
        binding.orderDetailsRecycler.layoutManager = layoutManager1

        // The card is shown once any payment entry holds amountPaid, netAmount or subTotal. A
        // later entry with all three null does not hide it again, and the card stays hidden only
        // when no entry holds amounts.
        if (!paymentDetails.isNullOrEmpty()) {
            // An exception thrown inside the loop is only printed. The card keeps whatever
            // visibility the loop had set before the failure.
            try {
                paymentDetails!!.forEach {
                    if (it.amountPaid == null && it.netAmount == null && it.subTotal == null && binding.orderCard.visibility != View.VISIBLE){
                        binding.orderCard.visibility = View.GONE
                    }
                    else{
                        binding.orderCard.visibility = View.VISIBLE
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // setup the adapter with the orderDetails lists
            paymentsAdapter = PaymentsAdapterNew(this, clickListener, paymentDetails)
            // Nested scrolling is turned off for the payments list before the adapter is attached.
            binding.orderDetailsRecycler.isNestedScrollingEnabled = false
            binding.orderDetailsRecycler.adapter = paymentsAdapter
            paymentsAdapter.notifyDataSetChanged()
        }
        else{
            // A null or empty payment list keeps the order card hidden and leaves paymentsAdapter
            // unassigned.
            binding.orderCard.visibility = View.GONE
        }


        // The back button gets a FinishActivityClickListener built with this activity.
        binding.backButton.setOnClickListener(FinishActivityClickListener(this))
    }

    /**
     * Copies the launch extras into the fields. With no extras at all, every field keeps its
     * initial default: empty strings and empty lists.
     */
    private fun getIntents() {
        val bundle = intent.extras
        if (bundle != null) {

            requestType = bundle.getString("requestType").toString()
            s3BasePath = bundle.getString("s3BasePath").toString()
            bundle.getLong("serviceRequestId")
            // The casts are unchecked. A missing key gives null, and an element type that does not
            // match only fails later, when an element is used.
            serviceRequests = bundle.getSerializable("service_details") as ArrayList<ServiceRequestListResult>?
            paymentDetails = bundle.getSerializable("order_details") as ArrayList<PaymentDetailsNew>?

        }
    }

    /**
     * Sends the request id to the 3D service, but only when NetworkHelper reports a connection.
     * Otherwise the call returns with no loader and no request sent.
     */
    fun postServiceRequest(serviceRequestId: Long, typeOfHouse: String?) {
        if(NetworkHelper.getInstance(this).isNetworkAvailable(true))
        {

            // The loader is shown before the request is sent. Here it is dismissed only when the
            // send throws synchronously.
            binding.loaderView.showUtecLoader(this)
            try {
                // posting to 3D model
                val request = SimplePostRequestThreeD()
                // Only the request id is set. appId is set to null explicitly.
                request.serviceReqId = serviceRequestId
                request.appId = null
                // The listener gets the id and typeOfHouse so it can use them when the reply
                // arrives.
                ThreeDCommunicators.getInstance(this).postSimpleRequest(request, NetworkResponseListener(this, serviceRequestId, typeOfHouse))
            } catch (e: Exception) {
                // Dismissing the loader first keeps the screen usable after a failure that happens
                // before any reply. A dismissible error toast follows.
                binding.loaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showDismissibleErrorToast(
                    this,
                    getString(R.string.common_default_error_message)
                )
            }



        }
    }

}
