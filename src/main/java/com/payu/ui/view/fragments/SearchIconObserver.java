/*
 * When the observed Boolean is true, puts the search hint drawable on the left of the net banking
 * search field, with a dimension-resource padding between icon and text. False values leave the
 * field as it is.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class SearchIconObserver implements Observer {
    public final NetBankingFragment netBankingFragment;

    public SearchIconObserver(NetBankingFragment netBankingFragment) {
        this.netBankingFragment = netBankingFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean showSearchIcon = (Boolean) value;
        if (showSearchIcon.booleanValue()) {
            EditText editText = netBankingFragment.getSearchEditText();
            if (editText == null) {
                return;
            }
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payu_search_hint, 0, 0, 0);
            // getDimension returns pixels for the current density as a float, and the cast
            // truncates that to whole pixels.
            editText.setCompoundDrawablePadding((int) netBankingFragment.getActivity().getResources().getDimension(R.dimen.payu_dimen_8dp));
        }
    }
}
