/*
 * Hides the soft keyboard when the observer receives true; it does nothing for false or once the
 * activity is finishing or destroyed.
 */
package com.payu.ui.view.activities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

class KeyboardHideObserver(val checkoutActivity: CheckoutActivity) :
    Observer<Boolean> {

    override fun onChanged(shouldHide: Boolean) {
        if (shouldHide && !checkoutActivity.isFinishing && !checkoutActivity.isDestroyed) {
            val imm =
                checkoutActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view, a new View supplies the window token.
            val view = checkoutActivity.currentFocus ?: View(checkoutActivity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
