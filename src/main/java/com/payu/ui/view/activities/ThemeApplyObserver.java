/*
 * The Boolean only gates the first block, which tints the back arrow and shows the title, header,
 * footer and bottom views. Everything after that block runs for true, false and null alike: header
 * and footer backgrounds, toolbar scrim, status bar color, merchant logo fetch, and text and icon
 * tints. Each setting re-reads the config through SdkUiInitializer.INSTANCE and treats a missing
 * API layer or config as a null color. A missing config therefore yields default colors or skipped
 * steps, never an exception from the lookup itself.
 */
package com.payu.ui.view.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.ColorResources;
import com.payu.ui.DrawableRes;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ColorUtils;
import com.payu.ui.model.utils.NetworkHelper2;
import com.payu.ui.viewmodel.CheckoutViewModel;

/**
 * Applies the merchant's configured colors and logo to the checkout screen.
 */
public final class ThemeApplyObserver implements Observer {
    /**
     * The checkout activity whose views, window and view model are styled; every view field is
     * read when onChanged runs.
     */
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        // Null is handled here as false, so only an explicit true shows the header views.
        Boolean showHeader = (Boolean) o;
        if (showHeader != null && showHeader) {
            // The back arrow drawable that receives the color filter and is then set as the action
            // bar's up indicator.
            Drawable drawable = activity.getResources().getDrawable(DrawableRes.payu_left_arrow);
            SdkUiInitializer initializer = SdkUiInitializer.INSTANCE;
            BaseApiLayer apiLayer;
            BaseConfig config;
            String baseTextColor;
            if (initializer != null && (apiLayer = initializer.getApiLayer()) != null
                    && (config = apiLayer.getConfig()) != null) {
                baseTextColor = config.getBaseTextColor();
            } else {
                baseTextColor = null;
            }
            // Fallback color resource used whenever the merchant text color is empty or rejected
            // by isValidColor.
            int defaultTextColor = ColorResources.one_payu_baseTextColor;
            // Tint the back arrow with the merchant's text color, else with the default one
            if (baseTextColor != null && baseTextColor.length() != 0 && ColorUtils.isValidColor(baseTextColor)) {
                // SRC_IN keeps the arrow's shape and replaces all its pixels with the chosen
                // color.
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(baseTextColor),
                        PorterDuff.Mode.SRC_IN));
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(activity.getResources().getColor(defaultTextColor),
                        PorterDuff.Mode.SRC_IN));
            }
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(drawable);
            }
            // These four views are made visible only on a true value; false and null leave their
            // visibility unchanged.
            activity.titleTextView.setVisibility(View.VISIBLE);
            activity.headerView.setVisibility(View.VISIBLE);
            activity.footerView.setVisibility(View.VISIBLE);
            activity.bottomView.setVisibility(View.VISIBLE);
        }
        // The header layout is shown for every value, unlike the views in the block above.
        RelativeLayout headerLayout = activity.headerLayout;
        if (headerLayout != null) {
            headerLayout.setVisibility(View.VISIBLE);
        }
        NetworkHelper2 helper = NetworkHelper2.INSTANCE;
        RelativeLayout coloredHeaderLayout = activity.headerLayout;
        SdkUiInitializer initializer = SdkUiInitializer.INSTANCE;
        // From here on, initializer is used without a null check, unlike the check on the first
        // block.
        BaseApiLayer apiLayer = initializer.getApiLayer();
        BaseConfig config;
        String primaryColor;
        if (apiLayer != null && (config = apiLayer.getConfig()) != null) {
            primaryColor = config.getPrimaryColor();
        } else {
            primaryColor = null;
        }
        int colorPrimary = ColorResources.one_payu_colorPrimary;
        // Hands over the merchant primary color, which may be null, together with the default
        // primary color resource; NetworkHelper2 decides which one the header gets.
        helper.setBackgroundColor(activity, coloredHeaderLayout, primaryColor, colorPrimary);
        RelativeLayout footerLayout = activity.footerLayout;
        BaseApiLayer footerApiLayer = initializer.getApiLayer();
        BaseConfig footerConfig;
        String footerColor;
        if (footerApiLayer != null && (footerConfig = footerApiLayer.getConfig()) != null) {
            footerColor = footerConfig.getPrimaryColor();
        } else {
            footerColor = null;
        }
        // The footer receives the same primary color as the header.
        helper.setBackgroundColor(activity, footerLayout, footerColor, colorPrimary);
        CollapsingToolbarLayout collapsingToolbar = activity.collapsingToolbar;
        BaseApiLayer scrimApiLayer = initializer.getApiLayer();
        BaseConfig scrimConfig;
        String scrimColor;
        if (scrimApiLayer != null && (scrimConfig = scrimApiLayer.getConfig()) != null) {
            scrimColor = scrimConfig.getPrimaryColor();
        } else {
            scrimColor = null;
        }
        // The scrim has no fallback. If the color is empty or rejected, or the toolbar or its
        // content scrim is missing, the scrim keeps its current tint.
        if (scrimColor != null && scrimColor.length() != 0) {
            if (ColorUtils.isValidColor(scrimColor) && collapsingToolbar != null
                    && collapsingToolbar.getContentScrim() != null) {
                Drawable scrim = androidx.core.graphics.drawable.DrawableCompat.wrap(collapsingToolbar.getContentScrim());
                // Wrapping and then mutating gives the tint its own drawable state, so other
                // drawables sharing that state are not recolored.
                scrim.mutate();
                androidx.core.graphics.drawable.DrawableCompat.setTint(scrim, Color.parseColor(scrimColor));
            }
        }
        BaseApiLayer statusBarApiLayer = initializer.getApiLayer();
        BaseConfig statusBarConfig;
        String primaryColorDark;
        if (statusBarApiLayer != null && (statusBarConfig = statusBarApiLayer.getConfig()) != null) {
            primaryColorDark = statusBarConfig.getPrimaryColorDark();
        } else {
            primaryColorDark = null;
        }
        // Color the status bar with the merchant's dark primary color, else with the default one
        statusBar:
        {
            // The labeled block picks one of two status bar colors. A valid merchant dark color is
            // applied and break skips the default code after it. An empty color, or one rejected
            // by isValidColor, falls through to one_payu_colorPrimaryDark.
            if (primaryColorDark != null && primaryColorDark.length() != 0) {
                BaseApiLayer darkApiLayer = initializer.getApiLayer();
                BaseConfig darkConfig;
                String colorDarkToCheck;
                if (darkApiLayer != null && (darkConfig = darkApiLayer.getConfig()) != null) {
                    colorDarkToCheck = darkConfig.getPrimaryColorDark();
                } else {
                    colorDarkToCheck = null;
                }
                // The color is read again from the config for this check and again for parsing
                // below, so all three reads see the same config only if it does not change in
                // between.
                if (ColorUtils.isValidColor(colorDarkToCheck)) {
                    BaseApiLayer appliedDarkApiLayer = initializer.getApiLayer();
                    BaseConfig appliedDarkConfig;
                    String colorDarkToApply;
                    if (appliedDarkApiLayer != null && (appliedDarkConfig = appliedDarkApiLayer.getConfig()) != null) {
                        colorDarkToApply = appliedDarkConfig.getPrimaryColorDark();
                    } else {
                        colorDarkToApply = null;
                    }
                    int parseColor = Color.parseColor(colorDarkToApply);
                    Window window = activity.getWindow();
                    // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // set and FLAG_TRANSLUCENT_STATUS cleared.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(parseColor);
                    break statusBar;
                }
            }
            // Default path: the same flag changes as above, with the status bar color taken from
            // the library's dark primary resource.
            int color = activity.getResources().getColor(ColorResources.one_payu_colorPrimaryDark);
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
        BaseApiLayer urlApiLayer = initializer.getApiLayer();
        BaseConfig urlConfig;
        String merchantLogoUrl;
        if (urlApiLayer != null && (urlConfig = urlApiLayer.getConfig()) != null) {
            merchantLogoUrl = urlConfig.getMerchantLogoUrl();
        } else {
            merchantLogoUrl = null;
        }
        // The logo is requested only when a non-empty merchant logo URL is configured; otherwise
        // the logo view keeps what it already shows.
        if (merchantLogoUrl != null && merchantLogoUrl.length() != 0) {
            // This second read goes through getApiLayer and getConfig without null checks, relying
            // on the check just above having found both present.
            String logoUrl = initializer.getApiLayer().getConfig().getMerchantLogoUrl();
            if (logoUrl != null) {
                CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
                if (checkoutViewModel != null) {
                    BaseApiLayer logoApiLayer = initializer.getApiLayer();
                    if (logoApiLayer != null) {
                        // The URL and the checkout view model are handed to the API layer; if the
                        // view model is null, no request is made.
                        logoApiLayer.getBitmapImageFormURL(logoUrl, checkoutViewModel);
                    }
                }
            }
        }
        BaseApiLayer textColorApiLayer = initializer.getApiLayer();
        BaseConfig textColorConfig;
        String baseTextColor;
        if (textColorApiLayer != null && (textColorConfig = textColorApiLayer.getConfig()) != null) {
            baseTextColor = textColorConfig.getBaseTextColor();
        } else {
            baseTextColor = null;
        }
        // All text colors and icon tints below are applied only when a non-empty base text color
        // is configured; otherwise those views keep their existing colors.
        if (baseTextColor != null && baseTextColor.length() != 0) {
            TextView titleText = activity.titleTextView;
            BaseApiLayer titleApiLayer = initializer.getApiLayer();
            BaseConfig titleConfig;
            String titleTextColor;
            if (titleApiLayer != null && (titleConfig = titleApiLayer.getConfig()) != null) {
                titleTextColor = titleConfig.getBaseTextColor();
            } else {
                titleTextColor = null;
            }
            int defaultTextColor = ColorResources.one_payu_baseTextColor;
            // Each helper call gets the merchant color and the default text color resource, and
            // NetworkHelper2 chooses between them.
            helper.setTextColor(activity, titleText, titleTextColor, defaultTextColor);
            TextView descriptionText = activity.descriptionText;
            BaseApiLayer descriptionApiLayer = initializer.getApiLayer();
            BaseConfig descriptionConfig;
            String descriptionTextColor;
            if (descriptionApiLayer != null && (descriptionConfig = descriptionApiLayer.getConfig()) != null) {
                descriptionTextColor = descriptionConfig.getBaseTextColor();
            } else {
                descriptionTextColor = null;
            }
            helper.setTextColor(activity, descriptionText, descriptionTextColor, defaultTextColor);
            // The total amount text gets the same merchant text color as the title and
            // description.
            TextView totalText = activity.totalText;
            BaseApiLayer totalApiLayer = initializer.getApiLayer();
            BaseConfig totalConfig;
            String totalTextColor;
            if (totalApiLayer != null && (totalConfig = totalApiLayer.getConfig()) != null) {
                totalTextColor = totalConfig.getBaseTextColor();
            } else {
                totalTextColor = null;
            }
            helper.setTextColor(activity, totalText, totalTextColor, defaultTextColor);
            ImageView logoImage = activity.logoImage;
            BaseApiLayer logoTintApiLayer = initializer.getApiLayer();
            BaseConfig logoTintConfig;
            String logoTintColor;
            if (logoTintApiLayer != null && (logoTintConfig = logoTintApiLayer.getConfig()) != null) {
                logoTintColor = logoTintConfig.getBaseTextColor();
            } else {
                logoTintColor = null;
            }
            // The logo image is tinted with the base text color, not the primary color.
            helper.setImageTint(activity, logoImage, logoTintColor, defaultTextColor);
            ImageView helpImage = activity.helpImage;
            // Null unless both the API layer and its config exist.
            String helpTintColor = null;
            BaseApiLayer helpTintApiLayer = initializer.getApiLayer();
            if (helpTintApiLayer != null) {
                BaseConfig helpTintConfig = helpTintApiLayer.getConfig();
                if (helpTintConfig != null) {
                    helpTintColor = helpTintConfig.getBaseTextColor();
                }
            }
            // The help icon is tinted the same way as the logo.
            helper.setImageTint(activity, helpImage, helpTintColor, defaultTextColor);
        }
    }

    public ThemeApplyObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
