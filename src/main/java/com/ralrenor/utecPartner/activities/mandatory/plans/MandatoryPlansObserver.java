/*
 * Observer that sets the continue button's state each time a Boolean value (held as
 * isNetworkAvailable) is emitted. HelperDataBundle.setVioletButtonState gets state 13 for true and
 * state 15 for false.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import androidx.lifecycle.Observer;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.databinding.ActivityMandatoryPageBinding;

import java.util.Objects;

public final class MandatoryPlansObserver implements Observer {

    public final MandatoryPlans plans;

    public MandatoryPlansObserver(MandatoryPlans plans) {
        this.plans = plans;
    }


    @Override
    public final void onChanged(Object value) {
        Boolean isNetworkAvailable = (Boolean) value;

        // The value is unboxed here, so a null emission throws NullPointerException. plans.binding
        // must already be set, or requireNonNull throws.
        if (isNetworkAvailable) {
            HelperDataBundle.Companion helperDataBundle = HelperDataBundle.Companion;
            ActivityMandatoryPageBinding binding = plans.binding;
            Objects.requireNonNull(binding);
            helperDataBundle.setVioletButtonState(13, binding.continueButton);
        } else {
            HelperDataBundle.Companion helperDataBundle = HelperDataBundle.Companion;
            ActivityMandatoryPageBinding binding = plans.binding;
            Objects.requireNonNull(binding);
            helperDataBundle.setVioletButtonState(15, binding.continueButton);
        }
    }
}
