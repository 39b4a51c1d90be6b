// Stand-in for PayU base models (payu-base, not served): the merchant's look for checkout (colours as "#rrggbb" strings, logo URL, notes).
package com.payu.base.models;

import java.util.ArrayList;

public class BaseConfig {
    private String primaryColor;
    private String primaryColorDark;
    private String primaryColorAccent;
    private String baseTextColor;
    private String merchantLogoUrl;
    private ArrayList<CustomNote> customNoteDetails;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getPrimaryColorDark() {
        return primaryColorDark;
    }

    public String getPrimaryColorAccent() {
        return primaryColorAccent;
    }

    public String getBaseTextColor() {
        return baseTextColor;
    }

    public String getMerchantLogoUrl() {
        return merchantLogoUrl;
    }

    public ArrayList<CustomNote> getCustomNoteDetails() {
        return customNoteDetails;
    }
}
