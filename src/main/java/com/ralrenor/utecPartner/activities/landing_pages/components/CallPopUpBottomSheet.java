/*
 * Shows a bottom sheet whose call icon, call card, chat card and close button each get a click
 * listener when the view is created. The card and close listeners receive this sheet, which
 * exposes callSupport and the host activity. callSupport places a phone call through the host and
 * falls back to the dialer.
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.databinding.CallPopupBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet offering call and chat options. Actions run against the activity passed to the
 * constructor, or the attached activity when the sheet is re-created by the framework.
 */
public final class CallPopUpBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until set by the one-argument constructor or by onAttach.
     */
    @NotNull
    public Activity hostActivity;

    /**
     * Assigned in onCreateView, and null before the view exists.
     */
    public CallPopupBinding binding;

    public CallPopUpBottomSheet() {
        // Used by the framework on re-creation; the host is set in onAttach.
    }

    public CallPopUpBottomSheet(@NotNull Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A host given to the constructor is kept. Otherwise it is taken from the context only
        // when that context is an Activity, and stays null if not.
        if (hostActivity == null && context instanceof Activity) {
            hostActivity = (Activity) context;
        }
    }

    @NotNull
    public final Activity getHostActivity() {
        return hostActivity;
    }

    /**
     * ACTION_CALL dials without showing the dialer and needs the CALL_PHONE permission. Without
     * that permission the dialer opens instead.
     */
    public final void callSupport() {
        Intent intent = new Intent("android.intent.action.CALL");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18005550100"));
        try {
            hostActivity.startActivity(intent);
        } catch (SecurityException e) {
            // The same intent is reused, so the tel: data and the new-task flag carry over and
            // only the action changes.
            intent.setAction(Intent.ACTION_DIAL);
            hostActivity.startActivity(intent);
        }
    }


    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflates with getLayoutInflater() rather than the inflater argument, without attaching
        // to viewGroup; the fragment adds the returned root itself.
        binding = CallPopupBinding.inflate(getLayoutInflater());
        CallPopupBinding callPopupBinding = binding;
        Objects.requireNonNull(callPopupBinding);
        // The call icon gets one shared static listener instance, while the other three listeners
        // are built around this sheet.
        callPopupBinding.callIcon.setOnClickListener(CallIconClickListener.instance);

        CallPopupBinding binding2 = binding;
        Objects.requireNonNull(binding2);
        binding2.callUsCard.setOnClickListener(new CallUsClickListener(this));

        CallPopupBinding callPopupBinding3 = binding;
        Objects.requireNonNull(callPopupBinding3);
        callPopupBinding3.chatWithUsCard.setOnClickListener(new ChatWithUsClickListener(this));

        CallPopupBinding callPopupBinding4 = binding;
        Objects.requireNonNull(callPopupBinding4);
        callPopupBinding4.closeButton.setOnClickListener(new CloseClickListener(this));
        ViewDataBinding callPopupBinding5 = binding;
        Objects.requireNonNull(callPopupBinding5);
        return callPopupBinding5.getRoot();


    }


}
