/*
 * Builds gallery pages from ImageVideoData entries. instantiateItem inflates the image slider
 * layout, loads the entry's file name as an image URL, sets its description and adds the page, and
 * destroyItem removes it. The one-slot arrays let code that holds this adapter change a value in
 * place through a final reference, and the video view fields are plain slots that only other code
 * fills.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

/**
 * Full-screen gallery pager: one page per ImageVideoData entry, its image and description. The
 * static players slot 0 holds the one inline video player shared by every instance; the page and
 * gallery listeners pause it. The video fields are read by PlansInfoVideoPlayClickListener.
 */
public class PlansInfoGalleryCarouselAdapter extends PagerAdapter {

    /**
     * Static, so a player stored in players[0] is shared by all instances and stays referenced
     * after any single adapter is gone.
     */
    public static final SimpleExoPlayer[] players = new SimpleExoPlayer[1];

    public final Context context;
    public final List<ImageVideoData> items;

    /**
     * Start values for video playback: position 0, window C.INDEX_UNSET meaning no window chosen,
     * not started and not ready.
     */
    public final long[] seekPositions = {0};
    public final int[] seekWindows = {C.INDEX_UNSET};
    public final boolean[] hasStarted = {false};
    public final boolean[] isReady = {false};

    /**
     * Not final and null until other code assigns them; nothing in this class reads them.
     */
    public View videoContainer;
    public ImageView thumbnailView;
    public PlayerView playerView;
    public String videoUrl;

    public PlansInfoGalleryCarouselAdapter(Context context, List<ImageVideoData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.service_plan_image_slider, container, false);
        ImageView img = view.findViewById(R.id.image);
        TextView tv = view.findViewById(R.id.image_desc);
        ImageView playIcon = view.findViewById(R.id.play_iv);
        // items must be non-null here, but a null entry is allowed: it skips both blocks and
        // leaves the layout's defaults.
        ImageVideoData data = items.get(position);

        // As in the thumbnail strip, every entry with a file name is shown as an image.
        if (data != null && !TextUtils.isEmpty(data.getFileName())) {
            String url = data.getFileName().contains("http") ? data.getFileName() : "https://" + data.getFileName();
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(img);
            // The play icon is hidden only on pages that have a file name; the others keep the
            // layout's own visibility.
            playIcon.setVisibility(View.GONE);
        }
        // Without a description the text view keeps whatever the layout gives it.
        if (data != null && !TextUtils.isEmpty(data.getDescription())) {
            tv.setText(data.getDescription());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
