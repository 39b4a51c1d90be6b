package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.utils.UiUtil;

/**
 * A tap on the timeline itself closes the keyboard and the share options.
 */
public final class TimelineContentClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public TimelineContentClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UiUtil.hideKeyboard(this.fragment.getActivity());
        this.fragment.shareOptionsLayout.setVisibility(View.GONE);
    }
}
