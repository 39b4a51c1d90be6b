/*
 * Shows one layout plan picked from a list passed in the launching intent, and offers sharing,
 * printing, zooming and a selection dialog for it. onCreate takes the plan list and position from
 * the extras. It copies that plan's id, name, description, image URLs and PDF URL into fields and
 * binds the image URLs to a pager with a dots indicator. onClick works from those fields: share
 * joins the image URLs into a short deep link request, and print goes through printPlan, which
 * needs media permission and sends the PDF URL to a watermark service. The feedback button opens a
 * confirm dialog. A pop-up menu frame opened by the menu icon closes on share, on print, or on any
 * touch outside it via dispatchTouchEvent.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.SelectPlanZoomImageAdapter;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignShareLinkListener;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * @component Select Layout Plan Details Activity
 */
@Instrumented
public class SelectLayoutPlanDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG_TAG = SelectLayoutPlanDetailsActivity.class.getSimpleName();
    public List<SelectLayoutPlanData> planList = new ArrayList<>();
    public TextView planNameText, descriptionText;
    public Button feedbackButton;
    /**
     * position indexes planList and comes from the POSITION extra, which is 0 when that key is
     * absent.
     */
    public int position, planId;
    /**
     * planName, planPdfUrl and planDescription start empty, so the non-null checks on share pass
     * when a plan lacks them.
     */
    public String planImageUrl, planName = "", planPdfUrl = "", planDescription = "";
    public ClickableViewPager imagePager;
    /**
     * Both ids come from the extras, and getLong gives 0 for a missing key. childRequestId passes
     * its own starting value, 0, as the default.
     */
    public long requestId, childRequestId;
    public FrameLayout menuFrame;
    public UtecLoaderView loaderView;
    public DotsIndicator dotsIndicator;
    /**
     * Starts empty and is replaced by the chosen plan's image list when that list is non-null;
     * share joins these URLs.
     */
    public ArrayList<String> planImageUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_layout_plan_details);

        ImageView back = findViewById(R.id.back_button);
        planNameText = findViewById(R.id.plan_name_text);
        ImageView more = findViewById(R.id.menu_icon);
        menuFrame = findViewById(R.id.frame_menu);
        LinearLayout print = findViewById(R.id.print_linear);
        LinearLayout share = findViewById(R.id.share_linear);
        TextView subtitle = findViewById(R.id.tv_subtitle);
        descriptionText = findViewById(R.id.tv_description);
        feedbackButton = findViewById(R.id.feedback_button);
        ImageView planImage = findViewById(R.id.plan_image);
        ImageView zoomImage = findViewById(R.id.zoom_plan_image);
        imagePager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        loaderView = findViewById(R.id.utec_loader_view);

        share.setOnClickListener(this);
        print.setOnClickListener(this);
        more.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        zoomImage.setOnClickListener(this);
        back.setOnClickListener(this);

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // planList is overwritten here. getParcelableArrayList returns null for a missing
                // key, which makes the whole copy block below skip.
                planList = extras.getParcelableArrayList("List");
                position = extras.getInt("POSITION");
                requestId = extras.getLong("requestId");
                if (extras.getBoolean("fromShare")) {
                    feedbackButton.setVisibility(View.GONE);
                }
                childRequestId = extras.getLong("childRequestId", childRequestId);
            }
            // s is reused as scratch text for each field check below.
            String s = planList + "";
            if (planList != null) {
                // position must be a valid index into planList, or get throws
                // IndexOutOfBoundsException. The id concatenated with "" is never empty, so the
                // check below always passes and planId is copied.
                s = planList.get(position).getPlanId() + "";
                if (!TextUtils.isEmpty(s)) {
                    planId = planList.get(position).getPlanId();
                }
                s = planList.get(position).getPlanName();
                if (!TextUtils.isEmpty(s)) {
                    planName = planList.get(position).getPlanName();
                    planNameText.setText(planList.get(position).getPlanName());
                }
                s = planList.get(position).getPlanDescription();
                if (!TextUtils.isEmpty(s)) {
                    planDescription = planList.get(position).getPlanDescription();
                    descriptionText.setText(planList.get(position).getPlanDescription());
                }
                // The adapter is set on the pager before the dots indicator is attached, so the
                // indicator is bound to a pager that already has pages. The item click listener is
                // given this activity.
                if (planList.get(position).getPlanImageUrlList()!= null){
                    planImageUrls = planList.get(position).getPlanImageUrlList();
                    ArrayList<String> imageList = planList.get(position).getPlanImageUrlList();
                    SelectPlanZoomImageAdapter adapter = new SelectPlanZoomImageAdapter(this,imageList);
                    imagePager.setAdapter(adapter);
                    dotsIndicator.setViewPager(imagePager);
                    imagePager.setOnItemClickListener(new SelectLayoutItemClickListener(this));
                }

                // planImageUrl stays null when the plan has no image URL, and the feedback dialog
                // passes it to Glide as is.
                s = planList.get(position).getPlanImageUrl();
                if (!TextUtils.isEmpty(s)) {
                    planImageUrl = planList.get(position).getPlanImageUrl();

                }
                s = planList.get(position).getPlanPdfUrl();
                if (!TextUtils.isEmpty(s)) {
                    planPdfUrl = planList.get(position).getPlanPdfUrl();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_linear:
                // Image URLs are joined with ",," as separator
                String images = "";
                // A null or empty list leaves images as "". For the list a, b, c the loop yields
                // "a,,b,,c", since only the last element gets no separator.
                if (planImageUrls != null && !planImageUrls.isEmpty()){
                    for (int i =0; i< planImageUrls.size(); i++){
                        if (i != planImageUrls.size()-1){
                            images = new StringBuilder().append(images).append(planImageUrls.get(i)).append(",,").toString();
                        } else {
                            images = new StringBuilder().append(images).append(planImageUrls.get(i)).toString();
                        }
                    }

                }

                ShareHelper shareHelper = ShareHelper.getInstance();
                // Each check throws NullPointerException with its message when the value is null.
                // None of these is null, since each value starts empty.
                Objects.requireNonNull(images, "images is marked non-null but is null");
                Objects.requireNonNull(planPdfUrl, "planPdf is marked non-null but is null");
                Objects.requireNonNull(planName, "planName is marked non-null but is null");
                Objects.requireNonNull(planDescription, "planDescription is marked non-null but is null");
                // Without a connection, only the toast is shown and no progress dialog or link
                // request is started.
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                    // The progress dialog opens before link creation, and the listener is given
                    // the same ShareHelper instance.
                    shareHelper.showProgressDialog(this);
                    DesignShareLinkListener shareLinkListener = new DesignShareLinkListener(shareHelper, this);
                    // The deep link carries qtype planShare plus the joined image URLs, PDF URL,
                    // name and description, each "" when the plan lacked it.
                    HashMap shareParams = new HashMap();
                    shareParams.put("qtype", "planShare");
                    shareParams.put("imageUrl", images);
                    shareParams.put("pdf", planPdfUrl);
                    shareParams.put("plan_name", planName);
                    shareParams.put("planDescription", planDescription);
                    DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                    builder.queryParams(shareParams);
                    builder.listener(shareLinkListener);
                    // The short link is requested with shareLinkListener registered on the
                    // builder, which receives the result.
                    builder.build().createShortLink();
                } else {
                    AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
                }
                // The menu closes whether or not the share request started.
                menuFrame.setVisibility(View.GONE);
                break;
            case R.id.print_linear:
                // printPlan reads the plan at position from the list, the same entry that onCreate
                // displayed.
                printPlan(planList);
                break;
            case R.id.back_button:
                finish();
                break;

            case R.id.feedback_button:
                Dialog dialog = new Dialog(SelectLayoutPlanDetailsActivity.this);
                // The content view is set before the window is sized and before the inner views
                // are looked up with findViewById.
                dialog.setContentView(R.layout.select_layout_plan_popup);

                // The dialog window wraps its content, is centered, and has a transparent
                // background, so only the layout's own drawing shows.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView planImage = dialog.findViewById(R.id.img_popup);

                Button noSaveFloorMap = dialog.findViewById(R.id.cancelBtn);
                Button YesSaveFloorMap = dialog.findViewById(R.id.proceedBtn);
                TextView tv_popup_message = dialog.findViewById(R.id.tv_popup_message);
                TextView tv_sub_popup_message = dialog.findViewById(R.id.tv_sub_popup_message);
                // planName is "" when the plan had no name, leaving just the prefix string and a
                // space.
                tv_popup_message.setText(getResources().getString(R.string.str_you_have_selected)+" "+planName);
                tv_sub_popup_message.setText(getResources().getString(R.string.get_layout_plan_selection));
                // When planImageUrl is null, Glide shows the error drawable; while loading it
                // shows the small progress animation.
                Glide.with(getApplicationContext()).
                        load(planImageUrl).
                        placeholder(R.drawable.progress_animation_small).
                        error(R.drawable.no_image_placeholder).
                        into(planImage);
                YesSaveFloorMap.setText(R.string.Confirm);
                // Both buttons' listeners receive the dialog. The confirm button's listener also
                // receives this activity.
                YesSaveFloorMap.setOnClickListener(new ArchiveRequestClickListener(this, dialog));
                noSaveFloorMap.setOnClickListener(new DialogDismissClickListener31(dialog));
                break;

            case R.id.zoom_plan_image:
                openPlanImages();
                break;

            case R.id.menu_icon:
                menuFrame.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The menu's visible bounds are compared with the raw touch position of every event that
        // reaches this activity.
        Rect dialogBounds = new Rect();
        menuFrame.getGlobalVisibleRect(dialogBounds);
        if (
                menuFrame.getVisibility() == View.VISIBLE
                        &&
                        !dialogBounds.contains(
                                (int) ev.getRawX(), (int) ev.getRawY())
        ) {
            // Tapped outside the menu, so hide it.
            menuFrame.setVisibility(View.GONE);
            // Returning true consumes the touch, so a tap outside the open menu only closes it and
            // does not reach the view underneath.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns at once when checkAndRequestMediaPermissions reports false.
     * onRequestPermissionsResult calls this method again when request code 1 comes back granted.
     */
    public final void printPlan(List<SelectLayoutPlanData> selectLayoutPlanData) {
        if (!HelperDataBundle.Companion.checkAndRequestMediaPermissions(this)){
            return;
        } else {
            // url stays "" when the list is null or the plan has no PDF URL, and that "" is sent
            // to the watermark service.
            String url = "";
            if (selectLayoutPlanData != null) {
                String s = selectLayoutPlanData.get(position).getPlanPdfUrl();
                if (!TextUtils.isEmpty(s))
                    url = selectLayoutPlanData.get(position).getPlanPdfUrl();

                s = selectLayoutPlanData.get(position).getPlanName();
                // This also updates the planName field, which share and the feedback dialog use.
                if (!TextUtils.isEmpty(s)) planName = selectLayoutPlanData.get(position).getPlanName();
            }
            // The menu closes before the network check, so it closes even when printing stops for
            // lack of connection.
            menuFrame.setVisibility(View.GONE);
            boolean isNetworkAvailable = NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true);
            if (isNetworkAvailable) {
                // Any exception from building or sending the watermark request is caught here, so
                // it does not propagate out of the click handling.
                try {
                    WatermarkRequest watermarkRequest = new WatermarkRequest();
                    watermarkRequest.setUrl(url);
                    // The download result is handled by a SelectLayoutPlanDownloadListener holding
                    // this activity.
                    WaterMarkServiceCommunicator.getOrCreateInstance(this).addWatermark(watermarkRequest, new SelectLayoutPlanDownloadListener(this));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    public final void openPlanImages() {
        // The image list activity receives a fixed type label and the plan's image URL list, which
        // is null when the plan had none.
        Intent intent = new Intent(this, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", "Layout Plan");
        intent.putStringArrayListExtra("List", planList.get(position).getPlanImageUrlList());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 1 is handled. An empty grantResults array, as when the prompt is
        // dismissed, falls to the toast branch like a denial.
        if (requestCode == 1) {

            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                printPlan(planList);
            } else {
                AndroidDesignHelper.showStatusToast(this, this.getResources().getString(R.string.enable_storage_permission),
                        2);
            }
        }
    }
}
