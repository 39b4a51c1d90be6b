/*
 * Leaves the chat compose state and opens DrawModelViewActivity with the fragment's message text.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.DrawModelViewActivity;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class DrawModelClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public DrawModelClickListener(TimelineFragment timelineFragment) {
      fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        UiUtil.hideKeyboard(fragment.getActivity());
        // The input is cleared and the share options hidden before launch. The extra comes from
        // the messageText field, not from the edit text cleared here.
        fragment.chatEditText.setText("");
        fragment.shareOptionsLayout.setVisibility(View.GONE);
        fragment.startActivity(new Intent(fragment.getActivity(), DrawModelViewActivity.class).putExtra("chatMessage", fragment.messageText));
    }
}
