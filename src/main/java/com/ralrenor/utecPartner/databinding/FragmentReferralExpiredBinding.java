/*
 * Holds the typed views of the expired-referrals layout (a LinearLayout, a RecyclerView and a
 * UtecLoaderView), set once in the constructor. The fields are final, so replacing a view means
 * building a new binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class FragmentReferralExpiredBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noReferralsLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    public FragmentReferralExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noReferralsLayout, RecyclerView recyclerView, UtecLoaderView utecLoaderView
    ) {
        // The generated subclass supplies 0 as the local field count and casts its slots to these
        // exact types before they arrive here.
        super(_bindingComponent, _root, _localFieldCount);
        this.noReferralsLayout = noReferralsLayout;
        this.recyclerView = recyclerView;
        this.utecLoaderView = utecLoaderView;
    }
}
