/*
 * Enables or disables the input fragment's action text from an observed Boolean and colors it to
 * match. When enabled it uses the configured primary color, or a default resource color; when
 * disabled it uses a fixed color resource.
 */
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

public final class PrimaryColorObserver implements Observer {
    public final InputFragment inputFragment;

    public PrimaryColorObserver(InputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean enabled = (Boolean) value;
        if (enabled.booleanValue()) {
            TextView textView = inputFragment.actionTextView;
            if (textView != null) {
                textView.setEnabled(true);
            }
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the enabled branch needs an attached fragment.
            Context requireContext = inputFragment.requireContext();
            TextView actionTextView = inputFragment.actionTextView;
            SdkUiInitializer initializer = SdkUiInitializer.INSTANCE;
            BaseApiLayer apiLayer;
            BaseConfig config;
            // The configured color is read through the initializer, its API layer and its config
            // in turn. A null at any step yields null, which then selects the default color.
            String primaryColor = (initializer == null || (apiLayer = initializer.getApiLayer()) == null || (config = apiLayer.getConfig()) == null) ? null : config.getPrimaryColor();
            int defaultColor = R.color.one_payu_colorPrimary;
            // Falls back to the default primary color when none or an invalid one is configured
            if ((primaryColor == null || primaryColor.length() == 0) || !ColorUtils.isValidColor(primaryColor)) {
                if (actionTextView == null) {
                    return;
                }
                actionTextView.setTextColor(ContextCompat.getColor(requireContext, defaultColor));
                return;
            }
            if (actionTextView == null) {
                return;
            }
            // Color.parseColor throws IllegalArgumentException on strings it cannot parse, which
            // is why the validity check above comes first.
            actionTextView.setTextColor(Color.parseColor(primaryColor));
            return;
        }
        TextView textView = inputFragment.actionTextView;
        if (textView != null) {
            textView.setEnabled(false);
        }
        TextView actionTextView = inputFragment.actionTextView;
        if (actionTextView == null) {
            return;
        }
        Context context = inputFragment.getContext();
        actionTextView.setTextColor(ContextCompat.getColor(context, R.color.payu_color_8f9dbd));
    }
}
