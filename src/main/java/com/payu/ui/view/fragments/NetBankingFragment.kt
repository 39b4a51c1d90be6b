/*
 * Shows a searchable list of banks for a payment step and turns the user's taps into navigation,
 * offer changes and analytics events. onCreate copies the bank list, offers, payment type, state
 * and extra charge out of the arguments. onCreateView then builds a fragment-scoped
 * SearchViewModel from those fields, so onCreate must run first. It also gets the activity-scoped
 * CheckoutViewModel, binds the views and registers observer objects for each LiveData on the view
 * lifecycle. Typed queries flow into the search model's searchBanks, and its LiveData drive the
 * screen back through those observers. The header click builds a payment model from the first bank
 * option, navigates to an InputFragment and records the time since the last tracked click.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.model.adapters.BanksAdapter
import com.payu.ui.model.adapters.OptionsAdapter
import com.payu.ui.model.utils.AnalyticsConstants
import com.payu.ui.model.utils.AnalyticsTracker
import com.payu.ui.model.utils.PaymentHelper2
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.SearchViewModel
import com.payu.ui.viewmodel.SearchViewModelFactory
import java.util.concurrent.TimeUnit

/**
 * Serves as the listener for both adapters, with showSearchError being one of their callbacks, and
 * as the click listener for its own header, error row and other-options area.
 */
