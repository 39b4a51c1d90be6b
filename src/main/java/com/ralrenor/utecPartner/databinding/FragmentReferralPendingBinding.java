/*
 * Holds the typed views of the pending-referrals layout. Besides the LinearLayout, RecyclerView
 * and UtecLoaderView that the other referral bindings also have, it exposes a CheckBox and a
 * Button, all final and set once by the constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class FragmentReferralPendingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noReferralsLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CheckBox remindAll;
    @NonNull
    public final Button sendReminder;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    public FragmentReferralPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noReferralsLayout, RecyclerView recyclerView, CheckBox remindAll
        , Button sendReminder, UtecLoaderView utecLoaderView
    ) {
        // Field order here differs from the subclass's slot order: remindAll is slot 1 and
        // noReferralsLayout is slot 3, so the casts are matched by position in this parameter
        // list.
        super(_bindingComponent, _root, _localFieldCount);
        this.noReferralsLayout = noReferralsLayout;
        this.recyclerView = recyclerView;
        this.remindAll = remindAll;
        this.sendReminder = sendReminder;
        this.utecLoaderView = utecLoaderView;
    }
}
