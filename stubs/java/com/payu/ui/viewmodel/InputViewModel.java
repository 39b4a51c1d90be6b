// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the state of the screen where a wallet, UPI or EMI payer
// types a phone number or VPA.
package com.payu.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;

import java.util.ArrayList;

public class InputViewModel extends AndroidViewModel {
    public final Context context;
    public final MutableLiveData<Boolean> showFieldError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isMobileValid = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVerifyEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isInputValid = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAtSignPresent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNumericInput = new MutableLiveData<>();
    public final MutableLiveData<Boolean> eligibilityRequested = new MutableLiveData<>();
    public final MutableLiveData<String> vpaSupportedText = new MutableLiveData<>();
    public final MutableLiveData<String> placeholderText = new MutableLiveData<>();
    public final MutableLiveData<Integer> vpaTextColor = new MutableLiveData<>();
    public final MutableLiveData<Integer> vpaCursorPosition = new MutableLiveData<>();
    public final MutableLiveData<String> matchedVpa = new MutableLiveData<>();
    public final ArrayList<String> vpaHandles = new ArrayList<>();
    public final ArrayList<String> filteredVpaHandles = new ArrayList<>();
    public String currentInput;
    public PaymentType paymentType;
    public PaymentOption selectedOption;
    public PaymentFlowState paymentFlowState;
    public ArrayList<PaymentOption> paymentOptions;

    public InputViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }

    public void onVpaHandleMatched(String vpa) {
        matchedVpa.setValue(vpa);
        isInputValid.setValue(true);
    }
}
