/*
 * Shows or hides the soft keyboard for InputFragment from a Boolean LiveData value. True hides it
 * using inputView's window token, and false toggles it with SHOW_FORCED. Both branches need an
 * attached fragment because of activity!!, and both skip the system call when the activity is
 * finishing or destroyed.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

class SoftInputToggleObserver(private val fragment: InputFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        if(t as Boolean){
            val activity = fragment.activity!!
            val mEtLoginMobile = fragment.inputView
            if (!activity.isFinishing && !activity.isDestroyed) {
                val imeManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.hideSoftInputFromWindow(mEtLoginMobile?.windowToken, 0)
            }
        } else {
            val activity = fragment.activity!!
            if (!activity.isFinishing && !activity.isDestroyed) {
                val imeManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imeManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            }
        }
    }
}
