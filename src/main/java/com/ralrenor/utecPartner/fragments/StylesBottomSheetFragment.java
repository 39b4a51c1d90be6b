package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.R;

/**
 * Bottom sheet opened from the style quiz's hint icon: explains how to pick styles and closes with
 * its button.
 */
public class StylesBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.styles_bottom_sheet, container, false);
        Button closeButton = contentView.findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);
        return contentView;
    }
}
