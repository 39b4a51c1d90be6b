// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the observers and listeners that
// the net-banking screen registers on its SearchViewModel, the shared CheckoutViewModel and its views. They
// work through the screen as a Fragment and its BanksAdapter.Listener side.
package com.payu.ui.view.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.ui.model.adapters.BanksAdapter
import com.payu.ui.model.utils.NetworkHelper2
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.SearchViewModel

private fun Fragment.checkoutViewModel(): CheckoutViewModel? =
    activity?.let { ViewModelProvider(it).get(CheckoutViewModel::class.java) }

private fun Fragment.searchViewModel(): SearchViewModel? = ViewModelProvider(this).get(SearchViewModel::class.java)

private fun Fragment.showSearchError(visible: Boolean) {
    (this as? BanksAdapter.Listener)?.showSearchError(visible, searchViewModel()?.searchQuery?.value)
}

private fun Fragment.showMessage(message: String?) = NetworkHelper2.INSTANCE.showMessageWithIcon(message, 0, activity)

class SearchResultsObserver(val fragment: Fragment) : Observer<ArrayList<PaymentOption>?> {
    override fun onChanged(value: ArrayList<PaymentOption>?) = fragment.showSearchError(value.isNullOrEmpty())
}

class BanksListObserver(val fragment: Fragment) : Observer<ArrayList<PaymentOption>?> {
    override fun onChanged(value: ArrayList<PaymentOption>?) = fragment.showSearchError(value.isNullOrEmpty())
}

class OptionsObserver(val fragment: Fragment) : Observer<ArrayList<PaymentOption>?> {
    override fun onChanged(value: ArrayList<PaymentOption>?) {
        fragment.view?.findViewById<View>(com.ralrenor.utecPartner.R.id.llOtherOptions)?.visibility =
            if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

class SearchErrorObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) = fragment.showSearchError(value == true)
}

class SearchTextObserver(val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val search = fragment.view?.findViewById<androidx.appcompat.widget.SearchView>(com.ralrenor.utecPartner.R.id.searchView)
        if (search != null && value != search.query.toString()) search.setQuery(value, false)
    }
}

class FinishObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.activity?.finish()
    }
}

class BackPressedObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.activity?.onBackPressed()
    }
}

class ErrorObserver(val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) = fragment.showMessage(value)
}

class LoadingObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.view?.isEnabled = value != true
    }
}

class SelectionObserver(val fragment: Fragment) : Observer<PaymentOption?> {
    override fun onChanged(value: PaymentOption?) {
        if (value != null) fragment.checkoutViewModel()?.submitOption(value)
    }
}

class SelectedBankObserver(val fragment: Fragment) : Observer<PaymentOption?> {
    override fun onChanged(value: PaymentOption?) {
        fragment.checkoutViewModel()?.selectedPaymentOption = value
    }
}

class OfferObserver(val fragment: Fragment) : Observer<OfferInfo?> {
    override fun onChanged(value: OfferInfo?) {
        fragment.checkoutViewModel()?.refreshOfferView(value != null)
    }
}

class PaymentStateObserver(val fragment: Fragment) : Observer<PaymentState?> {
    override fun onChanged(value: PaymentState?) {
        fragment.arguments?.putSerializable("paymentState", value)
    }
}

class ProgressObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.view?.alpha = if (value == true) 0.5f else 1f
    }
}

class ToastObserver(val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) = fragment.showMessage(value)
}

class EventObserver(val fragment: Fragment) : Observer<Event<String>?> {
    override fun onChanged(value: Event<String>?) = fragment.showMessage(value?.contentIfNotHandled)
}

class DialogObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.checkoutViewModel()?.openOffers()
    }
}

class ButtonStateObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.checkoutViewModel()?.setPaymentEnabled(value == true)
    }
}

class AmountObserver(val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.view?.findViewById<android.widget.TextView>(com.ralrenor.utecPartner.R.id.tv_si_summary_title)?.text = value
    }
}

class MessageObserver(val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.view?.findViewById<android.widget.TextView>(com.ralrenor.utecPartner.R.id.tvAccessSavedOptionDetails)?.text = value
    }
}

class TitleObserver(val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.activity?.title = value
    }
}

class ClearObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.searchViewModel()?.searchBanks("")
    }
}

class ScrollObserver(val fragment: Fragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(
            com.ralrenor.utecPartner.R.id.rvAllBanks)?.scrollToPosition(0)
    }
}

class ChangeOfferClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.checkoutViewModel()?.openOffers()
    }
}

class SearchFocusChangeListener(val fragment: Fragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        fragment.searchViewModel()?.searchIcon?.value = !hasFocus
    }
}

class SearchOpenClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.searchViewModel()?.clearButtonVisible?.value = true
    }
}
