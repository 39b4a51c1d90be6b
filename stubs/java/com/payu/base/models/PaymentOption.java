// Stand-in for PayU base models (payu-base, not served): one way to pay shown by checkout; handed between screens in Bundles.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class PaymentOption implements Parcelable {
    private String bankName;
    private CardBinInfo cardBinInfo;
    private HashMap<String, Object> otherParams = new HashMap<>();

    public PaymentOption() {
    }

    @SuppressWarnings("unchecked")
    protected PaymentOption(Parcel in) {
        bankName = in.readString();
        otherParams = (HashMap<String, Object>) in.readSerializable();
    }

    public String getBankName() {
        return bankName;
    }

    public CardBinInfo getCardBinInfo() {
        return cardBinInfo;
    }

    public Object getOtherParams() {
        return otherParams;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeSerializable(otherParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel in) {
            return new PaymentOption(in);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
}
