// Stand-in for PayU base models (payu-base, not served): a payment option with the flow state it opens in, handed to the input screen.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentModel implements Parcelable {
    public final PaymentOption paymentOption;
    public final PaymentFlowState paymentFlowState;

    public PaymentModel(PaymentOption paymentOption, PaymentFlowState paymentFlowState) {
        this.paymentOption = paymentOption;
        this.paymentFlowState = paymentFlowState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentOption, flags);
        PaymentState state = paymentFlowState == null ? null : paymentFlowState.getPaymentState();
        dest.writeString(state == null ? null : state.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            PaymentOption option = in.readParcelable(PaymentOption.class.getClassLoader());
            String state = in.readString();
            PaymentFlowState flowState = new PaymentFlowState();
            flowState.setPaymentState(state == null ? null : PaymentState.valueOf(state));
            return new PaymentModel(option, flowState);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };
}
