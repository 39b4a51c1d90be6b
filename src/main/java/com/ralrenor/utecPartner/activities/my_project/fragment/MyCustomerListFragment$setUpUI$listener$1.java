/*
 * Switches the arrow icon beside the status spinner as the spinner opens and closes: an upward
 * orange arrow while open and a downward orange arrow once closed. Both callbacks read the
 * fragment's binding and context at event time. If either is null, the event throws a
 * NullPointerException.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.FragmentMyCustomerBinding;
import com.ralrenor.utecPartner.views.CustomSpinner;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MyCustomerListFragment$setUpUI$listener$1 implements CustomSpinner.OnSpinnerEventsListener {
    public final MyCustomerListFragment fragment;

    @Override
    public void onSpinnerOpened(@NotNull AppCompatSpinner spinner) {

        FragmentMyCustomerBinding binding = this.fragment.binding;
        Objects.requireNonNull(binding);
        ImageView imageView = binding.imageArrow;
        Context context = this.fragment.mContext;
        Objects.requireNonNull(context);
        // The icon is applied as the image view's background, so it is drawn behind any image
        // source the view has.
        imageView.setBackground(context.getDrawable(R.drawable.ic_keyboard_arrow_up_orange));
    }

    @Override
    public void onSpinnerClosed(@NotNull AppCompatSpinner spinner) {

        FragmentMyCustomerBinding binding = this.fragment.binding;
        Objects.requireNonNull(binding);
        ImageView imageView = binding.imageArrow;
        Context context = this.fragment.mContext;
        Objects.requireNonNull(context);
        imageView.setBackground(context.getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6));
    }

    public MyCustomerListFragment$setUpUI$listener$1(MyCustomerListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
