/*
 * Bottom sheet that shows one building stage (its title, description and image) from its argument
 * bundle. When the update button is tapped and the network is available, it sends a stage update
 * request for that epic and stage. Arguments are read in onCreateView, so they must be set before
 * the sheet is shown; the response goes to a StageUpdateResponseListener that is given this
 * fragment.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ResponseFromFragment;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew;

import java.util.ArrayList;
import java.util.List;

public class StageBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public TextView stageTitleView, stageDescView;
    public ImageView stageImageView;
    public Button updateButton;
    public static final int stageIndex = 0;
    public String stageName;
    public String epicName;
    /**
     * Filled from the "forCustomer" argument; when it is true, the request also carries
     * customerMobile as a number.
     */
    public Boolean forCustomer =false;
    public String customerMobile="";
    public ResponseFromFragment listener;
    public final List<ErrorDetails> errorList = new ArrayList<>();

    /**
     * The framework uses the no-argument constructor when it recreates the fragment; that path
     * leaves listener null.
     */
    public StageBottomSheetFragment() {
    }

    public StageBottomSheetFragment(ResponseFromFragment listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.update_btn) {
            //Checking internet available or not
            if (NetworkHelper.getOrCreateInstance(FacebookSdk.getApplicationContext()).isNetworkAvailable(true)) {
                PostUpdatedStageRequestNew updatedStageRequest = new PostUpdatedStageRequestNew();
                updatedStageRequest.setEpicName(epicName);
                updatedStageRequest.setStageName(stageName);
                try {
                    if(forCustomer) {
                        updatedStageRequest.setForCustomer(true);
                        // When forCustomer is true, customerMobile must hold decimal digits,
                        // because Long.parseLong throws NumberFormatException for null or
                        // non-numeric text.
                        updatedStageRequest.setCustomerMobile(Long.parseLong(customerMobile));
                    }else
                        updatedStageRequest.setForCustomer(false);

                    UserProfileServiceCommunicator.initInstance(FacebookSdk.getApplicationContext()).
                            updateHomeBuildingStage(updatedStageRequest, new StageUpdateResponseListener(StageBottomSheetFragment.this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(FacebookSdk.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stage_fragment_bottom_sheet, container, false);
        // The untranslated stage and epic titles go into the request, while the translated texts
        // are only displayed.
        stageName = getArguments().getString("stageTitle");
        String stageTitle = getArguments().getString("stageTitleTranslated");
        String stageDesc = getArguments().getString("stageDesc");
        String stageDescTranslated = getArguments().getString("stageDescTranslated");
        String imageUrl = getArguments().getString("image");
        epicName = getArguments().getString("epicTitle");
        String epicTitleTranslated = getArguments().getString("epicTitleTranslated");
        customerMobile=getArguments().getString("customerMobileNumber");
        forCustomer=getArguments().getBoolean("forCustomer");

        stageTitleView = view.findViewById(R.id.stage_title);
        stageDescView = view.findViewById(R.id.stage_desc);
        stageImageView = view.findViewById(R.id.iimageView);
        updateButton = view.findViewById(R.id.update_btn);

        updateButton.setOnClickListener(this);

        stageTitleView.setText(stageTitle);
        // Only the translated description is displayed.
        stageDescView.setText(stageDescTranslated);
        if (!TextUtils.isEmpty(imageUrl)) {

            if(imageUrl.contains("http")){
                Glide.with(view.getContext()).asBitmap().load(imageUrl).placeholder(R.drawable.no_image_placeholder).into(stageImageView);
            }
            else {

                String imageUrlFull = "https://" + imageUrl;
                Glide.with(view.getContext()).load(imageUrlFull).placeholder(R.drawable.no_image_placeholder).into(stageImageView);
            }

        }
        else
            Glide.with(view.getContext()).asBitmap().load("").placeholder(R.drawable.no_image_placeholder).into(stageImageView);


        return view;
    }
}
