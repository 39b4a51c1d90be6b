/*
 * Exposes the eleven views of the already-created dialog layout as public final fields. The
 * constructor assigns them once from arguments the concrete subclass takes out of its slot array
 * in order. Two static inflate methods build the layout: one with a caller-chosen parent and
 * attach flag, and one with no parent at all.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout already_created_sr_dialog: the views that the app reads, handed in by AlreadyCreatedSrDialogBindingImpl in slot order.
 */
public abstract class AlreadyCreatedSrDialogBinding extends ViewDataBinding {
    public final android.widget.TextView addMoreText;
    public final androidx.recyclerview.widget.RecyclerView allotmentRecycler;
    public final android.widget.Button backButton;
    public final android.widget.Button cancelButton;
    public final android.widget.Button closeButton;
    public final android.widget.Button confirmButton;
    /**
     * The subclass casts slot 7 to this custom view class, so the layout must use that class for
     * that id.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView loaderView;
    public final android.widget.TextView messageText;
    public final android.widget.Button raiseRequestButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * Argument order follows slots 1 to 11. The adjacent Button parameters would compile in any
     * order, so a swap would only show up as wrong fields at runtime.
     */
    public AlreadyCreatedSrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView addMoreText,
            androidx.recyclerview.widget.RecyclerView allotmentRecycler,
            android.widget.Button backButton,
            android.widget.Button cancelButton,
            android.widget.Button closeButton,
            android.widget.Button confirmButton,
            com.ralrenor.utecPartner.views.UtecLoaderView loaderView,
            android.widget.TextView messageText,
            android.widget.Button raiseRequestButton,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreText = addMoreText;
        this.allotmentRecycler = allotmentRecycler;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.loaderView = loaderView;
        this.messageText = messageText;
        this.raiseRequestButton = raiseRequestButton;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Use this when a parent is at hand. With attachToRoot false, the parent only lends layout
     * params and the caller adds the root itself.
     */
    public static AlreadyCreatedSrDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.already_created_sr_dialog, root, attachToRoot, null);
    }

    /**
     * There is no parent and no attaching, so the root's layout_ attributes are dropped. The
     * caller must place the root, for example by setting it as a dialog's content.
     */
    public static AlreadyCreatedSrDialogBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.already_created_sr_dialog, null, false, null);
    }
}
