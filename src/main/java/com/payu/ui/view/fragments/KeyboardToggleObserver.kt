/*
 * Reacts to a posted flag by showing the soft keyboard for the bank fragment's activity when it is
 * true and hiding it when it is false. Each branch looks up the input method service from that
 * activity.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

// Shows the soft keyboard when true is posted, hides it otherwise.
class KeyboardToggleObserver(private val fragment: BankFragment) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // Any value that is not a Boolean, null included, throws here. After the cast, value is
        // smart-cast for the when below.
        value as Boolean
        with(fragment) {
            when {
                value -> {
                    // Throws if the fragment has no activity at the moment of the post.
                    val activity = activity!!
                    // A finishing or destroyed activity is skipped, so nothing is asked of its
                    // window.
                    if (activity.isFinishing || activity.isDestroyed) return
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
                else -> {
                    val activity = activity!!
                    if (activity.isFinishing || activity.isDestroyed) return
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // When no view holds focus, a new View built on the activity supplies the
                    // window token.
                    inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                }
            }
        }
    }
}
