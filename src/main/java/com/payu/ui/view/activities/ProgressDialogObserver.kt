/*
 * Shows a non-cancelable "please wait" ProgressDialog when the observer receives true and
 * dismisses it on false, keeping the dialog in activity.progressDialog. The dialog is created on
 * first use and tinted only at creation, with the configured primaryColorAccent when that color is
 * valid.
 */
package com.payu.ui.view.activities

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.utils.ColorUtils

class ProgressDialogObserver(val checkoutActivity: CheckoutActivity) :
    Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            if (checkoutActivity.progressDialog == null) {
                checkoutActivity.progressDialog = ProgressDialog(checkoutActivity).apply {
                    setMessage(checkoutActivity.getString(StringResources.payu_please_wait))
                    setCancelable(false)
                    show()
                }
                // Tinting comes after show(), because the dialog's progress view is built when it
                // is first shown.
                val dialog = checkoutActivity.progressDialog!!
                val color = SdkUiInitializer.apiLayer?.config?.primaryColorAccent
                if (!color.isNullOrEmpty() && ColorUtils.isValidColor(color)) {
                    val progressBar =
                        dialog.findViewById<View>(android.R.id.progress) as ProgressBar
                    progressBar.indeterminateDrawable.setColorFilter(
                        Color.parseColor(color),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            } else {
                checkoutActivity.progressDialog?.show()
            }
        } else {
            checkoutActivity.progressDialog?.let {
                // The reference is cleared only when the dialog was showing. A hidden dialog is
                // kept and shown again by the next true.
                if (it.isShowing) {
                    it.dismiss()
                    checkoutActivity.progressDialog = null
                }
            }
        }
    }
}
