/*
 * Responds to a room spinner opening and closing in a vaastu guideline row by resetting the
 * holder's edit button image; on close it also hides the holder's dropDown view.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class VaastuSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {

    public VaastuSpinnerEventsListener(final VaastuGuidelineRoomAdapter adapter,
            final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSpinnerOpened(final AppCompatSpinner spinner) {
        ImageView imageView = holder.editButton;
        // Both callbacks load the same img_edit_address drawable into editButton, using the
        // adapter's context.
        com.android.tools.r8.AppHelpers.setImageFromResource(adapter.context, R.drawable.img_edit_address, imageView);
    }

    @Override
    public void onSpinnerClosed(final AppCompatSpinner spinner) {
        // Only closing changes dropDown; opening leaves its visibility as it was.
        holder.dropDown.setVisibility(View.GONE);
        ImageView imageView = holder.editButton;
        com.android.tools.r8.AppHelpers.setImageFromResource(adapter.context, R.drawable.img_edit_address, imageView);
    }


    public final VaastuGuidelineRoomAdapter adapter;
    public final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder holder;
}
