/*
 * Reacts to taps on rows of the promo code list. A detail tap builds a non-cancelable dialog
 * filled from the promo code at the tapped position. An apply tap sends that code back to the
 * caller and closes the list. Both paths read the activity's promoCodes list by the adapter
 * position.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * Action PROMO_CODE_DETAIL shows a promo code's details and action PROMO_CODE_APPLY returns the
 * chosen code to the caller; other actions are ignored.
 */
public final class PromoCodeItemClickListener implements RecyclerViewClickListener {
    public final HomePlanPromoCodeListActivity activity;

    public PromoCodeItemClickListener(HomePlanPromoCodeListActivity homePlanPromoCodeListActivity) {
        this.activity = homePlanPromoCodeListActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int actionType) {
        if (actionType != ClickAction.PROMO_CODE_DETAIL) {
            if (actionType == ClickAction.PROMO_CODE_APPLY) {
                Intent intent = new Intent();
                // String.valueOf turns a null code into the text "null", not null. The code goes
                // back with RESULT_OK, and the list closes.
                intent.putExtra("promoCodeId", String.valueOf(activity.promoCodes.get(i).getPromoCode()));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Because the dialog is not cancelable, back presses and outside touches do not close it,
        // which leaves the close icon as the way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.promocode_desc_dialog);
        // The helper is given the dialog, its window and a transparent color, and it returns the
        // close icon view from the promocode_desc_dialog layout.
        ImageView imageView = (ImageView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.close_iv);
        TextView couponPriceText = (TextView) dialog.findViewById(R.id.coupon_price_text);
        TextView discountTitleText = (TextView) dialog.findViewById(R.id.discount_title_text);
        TextView termsText = (TextView) dialog.findViewById(R.id.terms_cond_txt);
        List<PromoCodeData> list = activity.promoCodes;
        // Each field is set only when its value is non-empty, so a blank code, description or
        // terms leaves that view's layout text in place.
        if (list != null) {
            if (!TextUtils.isEmpty(list.get(i).getPromoCode())) {
                couponPriceText.setText(activity.promoCodes.get(i).getPromoCode());
            }
            if (!TextUtils.isEmpty(activity.promoCodes.get(i).getDisocountPercentDesc())) {
                discountTitleText.setText(activity.promoCodes.get(i).getDisocountPercentDesc());
            }
            if (!TextUtils.isEmpty(activity.promoCodes.get(i).getTermsCondition())) {
                termsText.setText(activity.promoCodes.get(i).getTermsCondition());
            }
        }
        // The close icon's listener gets both the activity and this dialog, because the dialog is
        // local and is not stored on the activity.
        imageView.setOnClickListener(new HomePlanPromoDismissClickListener(activity, dialog));
    }
}
