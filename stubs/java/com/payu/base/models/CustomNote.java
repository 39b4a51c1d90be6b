// Stand-in for PayU base models (payu-base, not served): a merchant's note shown for the payment types it names.
package com.payu.base.models;

import java.util.ArrayList;

public class CustomNote {
    public String custom_note;
    public ArrayList<PaymentType> custom_note_category;
}
