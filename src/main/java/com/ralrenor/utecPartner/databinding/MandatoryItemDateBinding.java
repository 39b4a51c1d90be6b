/*
 * Holds twelve views of the date item layout as public final fields: a date picker button, six
 * time-slot radio buttons and five text views, among them date and time error labels. Each field
 * is set once by the constructor, in the order the implementation reads the slots.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_date: the views that the app reads, handed in by MandatoryItemDateBindingImpl in slot order.
 */
public abstract class MandatoryItemDateBinding extends ViewDataBinding {
    public final android.widget.Button datePickerButton;
    public final android.widget.TextView dateSlotsLayout;
    public final android.widget.RadioButton earlySlotRadio;
    public final android.widget.RadioButton morningSlotRadio;
    public final android.widget.RadioButton slot10to12Radio;
    public final android.widget.RadioButton slot12to2Radio;
    public final android.widget.RadioButton slot2to4Radio;
    public final android.widget.RadioButton slot4to6Radio;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvDateError;
    public final android.widget.TextView tvTimeError;
    public final android.widget.TextView tvTitle;

    /**
     * Arguments are positional, and the six RadioButtons or the five TextViews can be swapped
     * among themselves without a compile error. The implementation must therefore pass them in
     * exactly this order, slot 1 first.
     */
    public MandatoryItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button datePickerButton,
            android.widget.TextView dateSlotsLayout,
            android.widget.RadioButton earlySlotRadio,
            android.widget.RadioButton morningSlotRadio,
            android.widget.RadioButton slot10to12Radio,
            android.widget.RadioButton slot12to2Radio,
            android.widget.RadioButton slot2to4Radio,
            android.widget.RadioButton slot4to6Radio,
            android.widget.TextView tvDate,
            android.widget.TextView tvDateError,
            android.widget.TextView tvTimeError,
            android.widget.TextView tvTitle) {
        // The superclass is set up before any field is assigned. Since the fields are final, each
        // is written exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.datePickerButton = datePickerButton;
        this.dateSlotsLayout = dateSlotsLayout;
        this.earlySlotRadio = earlySlotRadio;
        this.morningSlotRadio = morningSlotRadio;
        this.slot10to12Radio = slot10to12Radio;
        this.slot12to2Radio = slot12to2Radio;
        this.slot2to4Radio = slot2to4Radio;
        this.slot4to6Radio = slot4to6Radio;
        this.tvDate = tvDate;
        this.tvDateError = tvDateError;
        this.tvTimeError = tvTimeError;
        this.tvTitle = tvTitle;
    }
}
