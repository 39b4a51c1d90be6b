/*
 * Holds two typed views, a LinearLayout and a RecyclerView, for the successful-referrals layout;
 * unlike the other referral bindings it has no loader view.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentReferralSuccessfullBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noReferralsLayout;
    @NonNull
    public final RecyclerView recyclerView;
    public FragmentReferralSuccessfullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noReferralsLayout, RecyclerView recyclerView
    ) {
        // The count and views come from the generated subclass, which passes 0 and slots 2 and 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.noReferralsLayout = noReferralsLayout;
        this.recyclerView = recyclerView;
    }
}
