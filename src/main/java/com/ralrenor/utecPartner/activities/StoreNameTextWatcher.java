package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * None of the callbacks change any state, so attaching this watcher has no visible effect.
 */
public class StoreNameTextWatcher implements TextWatcher {

    public final PartnerStoreDetailsActivity storeDetailsActivity;

    public StoreNameTextWatcher(PartnerStoreDetailsActivity storeDetailsActivity) {
        this.storeDetailsActivity = storeDetailsActivity;
    }

    /**
     * This method is called to notify you that, within s, the count characters beginning at start have just replaced old text that had length before.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The length is read and discarded, so typing does nothing here.
        s.length();
    }

    /**
     * This method is called to notify you that, within s, the count characters beginning at start are about to be replaced by new text with length after.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This method is called to notify you that, somewhere within s, the text has been changed.
     * It is legitimate to make further changes to s from this callback, but be careful not to get yourself into an infinite loop,
     * because any changes you make will cause this method to be called again recursively.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
