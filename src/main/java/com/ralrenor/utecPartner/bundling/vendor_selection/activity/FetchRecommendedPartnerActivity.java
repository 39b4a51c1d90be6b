/*
 * Shows the single recommended partner for a service request and lets the user continue from it.
 * onCreate inflates the binding and reads the service data, the request type and a JSON vendor
 * list from intent extras. It hands the first vendor and the base media URL to bindVendor, which
 * fills the card and header views and attaches per-vendor tap listeners. bindVendor keeps the
 * vendor id and net amount on the activity. When a service is created or an order is saved, the
 * callbacks open the payment success screen with the service id and the request type.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse;
import com.ralrenor.utecPartner.databinding.ActivityFetchRecommendedPartnerBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class FetchRecommendedPartnerActivity extends BaseActivity implements View.OnClickListener , OrderDetailsCommunicator.SaveOrderDetailsInterface, ServiceCommunicator.CreateServiceInterface {
    public CreateServiceRequest createServiceRequest;
    /**
     * Assigned once in onCreate. Every view access goes through getBinding, so it must be set
     * before any other setup runs.
     */
    public ActivityFetchRecommendedPartnerBinding binding;

    @NotNull
    public final ActivityFetchRecommendedPartnerBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ActivityFetchRecommendedPartnerBinding binding) {
        this.binding = binding;
    }

    /**
     * Request type from the "type" extra. Both callbacks pass it unchanged to the payment success
     * screen.
     */
    @NotNull
    public String type = "";
    /**
     * Service data from the "data" extra. The creation callback writes the new service id into it,
     * and both callbacks read that id back.
     */
    public CreateServiceDataModel createServiceData;
    /**
     * Id of the bound vendor. It stays 0 if no vendor was bound.
     */
    public long vendorId;
    /**
     * Parsed net amount of the bound vendor, 0.0 until bindVendor sets it.
     */
    public double netAmount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attached by setContentView on the next line, so binding
        // lookups work only from there on.
        setBinding(DataBindingUtil.inflate(layoutInflater, R.layout.activity_fetch_recommended_partner, null, false));
        setContentView(getBinding().getRoot());

        createServiceRequest = new CreateServiceRequest();
        createServiceData = new CreateServiceDataModel();

        getBinding().appBar.toolbarTitle.setText(getResources().getString(R.string.select_partner));
        getBinding().appBar.backButton.setOnClickListener(this);

        // Replaces the empty model built above. A missing extra leaves it null, and both callbacks
        // need it non-null to read the service id.
        createServiceData = (CreateServiceDataModel) getIntent().getSerializableExtra("data");
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        type = String.valueOf(getIntent().getStringExtra("type"));

        Gson gson = new Gson();
        // Parsing runs before the try block, so only errors after it reach the catch branch, such
        // as a null payload or a bad amount inside bindVendor.
        GetEmpaneledVendorResponse getEmpaneledVendorResponse = GsonInstrumentation.fromJson(gson, getIntent().getStringExtra("PREFERRED_VENDOR"), GetEmpaneledVendorResponse.class);
        try {
            // The status check ignores case, so "SUCCESS" and "Success" both pass.
            if (StringsKt.equals(getEmpaneledVendorResponse.getStatus(), "success", true)) {

                // Only the first vendor is shown. An empty list binds nothing, so the save layout
                // keeps its current visibility and vendorId stays 0.
                if (!getEmpaneledVendorResponse.getPayload().getData().isEmpty()) {
                    bindVendor(getEmpaneledVendorResponse.getPayload().getData().get(0), getEmpaneledVendorResponse.getPayload().getBaseS3Url());
                }

            } else {
                // A non-success status and a thrown error get the same handling: the save layout
                // is hidden and a generic dismissible error appears.
                getBinding().layoutSaveButton.setVisibility(View.GONE);
                AndroidDesignHelper.showDismissibleErrorToast(this, getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            getBinding().layoutSaveButton.setVisibility(View.GONE);
            AndroidDesignHelper.showDismissibleErrorToast(this, getResources().getString(R.string.common_default_error_message));
            e.printStackTrace();
        }

        // Attached after the binding attempt, whether or not it succeeded.
        getBinding().continueButton.setOnClickListener(new CreateServiceClickListener(this));
    }

    @Override
    public void onClick(@Nullable View view) {
        // Only the back button uses this activity as its listener. The null check covers a missing
        // view.
        if(view != null && view.getId() == getBinding().appBar.backButton.getId()){
            onBackPressed();
        }
    }

    /**
     * Fills the card, match message, header and amount views from one vendor, then attaches
     * listeners that keep that vendor for price, profile, directions and video taps. baseS3Url is
     * used only to build the video address.
     */
    public final void bindVendor(GetEmpaneledVendorData vendorData, String baseS3Url) {

        // The divider and select label are hidden on this screen. The label's text is still set
        // further down from the selection state.
        getBinding().vendorItem.dividerView.setVisibility(View.GONE);
        getBinding().vendorItem.tvSelectPartner.setVisibility(View.GONE);

        getBinding().vendorItem.vendorName.setText(vendorData.getVendorName());
        vendorId = vendorData.getVendorId();

        // The amount is turned into text and parsed back as a double, so a null amount throws
        // NumberFormatException here, before netAmount is set, and onCreate's catch handles it.
        // The shown text is the currency-sign string, a space, then the locale-formatted number.
        getBinding().vendorItem.tvAmount.setText(getResources().getString(R.string.doller_sign) + " " + HelperDataBundle.Companion.formatNumberWithLocale(Double.parseDouble(String.valueOf(vendorData.getNetAmount()))));

        // netAmount stays 0.0 unless the amount's text form is non-empty.
        if (!TextUtils.isEmpty(String.valueOf(vendorData.getNetAmount()))) {
            netAmount = Double.parseDouble(String.valueOf(vendorData.getNetAmount()));
        }


        // Boxed Integer. Null, or any value other than 1, shows the no-exact-match message.
        Integer perfectMatch = vendorData.isPerfectMatch();
        if(perfectMatch != null && perfectMatch == 1) {
            getBinding().foundPartnerText.setText(getResources().getString(R.string.found_partner_based_on_your_preferences));
        } else {
            getBinding().foundPartnerText.setText(getResources().getString(R.string.couldnt_find_exact_match));
        }

        // HTML markup draws the profile link underlined in a fixed purple.
        getBinding().vendorItem.vendorViewProfile.setText(HelperDataBundle.Companion.fromHtml("<font color=#6A4CBD> <u>" + getResources().getString(R.string.preiew_profile) + "</u></font>"));
        getBinding().layoutSaveButton.setVisibility(View.VISIBLE);
        // The persona picks the thumbnail error image and the triangle and left-curve art,
        // ignoring case: Architect, Engineer, or any other non-empty value as the contractor art.
        // The thumbnail request after the branches passes the chosen persona drawable and a small
        // progress animation to a shared size helper. It caches the source data on disk and shows
        // a placeholder image on error. With an empty persona, the thumbnail and these images are
        // left as they were.
        if (!TextUtils.isEmpty(vendorData.getVendorPersona())) {
            int vendorErrorDrawable = 0;
            if (StringsKt.equals(vendorData.getVendorPersona(), "Architect", true)) {
                vendorErrorDrawable = R.drawable.architect_video_background;
                getBinding().vendorItem.videoTriangle.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_triangle));
                getBinding().vendorItem.videoLeftCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_left_curve));
                getBinding().vendorItem.videoRightCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_right_curve));

            } else if (StringsKt.equals(vendorData.getVendorPersona(), "Engineer", true)) {
                vendorErrorDrawable = R.drawable.engineer_video_bg_image;
                getBinding().vendorItem.videoTriangle.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.engineer_video_triangle));
                getBinding().vendorItem.videoLeftCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.engineer_video_left_curve));
                getBinding().vendorItem.videoRightCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_right_curve));

            } else {
                vendorErrorDrawable = R.drawable.contractor_video_bg_image;
                getBinding().vendorItem.videoTriangle.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.contractor_video_triangle));
                getBinding().vendorItem.videoLeftCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.contractor_video_left_curve));
                getBinding().vendorItem.videoRightCurve.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.architect_video_right_curve));
            }

            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(vendorErrorDrawable, com.bumptech.glide.Glide.with(this), R.drawable.progress_animation_small))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .error(R.drawable.no_image_placeholder))
                    .into(getBinding().vendorItem.ivThumbnail);
        }

        // Holds either the picture URL string or a drawable resource id, and Glide accepts both as
        // the load model. The same value feeds the card profile image, the card avatar and,
        // further down, the header partner image.
        Object vendorProfilePicture =
                (!TextUtils.isEmpty(vendorData.getProfilePicture())) ? vendorData.getProfilePicture()
                        : Integer.valueOf(R.drawable.user_profile_img);

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(vendorProfilePicture)
                .placeholder(R.drawable.ic_person_with_cap))
                .into(getBinding().vendorItem.profileImage);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(vendorProfilePicture)
                .placeholder(R.drawable.ic_person_with_cap))
                .into(getBinding().vendorItem.vendorAvatar);

        // Uses the same URL when one is present, but falls back to the searching-partner
        // background for the header profile view.
        Object vendorProfileimagePlaceHolder =
                (!TextUtils.isEmpty(vendorData.getProfilePicture())) ? vendorData.getProfilePicture()
                        : Integer.valueOf(R.drawable.searching_partner_profile_bg);

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(vendorProfileimagePlaceHolder)
                .placeholder(R.drawable.searching_partner_profile_bg))
                .into(getBinding().partnerProfile);


        // Only an exact, case-sensitive "15-99" shows "15+" with the years label. Any other range,
        // such as "5-10", is shown as given. An empty experience hides the view.
        if (!TextUtils.isEmpty(vendorData.getExperience())) {
            if (StringsKt.equals(vendorData.getExperience(), "15-99", false)) {
                getBinding().vendorItem.vendorExperience.setText("15+ " + getResources().getString(R.string.str_years_experience));

            } else {
                getBinding().vendorItem.vendorExperience.setText(vendorData.getExperience() + " " + getResources().getString(R.string.str_years_experience));
            }

        } else {
            getBinding().vendorItem.vendorExperience.setVisibility(View.GONE);
        }

        // Exactly 0 prints the raw value, giving "0.0". Other values under 1 keep one decimal, so
        // 0.46 becomes "0.5". Values of 1 or more round to a whole number, so 3.6 becomes "4". A
        // null distance leaves the view's existing text.
        if (vendorData.getDistance() != null) {
            if (vendorData.getDistance() < 1.0) {
                if (vendorData.getDistance() == 0F) {
                    getBinding().vendorItem.vendorPersonaDistance.setText(vendorData.getDistance() + " " + getResources().getString(R.string.distance_kms_away));
                } else {
                    getBinding().vendorItem.vendorPersonaDistance.setText(String.format(Locale.US, "%.1f", vendorData.getDistance()) + " " + getResources().getString(R.string.distance_kms_away));
                }
            } else {
                getBinding().vendorItem.vendorPersonaDistance.setText(Math.round(vendorData.getDistance()) + " " + getResources().getString(R.string.distance_kms_away));
            }
        }

        // Selected marks the card with a purple border and sets the hidden label to the deselect
        // text. Unselected clears the card background.
        if (vendorData.isSelected()) {
            getBinding().vendorItem.tvSelectPartner.setText(getResources().getString(R.string.deselect_partner));
            getBinding().vendorItem.vendorCard.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.border_purple_card));
        } else {
            getBinding().vendorItem.tvSelectPartner.setText(getString(R.string.select_partner));
            getBinding().vendorItem.vendorCard.setBackground(null);
        }

        // Each listener keeps a reference to this vendorData, so its taps act on the vendor bound
        // here.
        getBinding().vendorItem.tvAmount.setOnClickListener(new PriceDetailsClickListener(this, vendorData));

        getBinding().vendorItem.vendorViewProfile.setOnClickListener(new ViewPartnerProfileClickListener(this, vendorData));

        getBinding().vendorItem.imgDirection.setOnClickListener(new DirectionsClickListener(this, vendorData));

        // The video area appears only when the link is non-empty. The play button joins baseS3Url
        // and the link.
        if (!TextUtils.isEmpty(vendorData.getVideoLink())) {
            getBinding().vendorItem.imageLayout.setVisibility(View.VISIBLE);
            getBinding().vendorItem.playButton.setOnClickListener(new PartnerVideoClickListener(this, baseS3Url, vendorData));
        } else {
            getBinding().vendorItem.imageLayout.setVisibility(View.GONE);
        }
        // Get vendor name
        getBinding().partnerName.setText(vendorData.getVendorName());
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(vendorProfilePicture)
                .placeholder(R.drawable.ic_person_with_cap))
                .into(getBinding().partnerImage);
        // The header amount uses the same parse-and-format path as the card amount.
        getBinding().textAmount.setText(getResources().getString(R.string.doller_sign) + " " + HelperDataBundle.Companion.formatNumberWithLocale(Double.parseDouble(String.valueOf(vendorData.getNetAmount()))));
    }

    /**
     * Needs createServiceData and its serviceId to be set, since the id is unboxed with longValue.
     */
    @Override
    public void onOrderDetailsSaved(@NotNull SaveOrderDetailsResponse response) {
        // The order was saved for the existing request, so its serviceId is passed.
        HelperDataBundle.Companion.openPaymentSuccessful(this, createServiceData.serviceId.longValue(), type);
    }

    /**
     * Success callback for service creation. A null payload does nothing, so no navigation
     * happens.
     */
    @Override
    public void onCreateServiceSuccess(@NotNull CreateServiceRequestResponse response) {
        if (response.payload != null) {
            // The same id goes into the local service data and two shared singletons before the
            // payment success screen opens.
            createServiceData.serviceId = response.payload.serviceId;
            PlansRoomSingletonClass.getInstance().setServiceRequestId(response.payload.serviceId);

            ThreedDataSingleton.getInstance().serviceRequestId = response.payload.serviceId;

            HelperDataBundle.Companion.openPaymentSuccessful(this, createServiceData.serviceId.longValue(), type);
        }
    }
}
