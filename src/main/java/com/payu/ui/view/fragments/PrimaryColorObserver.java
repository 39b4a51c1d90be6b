package com.payu.ui.view.fragments;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ColorUtils;

/**
 * Enables or disables the action text and colors it with the configured primary color, the default
 * primary color, or a fixed grey when disabled.
 */
public final class PrimaryColorObserver implements Observer {
    public final InputFragment inputFragment;

    public PrimaryColorObserver(InputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InputFragment inputFragment = this.inputFragment;
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            TextView textView = inputFragment.actionTextView;
            if (textView != null) {
                textView.setEnabled(true);
            }
            Context requireContext = inputFragment.requireContext();
            TextView textView2 = inputFragment.actionTextView;
            SdkUiInitializer companion = SdkUiInitializer.INSTANCE;
            BaseApiLayer apiLayer;
            BaseConfig config;
            // A null at any step (initializer, API layer or config) yields null, which selects the
            // default color below.
            String primaryColor = (companion == null || (apiLayer = companion.getApiLayer()) == null || (config = apiLayer.getConfig()) == null) ? null : config.getPrimaryColor();
            int i3 = R.color.one_payu_colorPrimary;
            // Falls back to the default primary color when none or an invalid one is configured
            if ((primaryColor == null || primaryColor.length() == 0) || !ColorUtils.isValidColor(primaryColor)) {
                if (textView2 == null) {
                    return;
                }
                textView2.setTextColor(ContextCompat.getColor(requireContext, i3));
                return;
            }
            if (textView2 == null) {
                return;
            }
            // Reached only after isValidColor accepted the string, so parseColor gets a checked
            // value.
            textView2.setTextColor(Color.parseColor(primaryColor));
            return;
        }
        TextView textView3 = inputFragment.actionTextView;
        if (textView3 != null) {
            textView3.setEnabled(false);
        }
        TextView textView4 = inputFragment.actionTextView;
        if (textView4 == null) {
            return;
        }
        // The disabled state always uses the fixed grey and ignores any configured color.
        Context context = inputFragment.getContext();
        textView4.setTextColor(ContextCompat.getColor(context, R.color.payu_color_8f9dbd));
    }
}
