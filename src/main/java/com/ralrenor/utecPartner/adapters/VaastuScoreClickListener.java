/*
 * Opens the room details screen for a tapped vaastu score row, passing the room name and its
 * translated name.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VaastuRoomDetailsActivity;

public final class VaastuScoreClickListener implements View.OnClickListener {
    public final VaastuScoreAdapter adapter;
    public final int position;

    public VaastuScoreClickListener(VaastuScoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, VaastuRoomDetailsActivity.class);
        // Both extras come from the same scores entry, looked up at click time by the position
        // given at construction.
        intent.putExtra("roomName", adapter.scores.get(position).getRoom());
        intent.putExtra("room_name_translated", adapter.scores.get(position).getRoomTranslation());
        adapter.context.startActivity(intent);
    }
}
