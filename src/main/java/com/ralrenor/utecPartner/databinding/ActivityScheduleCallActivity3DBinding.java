/*
 * Holds fourteen views of layout activity_schedule_call_activity3_d as final fields: two buttons,
 * four radio buttons, slot rows, texts and two loaders. The constructor assigns them once, in the
 * order the Impl class passes its slots. The static inflate call builds a detached tree with its
 * binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_schedule_call_activity3_d: the views that the app reads, handed in by ActivityScheduleCallActivity3DBindingImpl in slot order.
 */
public abstract class ActivityScheduleCallActivity3DBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.RadioButton fourToSix;
    /**
     * Separate from utecLoader: this one is the view with id loader, that one the view with id
     * utec_loader.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView loader;
    public final android.widget.TextView noSlotText;
    public final android.widget.TextView scheduleDate;
    public final android.widget.LinearLayout slotRowOne;
    public final android.widget.LinearLayout slotRowTwo;
    public final android.widget.TextView slotTitle;
    public final android.widget.Button submitButton;
    public final android.widget.RadioButton tenToTwelve;
    public final android.widget.LinearLayout timeSlotLayout;
    /**
     * The field name follows the id tweleve_to_two; a change to that id in the layout must be
     * matched in the Impl class's id map.
     */
    public final android.widget.RadioButton tweleveToTwo;
    public final android.widget.RadioButton twoToFour;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;

    /**
     * Parameter order is the contract with the Impl class, which passes slots 1 to 14
     * positionally. Reordering two parameters of the same type, such as the four RadioButtons,
     * would still compile but bind the wrong views.
     */
    public ActivityScheduleCallActivity3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button backButton,
            android.widget.RadioButton fourToSix,
            com.ralrenor.utecPartner.views.UtecLoaderView loader,
            android.widget.TextView noSlotText,
            android.widget.TextView scheduleDate,
            android.widget.LinearLayout slotRowOne,
            android.widget.LinearLayout slotRowTwo,
            android.widget.TextView slotTitle,
            android.widget.Button submitButton,
            android.widget.RadioButton tenToTwelve,
            android.widget.LinearLayout timeSlotLayout,
            android.widget.RadioButton tweleveToTwo,
            android.widget.RadioButton twoToFour,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.fourToSix = fourToSix;
        this.loader = loader;
        this.noSlotText = noSlotText;
        this.scheduleDate = scheduleDate;
        this.slotRowOne = slotRowOne;
        this.slotRowTwo = slotRowTwo;
        this.slotTitle = slotTitle;
        this.submitButton = submitButton;
        this.tenToTwelve = tenToTwelve;
        this.timeSlotLayout = timeSlotLayout;
        this.tweleveToTwo = tweleveToTwo;
        this.twoToFour = twoToFour;
        this.utecLoader = utecLoader;
    }

    /**
     * Passes no parent and does not attach, so the caller places the returned root, for example as
     * an activity's content view.
     */
    public static ActivityScheduleCallActivity3DBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_call_activity3_d, null, false, null);
    }
}
