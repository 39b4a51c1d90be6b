/*
 * Fills rows of the shared vaasturoomrow layout with one VaastuScoreRoomWiseList each, showing a
 * room label and its score in a single text view. Taps are handled by a VaastuScoreClickListener
 * built from this adapter and the bound position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.VaastuScoreRoomWiseList;

import java.util.List;

/**
 * One row a room with its Vaastu score; a tap opens the room's details (VaastuScoreClickListener).
 */
public class VaastuScoreAdapter extends RecyclerView.Adapter<VaastuScoreAdapter.ScoreViewHolder> {
    public final Context context;
    public final List<VaastuScoreRoomWiseList> scores;

    public VaastuScoreAdapter(Context context, List<VaastuScoreRoomWiseList> scores) {
        this.context = context;
        this.scores = scores;
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreViewHolder(LayoutInflater.from(context).inflate(R.layout.vaasturoomrow, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        VaastuScoreRoomWiseList score = scores.get(position);
        // The translated room name is used when present; otherwise the raw room value is shown.
        String room = score.getRoomTranslation() != null ? score.getRoomTranslation() : score.getRoom();
        // Two spaces separate name and score, for example "Kitchen  8". With no score, only the
        // name appears.
        holder.roomText.setText(score.getScore() != null ? room + "  " + score.getScore() : room);
        // The position is fixed when the row is bound, so the listener uses the index from this
        // row's latest bind.
        holder.itemView.setOnClickListener(new VaastuScoreClickListener(this, position));
    }

    public static class ScoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView roomText;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            roomText = itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
