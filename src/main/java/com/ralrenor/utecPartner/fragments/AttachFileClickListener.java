package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.utils.UiUtil;

/**
 * The attach button opens the share options (camera, gallery, drawing, audio), or closes them when
 * they are open.
 */
public final class AttachFileClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public AttachFileClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UiUtil.hideKeyboard(this.fragment.getActivity());
        boolean open = this.fragment.shareOptionsLayout.getVisibility() == View.VISIBLE;
        this.fragment.shareOptionsLayout.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
