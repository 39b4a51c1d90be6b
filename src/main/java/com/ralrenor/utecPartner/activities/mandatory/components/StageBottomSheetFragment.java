/*
 * Bottom sheet that shows a stage's title, description and image from its arguments and reports an
 * update tap to a ResponseFromFragment. The caller must set an argument Bundle with the
 * stageTitle, stageDesc and image keys before the view is created. Glide loads the image and falls
 * back to a placeholder drawable on error.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ResponseFromFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StageBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener{

    /**
     * Stays null when the fragment is made with the no-argument constructor, which the platform
     * uses when it recreates a fragment; an update tap then only dismisses the sheet.
     */
    @Nullable
    public ResponseFromFragment responseListener;
    public TextView stageTitleView;
    public TextView stageDescView;
    public ImageView stageImageView;
    public Button updateButton;

    public StageBottomSheetFragment() {
    }

    public StageBottomSheetFragment(@Nullable ResponseFromFragment responseListener) {
        this.responseListener = responseListener;

    }

    /**
     * Only the update button is handled: it reports true to the listener, if there is one, and
     * then dismisses the sheet; clicks on any other view id do nothing.
     */
    @Override
    public void onClick(@NotNull View v) {
        final int vId = v.getId();
        if( vId == R.id.update_btn) {
            boolean onUpdated = true;
            if (responseListener != null) {
                responseListener.onFragmentResult(onUpdated);
            }
            dismiss();

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @NotNull View view = inflater.inflate(R.layout.stage_fragment_bottom_sheet, container, false);


        // requireArguments throws IllegalStateException when no Bundle was set; a missing key only
        // yields null, which setText shows as empty text.
        String stageTitle = this.requireArguments().getString("stageTitle");
        String stageDesc = this.requireArguments().getString("stageDesc");
        String image = this.requireArguments().getString("image");
        String.valueOf(this.requireArguments().getString("epicTitle"));

        stageTitleView = view.findViewById(R.id.stage_title);
        stageDescView = view.findViewById(R.id.stage_desc);
        stageImageView = view.findViewById(R.id.iimageView);
        updateButton = view.findViewById(R.id.update_btn);
        updateButton.setOnClickListener(this);
        stageTitleView.setText(stageTitle);
        stageDescView.setText(stageDesc);

        if(!TextUtils.isEmpty(image)) if(image.startsWith("http")) {
            // the load model is set directly on the request builder
            RequestBuilder builder = Glide.with(view.getContext()).asDrawable();
            builder.load(image);
            ((RequestBuilder) builder.error(R.drawable.no_image_placeholder)).into(this.stageImageView);
        } else {
            String url = "https://";
            url = url.concat(image);
            Glide.with(view.getContext()).load(url).error(R.drawable.no_image_placeholder).into(this.stageImageView);
        } else {
            RequestBuilder builder = Glide.with(view.getContext()).asDrawable();
            builder.load("");
            ((RequestBuilder) builder.error(R.drawable.no_image_placeholder)).into(this.stageImageView);
        }

        return view;
    }
}
