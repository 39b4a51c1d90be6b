// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): checkout's view helpers (merchant
// colours, messages, images from resources; nothing is fetched) and the network check.
package com.payu.ui.model.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.payu.ui.model.models.ImageLoadRequest

object NetworkHelper2 {
    @JvmField
    var bankIdOverride: String? = null

    @JvmField
    var cardBankId: String? = null

    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    private fun color(context: Context, color: String?, defaultColor: Int): Int =
        if (ColorUtils.isValidColor(color)) Color.parseColor(color) else ContextCompat.getColor(context, defaultColor)

    fun setBackgroundColor(context: Context, view: View?, color: String?, defaultColor: Int) {
        view?.setBackgroundColor(color(context, color, defaultColor))
    }

    fun setButtonBackgroundColor(context: Context, button: Button?, color: String?, defaultColor: Int) {
        button?.setBackgroundColor(color(context, color, defaultColor))
    }

    fun setButtonTextColor(button: Button?, color: String?) {
        if (ColorUtils.isValidColor(color)) button?.setTextColor(Color.parseColor(color))
    }

    fun setTextColor(context: Context, textView: TextView?, color: String?, defaultColor: Int) {
        textView?.setTextColor(color(context, color, defaultColor))
    }

    fun setImageTint(context: Context, imageView: ImageView?, color: String?, defaultColor: Int) {
        imageView?.setColorFilter(color(context, color, defaultColor), PorterDuff.Mode.SRC_IN)
    }

    fun showSnackBar(message: String?, icon: Int, activity: Activity?) {
        showMessageWithIcon(message, icon, activity)
    }

    fun showMessageWithIcon(message: String?, icon: Int, activity: Activity?) {
        if (activity != null && !message.isNullOrEmpty()) Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showToolTip(activity: Activity, imageView: ImageView?, tooltip: View?, request: ImageLoadRequest) {
        request.placeholder?.let { imageView?.setImageResource(it) }
        tooltip?.visibility = View.VISIBLE
        showMessageWithIcon(request.title, 0, activity)
    }

    fun showPaymentResult(code: Int, success: Boolean, activity: Activity) {
        Log.d("PayU", "payment result $code success=$success")
        activity.finish()
    }

    fun buildRequest(url: String?, placeholder: Int?, activity: Activity, circular: Boolean, tag: String?): ImageLoadRequest =
        ImageLoadRequest(tag, url, placeholder)

    /** Shows the request's placeholder: the stand-in fetches no image. */
    fun loadImage(activity: Activity, imageView: ImageView?, listener: Any?, request: ImageLoadRequest) {
        request.placeholder?.let { imageView?.setImageResource(it) }
    }
}
