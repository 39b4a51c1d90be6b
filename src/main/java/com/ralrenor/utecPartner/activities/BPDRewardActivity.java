/*
 * Shows the reward earned by a scanned product code and keeps a running list of scanned rewards,
 * with a coupon count and a points total. When launched with extras, onCreate adds the scanned
 * product to the stored list, saves it as JSON and reloads it; without extras it shows the last
 * stored entry again. loadRewardList and updateTotalPoints share rewardModels, and the totals
 * count each code once. Back asks for confirmation before leaving, and the buttons start another
 * scan, add a buyer or copy the code.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.LayoutDiscardAllCouponsBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.BPDRewardModel;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.data.ProductResponseData;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.responseObject.ProductRewardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BPDRewardActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG_TAG = BPDRewardActivity.class.getSimpleName();
    public List<BPDRewardModel> rewardModels;
    public Button scanAnotherButton, addBuyerButton;
    public ImageView copyCodeIcon;
    public TextView couponCodeText, categoryText, productNameText, couponCountText, pointsText, totalPointsText, addTotalPointsText;
    public ProductRewardResponse productRewardResponse;
    public ProductResponseData productData;
    public String bpdCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpd_product_reward);
        rewardModels = new ArrayList<>();
        couponCodeText = findViewById(R.id.textview_coupon_code);
        TextView schemeText = findViewById(R.id.tv_product_scheme);
        productNameText = findViewById(R.id.tv_product_name);
        categoryText = findViewById(R.id.tv_product_category);
        copyCodeIcon = findViewById(R.id.iv_copy_coupon_code);
        couponCountText = findViewById(R.id.tv_coupon_count);
        addTotalPointsText = findViewById(R.id.textview_add_total_points);
        totalPointsText = findViewById(R.id.textview_total_points);
        pointsText = findViewById(R.id.textview_points);
        addBuyerButton = findViewById(R.id.btn_add_buyer);
        scanAnotherButton = findViewById(R.id.btn_scan_another_code);
        scanAnotherButton.setOnClickListener(this);
        addBuyerButton.setOnClickListener(this);
        copyCodeIcon.setOnClickListener(this);
        // Loads the stored list first, so the new scan is appended to it and does not replace it.
        loadRewardList();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bpdCode = bundle.getString("bpd_code");
            productRewardResponse = (ProductRewardResponse) bundle.getSerializable("bpd_product_detail");
            // The displayed name joins product_name, sku_value and sku_unit with single spaces.
            String productName = productRewardResponse.getPayload().getProduct_name() + " " + productRewardResponse.getPayload().getSku_value() + " " + productRewardResponse.getPayload().getSku_unit();
            couponCodeText.setText(bpdCode);
            categoryText.setText(productRewardResponse.getPayload().getCategory());
            productNameText.setText(productName);
            pointsText.setText(productRewardResponse.getPayload().getReward_points());
            productData = productRewardResponse.getPayload();
            rewardModels.add(new BPDRewardModel(productData.get_id(), bpdCode, productData.getCategory(), productData.getProduct_name(), productData.getSku_unit(), productData.getSku_value(), productData.getReward_points()));
            // Persist the reward list as JSON
            SharedPreferencesHelper.getOrCreateInstance(this);
            SharedPreferences.Editor editor = getSharedPreferences("bpd_sf", MODE_PRIVATE).edit();
            editor.putString("bpd_list", new Gson().toJson(rewardModels));
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();
            // Re-reads the list through the helper and recomputes the count and the total.
            loadRewardList();
        } else {
            // Expects at least one saved reward. The last entry in the stored list is the one
            // displayed.
            rewardModels = SharedPreferencesHelper.getOrCreateInstance(this).getBpdRewardList(this);
            BPDRewardModel rewardModel = rewardModels.get(rewardModels.size() - 1);
            String productName = rewardModel.getProduct_name() + " " + rewardModel.getSku_value() + " " + rewardModel.getSku_unit();
            bpdCode = rewardModel.getCode();
            couponCodeText.setText(bpdCode);
            categoryText.setText(rewardModel.getCategory());
            productNameText.setText(productName);
            pointsText.setText(rewardModel.getReward_points());
        }
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        // A non-cancelable dialog ignores back presses and outside taps, so only its discard or
        // close controls dismiss it. super.onBackPressed is never called, so back alone does not
        // leave this screen.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_discard_all_coupons, null);
        Window dialogWindow = dialog.getWindow();
        LayoutDiscardAllCouponsBinding discardAllCouponsBinding = LayoutDiscardAllCouponsBinding.bind(view);
        dialog.setContentView(discardAllCouponsBinding.getRoot());
        if (dialogWindow != null) {
            // A full-screen window lets the tinted background cover the whole activity.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
        }
        // Discard dismisses the dialog and finishes the activity; the stored reward list is not
        // changed here.
        discardAllCouponsBinding.tvDiscard.setOnClickListener(v -> {
            dialog.dismiss();
            BPDRewardActivity.this.finish();
        });
        discardAllCouponsBinding.ivClosePopup.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scan_another_code:
                // Scanning another code replaces this screen, while adding a buyer keeps it on the
                // back stack.
                Intent intent = new Intent(this, QrScannerActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_add_buyer: {
                Intent scanIntent = new Intent(this, ScanBuyerQrOrMobile.class);
                startActivity(scanIntent);
                break;
            }
            case R.id.iv_copy_coupon_code:
                String scratchCouponCode = bpdCode;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies bpdCode as plain text under the label "Copied Text".
                ClipData clip = ClipData.newPlainText("Copied Text", scratchCouponCode);
                clipboard.setPrimaryClip(clip);
                break;
        }
    }

    /**
     * Keys a HashMap by code, so repeated scans of one code count once and the later entry wins.
     * For example, codes A (10), B (5) and A (10) give a count of 2 and a total of 15.
     * couponCountText is only set when at least one entry exists; with none, both total texts show
     * 0. Integer.parseInt throws on non-numeric points.
     */
    public final void updateTotalPoints() {
        final HashMap<String, BPDRewardModel> objectMap = new HashMap<>();
        for (BPDRewardModel rewardModel : rewardModels) {
            objectMap.put(rewardModel.getCode(), rewardModel);
        }
        int totalPoints = 0;
        if (objectMap.size() > 0) {
            String recordCount = String.valueOf(objectMap.size());
            couponCountText.setText(recordCount);
            for (BPDRewardModel bpdRewardModel : objectMap.values()) {
                totalPoints += Integer.parseInt(bpdRewardModel.getReward_points());
            }
        }
        totalPointsText.setText(String.valueOf(totalPoints));
        addTotalPointsText.setText(getResources().getString(R.string.profile_add) + " " + String.valueOf(totalPoints) + " " + getResources().getString(R.string.points_buyer_account));
    }

    /**
     * Replaces rewardModels with the helper's stored list. Any exception, including a bad points
     * value met in updateTotalPoints, posts a generic message through ShowMessageRunnable on the
     * UI thread and does not crash the activity.
     */
    public final void loadRewardList() {
        try {
            SharedPreferencesHelper prefInstance = SharedPreferencesHelper.getOrCreateInstance(this);
            rewardModels = prefInstance.getBpdRewardList(this);
            int listSize = rewardModels.size();
            updateTotalPoints();
        } catch (Exception e) {
            e.printStackTrace();
            String message = getString(R.string.f_something_went_wrong);
            runOnUiThread(new ShowMessageRunnable(this, message));
        }
    }
}
