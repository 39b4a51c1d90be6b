// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the state of the saved-options screen.
package com.payu.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class PaymentOptionViewModel extends AndroidViewModel {
    public final Context context;
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> customNote = new MutableLiveData<>();
    public final MutableLiveData<String> selectedOption = new MutableLiveData<>();
    public String selectedBankId;

    public PaymentOptionViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }

    public void onSavedCardSelected(String bankId, String paymentCode) {
        selectedBankId = bankId;
        selectedOption.setValue(paymentCode);
    }
}
