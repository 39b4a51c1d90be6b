// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the state checkout's activity and screens share.
// No gateway stands behind it: a payment made here answers unpaid to the app's checkout listener.
package com.payu.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PaymentOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.managers.AppPreference;
import com.payu.ui.model.models.FragmentRequest;
import com.payu.ui.model.models.ImageLoadRequest;
import com.payu.ui.model.utils.Logger;

import java.util.HashMap;

public class CheckoutViewModel extends AndroidViewModel {
    public final Application application;
    public final Context context;
    public final AppPreference appPreference;
    public final Logger logger = new Logger();
    public final MutableLiveData<Boolean> backButtonClicked = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> exitCheckoutEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputValid = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isToolTipVisible = new MutableLiveData<>();
    public final MutableLiveData<ImageLoadRequest> toolTipContent = new MutableLiveData<>();
    public final MutableLiveData<FragmentRequest> fragmentRequest = new MutableLiveData<>();
    public final MutableLiveData<Boolean> lookupInProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardLookupVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardInfoVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paymentEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> offerViewVisible = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clear = new MutableLiveData<>();
    public final MutableLiveData<Boolean> scroll = new MutableLiveData<>();
    public int selectedOfferIndex = -1;
    public boolean isInternational;
    public PaymentOption selectedPaymentOption;

    public CheckoutViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        this.context = application;
        this.appPreference = new AppPreference(application);
    }

    public void navigate(Fragment fragment, String tag) {
        FragmentRequest request = new FragmentRequest();
        request.fragment = fragment;
        request.tag = tag;
        request.addToBackStack = true;
        fragmentRequest.setValue(request);
    }

    public void submitOption(PaymentOption option) {
        selectedPaymentOption = option;
        makePayment(option);
    }

    public void onContinueClicked() {
        if (selectedPaymentOption != null) {
            makePayment(selectedPaymentOption);
        }
    }

    /** Answers unpaid: the stand-in checkout has no gateway to pay through. */
    public void makePayment(PaymentOption option) {
        // In this stub every call ends in onPaymentFailure with a fixed failure payuResponse and a
        // null merchantResponse, whatever option is passed, and it reports nothing when no
        // listener is set. The real CheckoutPro checkout instead reports success, failure or
        // cancel from the gateway's answer.
        PayUCheckoutProListener listener = SdkUiInitializer.INSTANCE.getCheckoutProListener();
        if (listener != null) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("payuResponse", "{\"status\":\"failure\"}");
            result.put("merchantResponse", null);
            listener.onPaymentFailure(result);
        }
    }

    public void setPaymentEnabled(boolean enabled) {
        paymentEnabled.setValue(enabled);
    }

    public void refreshOfferView(boolean visible) {
        offerViewVisible.setValue(visible);
    }

    public void openOffers() {
        refreshOfferView(true);
    }

    public void retry() {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            apiLayer.fetchPaymentOptions(this);
        }
    }
}
