/*
 * Hides the soft keyboard attached to NetBankingFragment's searchEditText on every LiveData
 * change, ignoring the value itself. It does nothing once the activity is null, finishing or
 * destroyed.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

internal class KeyboardHideObserver(private val fragment: NetBankingFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val imeManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imeManager.hideSoftInputFromWindow(
                fragment.searchEditText?.windowToken,
                0
            )
        }
    }
}
