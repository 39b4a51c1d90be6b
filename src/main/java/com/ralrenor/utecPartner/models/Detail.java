/*
 * Estimate line item that can nest child items of the same type, forming a tree of titled amounts.
 * Gson maps the four exposed fields from JSON, while the Jackson annotations keep isExpand and
 * shouldLast out of JSON as view-only state. The amount is stored as a BigDecimal, but getAmount
 * returns it as a string formatted by InputValidator.
 */
package com.ralrenor.utecPartner.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utecPartner.utils.InputValidator;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Listing isExpand and shouldLast here, on top of JsonIgnore on the fields, keeps Jackson from
 * reading or writing them; ignoreUnknown lets extra JSON keys pass without error.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = {"isExpand", "shouldLast"})
public class Detail {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("amount")
    @Expose
    private BigDecimal amount;
    // Children of this item; null when the JSON has no detail key, so recursive walks over the
    // tree must stop on null as well as on an empty list.
    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @JsonIgnore
    private boolean isExpand;
    @JsonIgnore
    private boolean shouldLast;

    public Detail() {
    }

    public Detail(final String title, final BigDecimal amount, final List<Detail> detail, final String subtitle,
            final boolean isExpand, final boolean shouldLast) {
        this.title = title;
        this.amount = amount;
        this.detail = detail;
        this.subtitle = subtitle;
        this.isExpand = isExpand;
        this.shouldLast = shouldLast;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Zero or negative input yields "0"; otherwise US digit grouping applies, so 1234567 becomes
    // "1,234,567".
    private String getFormatedAmount(int amount) {
        if (amount <= 0)
            return "0";
        return NumberFormat.getNumberInstance(Locale.US).format(amount);
    }

    public String getAmount() {
        return InputValidator.formatAmount(amount);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isShouldLast() {
        return shouldLast;
    }

    public void setShouldLast(boolean shouldLast) {
        this.shouldLast = shouldLast;
    }

    @Override
    public String toString() {
        return "Detail(title=" + getTitle() + ", amount=" + getAmount() + ", detail=" + getDetail()
                + ", subtitle=" + getSubtitle() + ", isExpand=" + isExpand() + ", shouldLast=" + isShouldLast() + ")";
    }
}
