/*
 * Binds one UploadFileModal per row as an image tile and appends one extra tile for adding a
 * photo, so the grid always ends with the add tile. Taps go to the shared
 * RecyclerViewClickListener with the row's current adapter position and an action chosen from the
 * file's upload state.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * A grid of the site photos of one side, inside or outside, followed by an add tile. The listener
 * gets (view, position, action): 4 for a tap on a photo, 3000 for a photo whose upload failed (to
 * upload it again), 6 for the add tile.
 */
public class SiteSurroundingPlanImageAdapter extends RecyclerView.Adapter<SiteSurroundingPlanImageAdapter.ViewHolder> {
    /**
     * Action codes passed as the third argument of onRecyclerItemClick; the add and re-upload
     * codes come from the app-wide ClickAction values.
     */
    public static final int ACTION_OPEN = 4;
    public static final int ACTION_ADD = ClickAction.ATTACH_IMAGE;
    public static final int ACTION_REUPLOAD = ClickAction.RETRY_IMAGE;

    public final Context context;
    public final List<String> paths;
    public final RecyclerViewClickListener listener;
    public final List<?> list;
    public final List<UploadFileModal> files;

    public SiteSurroundingPlanImageAdapter(Context context, List<String> paths, RecyclerViewClickListener listener,
                                           List<?> list, List<UploadFileModal> files) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        this.list = list;
        this.files = files;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // The tile fills the cell's width and is 240 pixels high, as LayoutParams sizes are in
        // pixels; center crop fills that box whatever the photo's aspect ratio.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add tile is the row just past the last file: with 3 files, rows 0 to 2 are photos
        // and row 3 is the add tile; with no files, row 0 is the add tile.
        if (position == files.size()) {
            // A recycled holder may still have a photo load in flight and a dimmed alpha, so the
            // load is cleared and alpha reset before the add icon is drawn.
            Glide.with(context).clear(holder.image);
            holder.image.setAlpha(1f);
            holder.image.setImageResource(R.drawable.add_image_violet_vector);
            holder.image.setOnClickListener(view -> listener.onRecyclerItemClick(view, holder.getAdapterPosition(), ACTION_ADD));
            return;
        }
        UploadFileModal file = files.get(position);
        // isUploadFailed is text: null, empty or "false" in any letter case means the upload went
        // through, and any other value, such as "true", marks it failed.
        boolean failed = !TextUtils.isEmpty(file.isUploadFailed) && !"false".equalsIgnoreCase(file.isUploadFailed);
        // The uploaded URL is shown when present; before upload the local file path is loaded
        // instead.
        String source = TextUtils.isEmpty(file.uploadURL) ? file.filePath : file.uploadURL;
        Glide.with(context).load(source).placeholder(R.drawable.no_image_placeholder).into(holder.image);
        holder.image.setAlpha(failed ? 0.4f : 1f);
        // The position is read when tapped, not captured at bind time, so the listener gets the
        // row's current place after insertions or removals.
        holder.image.setOnClickListener(view -> listener.onRecyclerItemClick(view, holder.getAdapterPosition(),
                failed ? ACTION_REUPLOAD : ACTION_OPEN));
    }

    @Override
    public int getItemCount() {
        // One more than the files, for the add tile.
        return files.size() + 1;
    }
}
