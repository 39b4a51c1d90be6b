// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the checkout screen whose views and
// state the checkout UI's observers and listeners (com.payu.ui.view.activities) work on. The stand-in
// PayUCheckoutPro answers without opening it; it holds the views and the bottom sheet the listeners use.
package com.payu.ui.view.activities;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.OfferInfo;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.widgets.BottomSheetFragment;
import com.payu.ui.viewmodel.AdsViewModel;
import com.payu.ui.viewmodel.CheckoutViewModel;

import java.util.ArrayList;

/**
 * No onCreate is overridden, so this stub sets no content view and its view fields stay null until
 * other code assigns them, unlike the PayU CheckoutPro checkout screen, which lays out and binds
 * its own views.
 */
public class CheckoutActivity extends AppCompatActivity implements View.OnClickListener {
    public CheckoutViewModel checkoutViewModel;
    public AdsViewModel adsViewModel;
    public String sessionId;
    public String titleText;
    public long lastClickTime;
    public float iconSize;
    public boolean isBottomSheetShowing;
    public ArrayList<OfferInfo> offerList;
    public ArrayList<SavedCardOption> savedCards;
    public PaymentOption pendingPaymentOption;
    public PaymentOption selectedPaymentOption;
    public SavedCardOption selectedSavedCard;
    public BottomSheetFragment bottomSheetFragment;
    public BottomSheetDialog bottomSheet;
    public ProgressDialog progressDialog;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public RelativeLayout headerLayout;
    public RelativeLayout footerLayout;
    public RelativeLayout containerLayout;
    public RelativeLayout savedCardBottomSheet;
    public LinearLayout contentLayout;
    public LinearLayout stateContainer;
    public View headerView;
    public View footerView;
    public View bottomView;
    public View actionButton;
    public View progressView;
    public View bottomSheetView;
    public View paymentOptionContainer;
    public View transparentView;
    public View subtitleView;
    public View arrowView;
    public View overlayContainer;
    public View loadingOverlay;
    public View tooltipPlaceholder;
    public Button payButton;
    public EditText inputEditText;
    public EditText cvvEditText;
    public TextView titleTextView;
    public TextView titleView;
    public TextView descriptionText;
    public TextView totalText;
    public TextView errorTextView;
    public TextView errorText;
    public TextView subText;
    public TextView offerTextView;
    public ImageView offerIconView;
    public ImageView adsImageView;
    public ImageView logoImage;
    public ImageView logoView;
    public ImageView helpImage;
    public ImageView toolbarIcon;
    public ImageView tooltipImage;

    /** Fetches the configuration again. */
    public void refreshCheckout() {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            apiLayer.fetchConfig();
        }
    }

    /** Shows the view in the bottom sheet, replacing what it showed. */
    public void showBottomSheet(View view) {
        if (view == null) {
            return;
        }
        closeBottomSheet();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(view);
        bottomSheet.show();
        isBottomSheetShowing = true;
    }

    public void closeBottomSheet() {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            bottomSheet = null;
        }
        if (bottomSheetFragment != null && bottomSheetFragment.isAdded()) {
            bottomSheetFragment.dismiss();
        }
        isBottomSheetShowing = false;
    }

    public void showSavedCardView(View view) {
        showBottomSheet(view);
    }

    public void showSavedCardDetails(SavedCardOption savedCard, View view) {
        selectedSavedCard = savedCard;
        showBottomSheet(view);
    }

    public void showPaymentOption(PaymentOption option, View view) {
        pendingPaymentOption = option;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void updateLoader(View loader) {
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
    }

    public void toggleLoader(View loader) {
        if (loader != null) {
            loader.setVisibility(loader.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public void onNoNetwork() {
        closeBottomSheet();
    }

    /** The payer leaves checkout: the app hears of a cancel before any payment started. */
    public void exitCheckout() {
        PayUCheckoutProListener listener = SdkUiInitializer.INSTANCE.getCheckoutProListener();
        if (listener != null) {
            listener.onPaymentCancel(false);
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        closeBottomSheet();
    }
}
