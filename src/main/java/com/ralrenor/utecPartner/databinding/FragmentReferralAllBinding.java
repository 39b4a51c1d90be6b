/*
 * Declares the typed views of a referral list layout (a LinearLayout, a RecyclerView and a
 * UtecLoaderView). The constructor assigns each one once from casts done in the generated
 * subclass.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class FragmentReferralAllBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noReferralsLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    public FragmentReferralAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noReferralsLayout, RecyclerView recyclerView, UtecLoaderView utecLoaderView
    ) {
        // The local field count goes to the superclass first; the generated subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.noReferralsLayout = noReferralsLayout;
        this.recyclerView = recyclerView;
        this.utecLoaderView = utecLoaderView;
    }
}