class NetBankingFragment : Fragment(), BanksAdapter.Listener, View.OnClickListener,
    OptionsAdapter.Listener {

    /**
     * The view references stay null until initViews runs inside onCreateView, and the code here
     * reaches them only through safe calls or let.
     */
    var otherOptionsLayout: LinearLayout? = null
    var addNewCardHeader: RelativeLayout? = null
    var savedOptionText: TextView? = null
    var offerText: TextView? = null
    var addIcon: ImageView? = null
    var rightArrow: ImageView? = null
    var savedOptionDetails: TextView? = null
    var siSummaryTitle: TextView? = null
    var siSummaryTitleLayout: RelativeLayout? = null
    var searchLayout: RelativeLayout? = null
    var changeOfferButton: TextView? = null
    var offerTitle: TextView? = null
    var offerDetails: TextView? = null
    var changeOfferOption: RelativeLayout? = null

    /**
     * getDouble returns 0.0 when the key is absent.
     */
    var additionalCharge: Double = 0.0

    /**
     * Seeds the search model when there are no offers, and is the source of the first option used
     * by the header click.
     */
    var allBanks: ArrayList<PaymentOption>? = null
    var offers: ArrayList<OfferInfo>? = null
    var paymentType: PaymentType? = null
    var paymentState: PaymentState? = null

    var banksRecyclerView: RecyclerView? = null
    var banksAdapter: BanksAdapter? = null
    var optionsAdapter: OptionsAdapter? = null

    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance.
     */
    var sharedViewModel: CheckoutViewModel? = null

    var allBanksTitle: TextView? = null
    var searchErrorLayout: LinearLayout? = null
    var searchErrorText: TextView? = null

    /**
     * Scoped to this fragment; its factory receives the fields read in onCreate.
     */
    var bankViewModel: SearchViewModel? = null

    var searchView: SearchView? = null
    var searchEditText: EditText? = null
    var searchButton: ImageView? = null
    var searchCloseButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default; the as? casts give null for a missing
        // or mistyped value rather than throwing.
        arguments?.run {
            getParcelableArrayList<PaymentOption>("savedBanksList")
            allBanks = getParcelableArrayList<PaymentOption>("allBanksList")
            offers = getParcelableArrayList<OfferInfo>("offersList")
            paymentType = get("paymentType") as? PaymentType
            paymentState = get("paymentState") as? PaymentState
            additionalCharge = getDouble("additionalCharge")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_net_banking, container, false)

        // Throws when the fragment has no activity, so past this point the shared model is set.
        sharedViewModel = activity?.run {
            ViewModelProvider(this).get(CheckoutViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // ViewModelProvider only calls the factory when no SearchViewModel exists yet for this
        // fragment, so the map matters only on first creation.
        bankViewModel = ViewModelProvider(
            this, SearchViewModelFactory(
                activity!!.application, hashMapOf<String, Any?>().apply {
                    // A non-empty offers list means the map carries the offers alone; otherwise it
                    // carries the payment state, type and bank list.
                    if (offers.isNullOrEmpty()) {
                        // paymentState is added only when non-null, while paymentType and allBanks
                        // are added even when null.
                        paymentState?.let { put("paymentState", it) }
                        put("paymentType", paymentType)
                        put("allBanksList", allBanks)
                    } else {
                        put("offersList", offers)
                    }
                }
            )
        ).get(SearchViewModel::class.java)

        // Logs an L3 entry when the search model reports search enabled and an L2 entry otherwise;
        // nothing is logged when the shared model has no logger.
        with(sharedViewModel?.logger) {
            if (bankViewModel?.isSearchEnabled == true) {
                this?.log("L3 ${paymentType?.name}")
            } else {
                this?.log("L2 ${paymentType?.name}")
            }
        }
        // Views are bound and loadBanks is requested here, before any observer below is
        // registered.
        initViews(view)
        setSearchButtonMargin()

        // These observers use the view lifecycle, so they stop when the view is destroyed.
        bankViewModel?.searchResults?.observe(viewLifecycleOwner, SearchResultsObserver(this))
        bankViewModel?.banksList?.observe(viewLifecycleOwner, BanksListObserver(this))
        bankViewModel?.options?.observe(viewLifecycleOwner, OptionsObserver(this))
        bankViewModel?.searchIcon?.observe(viewLifecycleOwner, SearchIconObserver(this))
        bankViewModel?.searchError?.observe(viewLifecycleOwner, SearchErrorObserver(this))
        bankViewModel?.searchText?.observe(viewLifecycleOwner, SearchTextObserver(this))
        bankViewModel?.finish?.observe(viewLifecycleOwner, FinishObserver(this))
        bankViewModel?.backPressed?.observe(viewLifecycleOwner, BackPressedObserver(this))
        bankViewModel?.error?.observe(viewLifecycleOwner, ErrorObserver(this))
        bankViewModel?.loading?.observe(viewLifecycleOwner, LoadingObserver(this))
        bankViewModel?.selection?.observe(viewLifecycleOwner, SelectionObserver(this))
        bankViewModel?.selectedBank?.observe(viewLifecycleOwner, SelectedBankObserver(this))
        bankViewModel?.offer?.observe(viewLifecycleOwner, OfferObserver(this))

        bankViewModel?.paymentState?.observe(viewLifecycleOwner, PaymentStateObserver(this))
        bankViewModel?.progress?.observe(viewLifecycleOwner, ProgressObserver(this))
        bankViewModel?.toast?.observe(viewLifecycleOwner, ToastObserver(this))
        bankViewModel?.eventClick?.observe(viewLifecycleOwner, EventObserver(this))
        bankViewModel?.dialog?.observe(viewLifecycleOwner, DialogObserver(this))
        bankViewModel?.buttonState?.observe(viewLifecycleOwner, ButtonStateObserver(this))
        bankViewModel?.amount?.observe(viewLifecycleOwner, AmountObserver(this))
        bankViewModel?.message?.observe(viewLifecycleOwner, MessageObserver(this))

        // These three come from the activity-scoped model, so changes made elsewhere in the
        // activity reach this fragment while its view exists.
        sharedViewModel?.title?.observe(viewLifecycleOwner, TitleObserver(this))
        sharedViewModel?.clear?.observe(viewLifecycleOwner, ClearObserver(this))
        sharedViewModel?.scroll?.observe(viewLifecycleOwner, ScrollObserver(this))

        return view
    }

    /**
     * Looks up the views, wires the search and click listeners, then clears the query, requests
     * the bank list and moves focus off the search field, in that order.
     */
    fun initViews(view: View) {
        banksRecyclerView = view.findViewById(R.id.rvAllBanks)
        addNewCardHeader = view.findViewById(R.id.rlHeaderAddNewCard)
        searchLayout = view.findViewById(R.id.rlSearchView)
        val quickOptionsRecycler: RecyclerView? = view.findViewById(R.id.rv_quick_options)
        val quickOptionLayout: LinearLayout? = view.findViewById(R.id.ll_quick_options)
        otherOptionsLayout = view.findViewById(R.id.llOtherOptions)
        val headerQuickPayLabel: TextView? = view.findViewById(R.id.tvQuickOptions)
        allBanksTitle = view.findViewById(R.id.tvAllBanks)
        searchErrorLayout = view.findViewById(R.id.llSearchError)
        searchErrorText = view.findViewById(R.id.tvSearchErrorText)

        savedOptionText = view.findViewById(R.id.tvAccessSavedOption)
        addIcon = view.findViewById(R.id.ivAddIcon)
        rightArrow = view.findViewById(R.id.ivRightArrow)
        val useOfferButton: Button? = view.findViewById(R.id.useOfferButton)
        savedOptionDetails = view.findViewById(R.id.tvAccessSavedOptionDetails)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        offerTitle = view.findViewById(R.id.tvOfferTitle)
        offerDetails = view.findViewById(R.id.tvOfferDetails)
        changeOfferButton = view.findViewById(R.id.changeOfferButton)
        changeOfferOption = view.findViewById(R.id.changeOfferOption)
        offerText = view.findViewById(R.id.tvOfferText)

        changeOfferButton?.setOnClickListener(this)
        // The recycler shows no rows until it has a layout manager.
        banksRecyclerView?.layoutManager = LinearLayoutManager(context)

        searchView = view.findViewById(R.id.searchView)
        // search_src_text, search_button and search_close_btn are the ids of the text field and
        // buttons inside the AppCompat SearchView layout.
        searchEditText = searchView?.findViewById(R.id.search_src_text)
        searchButton = searchView?.findViewById(R.id.search_button)
        searchCloseButton = searchView?.findViewById(R.id.search_close_btn)

        // Set click listener for the close button
        searchCloseButton?.setOnClickListener(SearchClearClickListener(this))
        // Set listener for the Change Offer button
        changeOfferButton?.setOnClickListener(ChangeOfferClickListener(this))
        searchEditText?.onFocusChangeListener = SearchFocusChangeListener(this)
        searchView?.setOnSearchClickListener(SearchOpenClickListener(this))
        // Set listener for the query text changes
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every text change re-runs the search, including an empty query after clearing;
            // returning false leaves SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                bankViewModel?.searchBanks(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                bankViewModel?.searchBanks(query)
                return false
            }
        })

        searchView?.setQuery("", false)
        bankViewModel?.loadBanks()
        focusSearchLayout()

        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardHeader?.setOnClickListener(this)
    }

    /**
     * Swaps the bank list for the error row while a search has no matches; the message is
     * formatted with the query, which may be null.
     */
    override fun showSearchError(visible: Boolean, query: String?) {
        if (visible) {
            banksRecyclerView?.visibility = View.GONE
            searchErrorLayout?.visibility = View.VISIBLE
            searchErrorText?.text = resources.getString(R.string.payu_no_results_found_related_to, query)
        } else {
            banksRecyclerView?.visibility = View.VISIBLE
            searchErrorLayout?.visibility = View.GONE
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Moves focus from the search text field to its container, but only when the field holds focus
     * and the container can take it; otherwise nothing changes.
     */
    fun focusSearchLayout() {
        if (searchEditText?.hasFocus() == true && searchLayout?.isFocusable == true) {
            searchLayout?.requestFocus()
        }
    }

    /**
     * Applies the dimension as an end margin. getDimension gives pixels as a float, which toInt
     * truncates. The cast requires the button's parent to give it LinearLayout params.
     */
    fun setSearchButtonMargin() {
        searchButton?.let { button ->
            val params = button.layoutParams as LinearLayout.LayoutParams
            params.marginEnd = button.resources
                .getDimension(R.dimen.payu_dimen_minus_12dp).toInt()
            button.layoutParams = params
        }
    }

    /**
     * Routes clicks by view id. The error row and other-options area just drop search focus, the
     * header starts the payment flow and the offer button opens offers.
     */
    override fun onClick(view: View?) {
        val id = view?.id

        if (id == R.id.llSearchError || id == R.id.llOtherOptions) {
            focusSearchLayout()
        } else if (id == R.id.rlHeaderAddNewCard) {
            // Nothing happens when no first option is found in allBanks.
            val firstOption = PaymentHelper2.getFirstOption(allBanks)
            firstOption?.let {
                val flowState = PaymentFlowState()
                // With both UPI and TEZOMNI in the list, the flow starts at VPA eligibility and
                // the saved-option details are shown. UPI alone starts at VPA eligibility without
                // showing them, and a list without UPI starts at mobile eligibility.
                val isUpi = PaymentHelper2.containsOption(allBanks, "UPI")
                if (isUpi && PaymentHelper2.containsOption(allBanks, "TEZOMNI")) {
                    flowState.paymentState = PaymentState.VPAEligibility
                    savedOptionDetails?.visibility = View.VISIBLE
                } else if (isUpi) {
                    flowState.paymentState = PaymentState.VPAEligibility
                } else {
                    flowState.paymentState = PaymentState.MobileEligibility
                }

                val paymentModel = PaymentHelper2.buildPaymentModel(it, flowState)
                val inputFragment = InputFragment()
                val bundle = Bundle()
                bundle.putParcelable("paymentModel", paymentModel)
                inputFragment.arguments = bundle
                // The input screen is opened through the shared model, so navigation is handled at
                // the activity level.
                sharedViewModel?.navigate(inputFragment, "WalletFragment")

                val context = requireContext()
                val eventMap = HashMap<String, Any>()
                // The gap is truncated to whole seconds, so 4,750 ms gives Time 4 and Time
                // milliseconds 4000.
                val differenceLong = System.currentTimeMillis() - AnalyticsConstants.lastClickTime
                val differenceSeconds = TimeUnit.MILLISECONDS.toSeconds(differenceLong)
                eventMap["Time"] = differenceSeconds
                eventMap["Time milliseconds"] = differenceSeconds * 1000
                eventMap["CTA name"] = "Other"
                eventMap["CTA page"] = "L2 ${PaymentType.UPI}"
                eventMap["CTA type"] = "Action"
                eventMap["Offer applied"] = false
                AnalyticsTracker.trackEvent(context, "L2 Proceed clicked", eventMap)
                // Set after the event is tracked, so the next tracked click measures its gap from
                // this one.
                AnalyticsConstants.lastClickTime = System.currentTimeMillis()
            }

        } else if (id == R.id.changeOfferButton) {
            // Offer selection is delegated to the activity-scoped model.
            sharedViewModel?.openOffers()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
