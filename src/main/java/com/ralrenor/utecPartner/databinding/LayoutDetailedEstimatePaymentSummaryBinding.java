/*
 * Declares the abstract binding type for the payment summary layout. Its constructor accepts the
 * binding component, the root view, a local field count and thirty-three views, listed in order of
 * their names, and forwards the first three to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_detailed_estimate_payment_summary: the views that LayoutDetailedEstimatePaymentSummaryBindingImpl hands in by id.
 */
public abstract class LayoutDetailedEstimatePaymentSummaryBinding extends ViewDataBinding {

    /**
     * Parameters are positional and many share a type, such as TextView or RelativeLayout, so
     * swapping two of them still compiles. A subclass must pass the views in exactly this declared
     * order.
     */
    public LayoutDetailedEstimatePaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView address,
            android.widget.TextView callText,
            androidx.cardview.widget.CardView cardPincode,
            androidx.cardview.widget.CardView cardVirtualReality,
            android.widget.TextView dateOfVisitTxt,
            android.widget.ImageView designImage,
            android.widget.TextView detailLabel,
            android.widget.RelativeLayout detailRelative,
            androidx.cardview.widget.CardView detailedEstimateCard,
            android.widget.TextView directionsText,
            android.widget.TextView distanceText,
            android.widget.ImageView downArrowDesignIv,
            android.widget.RelativeLayout imageLayout,
            android.widget.LinearLayout linear,
            android.widget.ImageView location,
            android.widget.EditText pincodeEditText,
            android.widget.RelativeLayout pincodeRelative,
            android.widget.TextView pincodeText,
            android.widget.TextView planTypeText,
            android.widget.TextView plotAddressTextRequest,
            android.widget.RelativeLayout relativeLayout,
            android.widget.TextView residentialAddressText,
            android.widget.TextView scheduleVrVisitTv,
            android.widget.TextView slash,
            android.widget.TextView timeSlotText,
            android.widget.TextView timeText,
            android.widget.TextView title,
            android.widget.TextView titleLabelText,
            android.widget.TextView titleText,
            android.widget.LinearLayout ubsDetailLayout,
            android.widget.TextView ubsStoreNameText,
            android.widget.TextView workingHour,
            android.widget.ImageView zoomImg) {
        // ViewDataBinding keeps the component, sets up the root view and sizes its observer array
        // from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
