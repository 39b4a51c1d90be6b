// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): makes the net-banking screen's SearchViewModel with its data.
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public class SearchViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final HashMap<String, Object> params;

    public SearchViewModelFactory(Application application, HashMap<String, Object> params) {
        this.application = application;
        this.params = params;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SearchViewModel(application, params);
    }
}
