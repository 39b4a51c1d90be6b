/*
 * Handles callbacks from the promo code list, switching on mainCode. Code 301 opens a details
 * dialog for the row at position. Code 302 compares subCode with the codes' names, then returns a
 * result to the caller and finishes the activity. Any other mainCode does nothing. All data comes
 * from the activity's promoCodes list and edit text.
 */
package com.ralrenor.utecPartner.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.PromoCodeCallbackListener
import java.util.Locale

class PromoCodePickerListener(val activity: PromoCodeListActivity): PromoCodeCallbackListener {

    override fun onPromoCodeApplied(
        view: View,
        position: Int,
        mainCode: Int,
        subCode: String
    ) {
        when(mainCode){
            301 -> {
                val promoCodeDescDialog = Dialog(activity)
                // The dialog cannot be cancelled with back or an outside touch. The close icon's
                // listener is the only dismiss path set up here.
                promoCodeDescDialog.setCancelable(false)
                promoCodeDescDialog.setContentView(R.layout.promocode_desc_dialog)
                val window = promoCodeDescDialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // findViewById works on the dialog only after setContentView; calling it after
                // show() is also fine.
                promoCodeDescDialog.show()
                val closeIv = promoCodeDescDialog.findViewById<ImageView>(R.id.close_iv)
                val priceText = promoCodeDescDialog.findViewById<TextView>(R.id.coupon_price_text)
                val discountTitleText = promoCodeDescDialog.findViewById<TextView>(R.id.discount_title_text_dialog)
                val termsConditionText = promoCodeDescDialog.findViewById<TextView>(R.id.terms_cond_txt)
                val promocodes = activity.promoCodes
                if(promocodes != null) {
                    // position must be a valid index into promoCodes, or an
                    // IndexOutOfBoundsException is thrown. An empty name or subtitle keeps the
                    // layout's default text, while empty terms fall back to str_n_a.
                    if (!TextUtils.isEmpty(promocodes!![position].name)) {
                        priceText.text = promocodes!![position].name
                    }

                    if (!TextUtils.isEmpty(promocodes!![position].subtitle)) {
                        discountTitleText.text = promocodes!![position].subtitle

                    }
                    if (!TextUtils.isEmpty(promocodes!![position].terms_and_conditions)) {
                        termsConditionText.text = promocodes!![position].terms_and_conditions
                    }else{
                        termsConditionText.text = activity.resources.getString(R.string.str_n_a)
                    }
                }

                closeIv.setOnClickListener(DismissDialogClickListener3(activity, promoCodeDescDialog))

            }
            302 -> {
                val promocodes = activity.promoCodes
                if(promocodes != null && promocodes.isNotEmpty()) {
                    val size = promocodes.size
                    // Every entry is compared until one matches. A match shows the applied toast
                    // and finishes. If none matches, the field is cleared before returning.
                    for (i in 0 until size) {
                        // Only the stored name is upper-cased, using the default locale, so
                        // subCode must already be upper case to match. For example, a name
                        // "save10" matches a subCode "SAVE10".
                        if (subCode == promocodes[i].name?.uppercase(Locale.getDefault())) {
                            AndroidDesignHelper.showStatusToast(
                                activity, activity.resources.getString(
                                    R.string.hp_applied_promocode
                                ),
                                1
                            )
                            val returnIntent = Intent()
                            // The result carries the callback's position and subCode, not the loop
                            // index i.
                            returnIntent.putExtra("promoCodeId", position)
                            returnIntent.putExtra("promocode_name", subCode)
                            activity.setResult(Activity.RESULT_OK, returnIntent)
                            activity.finish()
                            return
                        }
                    }
                    // With no match, the field is cleared and RESULT_OK is still returned, with
                    // the same two extras as a match.
                    activity.promoCodeEditText.setText("")
                    val returnIntent = Intent()
                    returnIntent.putExtra("promoCodeId", position)
                    returnIntent.putExtra("promocode_name", subCode)
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }else {
                    activity.promoCodeEditText.setText("")
                    val returnIntent = Intent()
                    // When the list is empty or null, promoCodeId holds the subCode String instead
                    // of an Int position, and promocode_name is not set. Readers of this extra
                    // must handle both types.
                    returnIntent.putExtra("promoCodeId", subCode)
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
            }
        }
    }
}
