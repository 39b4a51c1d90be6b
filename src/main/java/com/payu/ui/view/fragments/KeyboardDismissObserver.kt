/*
 * Reacts to a Boolean LiveData value. True hides the soft keyboard for the activity's focused view
 * while the activity is alive, then clears focus from inputField. False does nothing.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

internal class KeyboardDismissObserver(private val fragment: CardDetailsFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        if(t as Boolean){
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val imeManager = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imeManager.hideSoftInputFromWindow(
                    (activity.currentFocus ?: View(activity)).windowToken,
                    0
                )
            }
            // This step runs even when the keyboard step was skipped.
            fragment.inputField.clearFocus()
        }
    }
}
