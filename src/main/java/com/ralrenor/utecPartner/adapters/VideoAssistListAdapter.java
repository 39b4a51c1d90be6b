/*
 * Shows a vertical list of playlists, each row holding the playlist name and its own horizontal
 * RecyclerView of video cards driven by a VideoAssistAdapter. Binding a row builds a new inner
 * adapter from that playlist's videos. A tap on the row goes to the listener as ROW_CLICKED, and a
 * tap on the heading goes to a VideoAssistClickListener built with this adapter and the position.
 * setList appends more playlists and redraws.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.models.VideoAssistList;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public class VideoAssistListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * The same list object the caller passed in; setList adds to it, so the caller's list grows as
     * well.
     */
    public final List<VideoAssistList> playlists;

    public VideoAssistListAdapter(List<VideoAssistList> videoAssistLists, RecyclerViewClickListener listener, Context context) {
        this.playlists = videoAssistLists;
        this.listener = listener;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public VerticalRecyclerViewHolder createVerticalViewHolder(ViewGroup parent) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_assists, parent, false);
        return new VerticalRecyclerViewHolder(layoutView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVerticalViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final VerticalRecyclerViewHolder verticalRecyclerViewHolder = (VerticalRecyclerViewHolder) holder;
        VideoAssistList currentList = playlists.get(position);

        if (currentList != null) {


            // A null name leaves the heading text as the recycled holder last showed it.
            if (currentList.getPlaylistName() != null) {
                verticalRecyclerViewHolder.categoryView.setText(currentList.getPlaylistName());
            }

            // The cast requires getVideos to return an ArrayList, since VideoAssistAdapter's
            // constructor takes one; any other List type throws ClassCastException here.
            ArrayList<VideoAssistData> videoAssistLists = (ArrayList<VideoAssistData>) playlists.get(position).getVideos();
            VideoAssistAdapter videoAssistAdapter = new VideoAssistAdapter(context, videoAssistLists);

            // Each bind sets a new horizontal layout manager and inner adapter, so a recycled row
            // starts its strip again for the new playlist. Nested scrolling is switched off for
            // the inner list.
            verticalRecyclerViewHolder.videosRecycler.setHasFixedSize(true);
            verticalRecyclerViewHolder.videosRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            verticalRecyclerViewHolder.videosRecycler.setAdapter(videoAssistAdapter);
            verticalRecyclerViewHolder.videosRecycler.setNestedScrollingEnabled(false);
            verticalRecyclerViewHolder.headingLayout.setOnClickListener(new VideoAssistClickListener(this,position));
        }
    }

    /**
     * Appends rather than replaces, then rebinds every row; passing the same playlists twice shows
     * them twice.
     */
    public void setList(ArrayList<VideoAssistList> videoAssistLists) {
        this.playlists.addAll(videoAssistLists);
        notifyDataSetChanged();
    }

    public class VerticalRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RecyclerView videosRecycler;
        public final TextView categoryView;
        public final RelativeLayout headingLayout;


        public VerticalRecyclerViewHolder(View itemView) {
            super(itemView);
            headingLayout = itemView.findViewById(R.id.heading);
            categoryView = itemView.findViewById(R.id.category_tv);
            RelativeLayout detailLayout = itemView.findViewById(R.id.see_more_detail_layout);
            videosRecycler = itemView.findViewById(R.id.recyclerView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }

}
