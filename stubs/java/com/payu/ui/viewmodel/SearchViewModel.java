// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the bank list of the net-banking screen and its search.
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.OfferInfo;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SearchViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<PaymentOption>> searchResults = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PaymentOption>> banksList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PaymentOption>> options = new MutableLiveData<>();
    public final MutableLiveData<Boolean> searchIcon = new MutableLiveData<>();
    public final MutableLiveData<Boolean> searchError = new MutableLiveData<>();
    public final MutableLiveData<String> searchText = new MutableLiveData<>();
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearButtonVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noResultsVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finish = new MutableLiveData<>();
    public final MutableLiveData<Boolean> backPressed = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<PaymentOption> selection = new MutableLiveData<>();
    public final MutableLiveData<PaymentOption> selectedBank = new MutableLiveData<>();
    public final MutableLiveData<OfferInfo> offer = new MutableLiveData<>();
    public final MutableLiveData<PaymentState> paymentState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public final MutableLiveData<String> toast = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> eventClick = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> buttonState = new MutableLiveData<>();
    public final MutableLiveData<String> amount = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final boolean isSearchEnabled;
    private final ArrayList<PaymentOption> allBanks;

    @SuppressWarnings("unchecked")
    public SearchViewModel(@NonNull Application application, HashMap<String, Object> params) {
        super(application);
        allBanks = (ArrayList<PaymentOption>) params.get("allBanksList");
        List<?> offers = (List<?>) params.get("offersList");
        isSearchEnabled = (offers == null || offers.isEmpty()) && allBanks != null && !allBanks.isEmpty();
        if (params.get("paymentState") != null) {
            paymentState.setValue((PaymentState) params.get("paymentState"));
        }
    }

    public void loadBanks() {
        banksList.setValue(allBanks);
        searchIcon.setValue(true);
    }

    /** The banks whose name holds the query, ignoring case; an empty query gives them all. */
    public void searchBanks(String query) {
        ArrayList<PaymentOption> found = new ArrayList<>();
        String wanted = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (allBanks != null) {
            for (PaymentOption bank : allBanks) {
                String name = bank.getBankName();
                if (wanted.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(wanted))) {
                    found.add(bank);
                }
            }
        }
        searchQuery.setValue(query);
        searchResults.setValue(found);
        noResultsVisible.setValue(found.isEmpty());
    }
}
