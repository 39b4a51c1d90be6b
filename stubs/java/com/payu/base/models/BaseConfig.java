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

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getPrimaryColorDark() {
        return primaryColorDark;
    }

    public void setPrimaryColorDark(String primaryColorDark) {
        this.primaryColorDark = primaryColorDark;
    }

    public String getPrimaryColorAccent() {
        return primaryColorAccent;
    }

    public void setPrimaryColorAccent(String primaryColorAccent) {
        this.primaryColorAccent = primaryColorAccent;
    }

    public String getBaseTextColor() {
        return baseTextColor;
    }

    public void setBaseTextColor(String baseTextColor) {
        this.baseTextColor = baseTextColor;
    }

    public String getMerchantLogoUrl() {
        return merchantLogoUrl;
    }

    public void setMerchantLogoUrl(String merchantLogoUrl) {
        this.merchantLogoUrl = merchantLogoUrl;
    }

    public ArrayList<CustomNote> getCustomNoteDetails() {
        return customNoteDetails;
    }

    public void setCustomNoteDetails(ArrayList<CustomNote> customNoteDetails) {
        this.customNoteDetails = customNoteDetails;
    }
}
