/*
 * Shows the message of each observed ErrorResponse through NetworkHelper2.showMessageWithIcon. It
 * uses a fixed card drawable as the icon and the error fragment's activity as the host.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.ErrorResponse;
import com.payu.ui.R;
import com.payu.ui.model.utils.NetworkHelper2;

public final class ErrorMessageObserver implements Observer {
    public final ErrorFragment errorFragment;

    public ErrorMessageObserver(ErrorFragment errorFragment) {
        this.errorFragment = errorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ErrorResponse errorResponse = (ErrorResponse) value;
        NetworkHelper2.INSTANCE.showMessageWithIcon(errorResponse.getErrorMessage(), R.drawable.payu_cards, errorFragment.getActivity());
    }
}
