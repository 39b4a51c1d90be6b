/*
 * Shows style-quiz images in a RecyclerView and lets the user like or unlike each one, by
 * double-tapping the image or tapping its like button. Each toggle flips the image's selected
 * flag, swaps the like icon, moves the image between the selectedImages and skippedImages lists
 * and reports both lists to the SelectedStyleQuizListener. The images and skipped lists are the
 * caller's own objects and are changed in place, while selectedImages starts empty for each
 * adapter. Like-button taps and long presses are also forwarded to the RecyclerViewClickListener
 * with an action code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SelectedStyleQuizListener;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class StyleQuizRecyclerAdapter extends RecyclerView.Adapter {
    public ArrayList<DataStyleQuizImages> images = new ArrayList<>();
    /**
     * Liked entries, each built fresh from an image's id, path and metatags when it is liked.
     */
    public ArrayList<DataStyleQuizSelectedImages> selectedImages = new ArrayList<>();
    /**
     * Replaced in the constructor by the caller's list, so entries added or removed here are seen
     * by the caller.
     */
    public ArrayList<DataStyleQuizSelectedImages> skippedImages = new ArrayList<>();
    public SelectedStyleQuizListener selectedListener;
    public RecyclerViewClickListener clickListener;
    public Context context;
    public StyleQuizRecyclerAdapter(Context context, SelectedStyleQuizListener styleListener, ArrayList<DataStyleQuizImages>stylesDataArrayList, ArrayList<DataStyleQuizSelectedImages> stylesSkipImagesArrayList, RecyclerViewClickListener listener) {
        DataStyleQuizSelectedImages dataStyleQuizSelectedImages = new DataStyleQuizSelectedImages();
        this.selectedListener = styleListener;
        this.images = stylesDataArrayList;
        this.skippedImages = stylesSkipImagesArrayList;
        this.context = context;
        this.clickListener = listener;
    }
    @Override
    public int getItemCount() {
        // The item count follows the caller's images list.
        return images.size();
    }

    /**
     * Inflates without attaching, since RecyclerView adds the view itself. Called only from
     * onCreateViewHolder, so every item uses this one holder type.
     */
    public StylesViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.style_quiz_img_recycler, parent, false);
        return new StylesViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final StylesViewHolder stringViewHolder = (StylesViewHolder) viewHolder;
        Glide.with(context)
                .load(images.get(position).getImagePath())
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .into(stringViewHolder.styleImage);
    }

    /**
     * Wires a double-tap on the image and a tap on the like button to toggleLike, and a long press
     * on the image to the click listener.
     */
    public class StylesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public static final int defaultIndex = 0;
        public final ImageView styleImage;
        public final ImageView likeButton;

        public StylesViewHolder(@NotNull View itemView) {
            super(itemView);
            styleImage = itemView.findViewById(R.id.style_img);
            likeButton = itemView.findViewById(R.id.like_button);
            // The image's click listener is the double-tap detector, so a single tap on the image
            // triggers nothing.
            styleImage.setOnClickListener(new DoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    toggleLike();
                }
            });
            styleImage.setOnLongClickListener(this);
            likeButton.setOnClickListener(this);
        }
        /**
         * Reads the holder's current layout position and does nothing if it lies past the list
         * end. A liked image goes back to the plain icon and moves to skippedImages; an unliked
         * one gets the orange icon and moves to selectedImages. Membership is tested with
         * String.contains, so an entry counts as a match when its id contains this image's id.
         */
        public final void toggleLike() {
            int position = getLayoutPosition();
            if (images != null && images.size() > position) {
                if(images.get(position).isSelectedFlag()) {
                    likeButton.setImageResource(R.drawable.ic_styles_like);
                    images.get(position).setSelectedFlag(false);
                    DataStyleQuizSelectedImages dataStyleQuizSelectedImagesskip = new DataStyleQuizSelectedImages();
                    if (skippedImages.size() == 0) {
                        dataStyleQuizSelectedImagesskip.setUniqueId(images.get(position).getUniqueId());
                        dataStyleQuizSelectedImagesskip.setImagePath(images.get(position).getImagePath());
                        dataStyleQuizSelectedImagesskip.setMetatags(images.get(position).getMetatags());
                        skippedImages.add(dataStyleQuizSelectedImagesskip);
                    } else {
                        // The image is added once, only when no skipped entry holds its id already.
                        boolean isSkipped = false;
                        for (int i = 0; i < skippedImages.size(); i++) {
                            if (skippedImages.get(i).getUniqueId().contains(images.get(position).getUniqueId())) {
                                isSkipped = true;
                            }
                        }
                        if (!isSkipped) {
                            dataStyleQuizSelectedImagesskip.setUniqueId(images.get(position).getUniqueId());
                            dataStyleQuizSelectedImagesskip.setImagePath(images.get(position).getImagePath());
                            dataStyleQuizSelectedImagesskip.setMetatags(images.get(position).getMetatags());
                            skippedImages.add(dataStyleQuizSelectedImagesskip);
                        }
                    }
                    if (selectedImages.size() >= 0) {
                        for (int j = 0; j < selectedImages.size(); j++) {
                            if (selectedImages.get(j).getUniqueId().contains(images.get(position).getUniqueId())) {
                                // Unliking takes the image out of the liked list as well as adding
                                // it to the skipped one.
                                selectedImages.remove(j);
                            }
                        }
                    }
                    int selectedimage = selectedImages.size();
                    int skippedimage = skippedImages.size();
                    // Both lists are passed on every toggle, so the listener can read the full
                    // state after the change.
                    selectedListener.onStyleQuizImagesUpdated(selectedImages, skippedImages);
                }
                else{
                    if(!images.get(position).isSelectedFlag()) {
                        likeButton.setImageResource(R.drawable.ic_styles_like_orange);
                        DataStyleQuizSelectedImages dataStyleQuizSelectedImagesselect = new DataStyleQuizSelectedImages();
                        images.get(position).setSelectedFlag(true);
                        if (skippedImages.size() >= 0) {
                            for (int i = 0; i < skippedImages.size(); i++) {
                                if (skippedImages.get(i).getUniqueId().contains(images.get(position).getUniqueId())) {
                                    // Liking an image takes it out of the skipped list before it
                                    // is added to the liked one.
                                    skippedImages.remove(i);
                                }
                            }
                        }
                        if (selectedImages.size() == 0) {
                            dataStyleQuizSelectedImagesselect.setUniqueId(images.get(position).getUniqueId());
                            dataStyleQuizSelectedImagesselect.setImagePath(images.get(position).getImagePath());
                            dataStyleQuizSelectedImagesselect.setMetatags(images.get(position).getMetatags());
                            selectedImages.add(dataStyleQuizSelectedImagesselect);
                        } else {
                            // The image is added once, only when no selected entry holds its id
                            // already.
                            boolean isSelected = false;
                            for (int j = 0; j < selectedImages.size(); j++) {
                                if (selectedImages.get(j).getUniqueId().contains(images.get(position).getUniqueId())) {
                                    isSelected = true;
                                }
                            }
                            if (!isSelected) {
                                dataStyleQuizSelectedImagesselect.setUniqueId(images.get(position).getUniqueId());
                                dataStyleQuizSelectedImagesselect.setImagePath(images.get(position).getImagePath());
                                dataStyleQuizSelectedImagesselect.setMetatags(images.get(position).getMetatags());
                                selectedImages.add(dataStyleQuizSelectedImagesselect);
                            }
                        }

                        int selectedimage = selectedImages.size();
                        int skippedimage = skippedImages.size();

                        selectedListener.onStyleQuizImagesUpdated(selectedImages, skippedImages);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                if (v.getId() == R.id.like_button) {
                    // The listener is called before toggleLike, so it sees the item's flag as it
                    // was before the toggle. Code 333 marks the like button and -1 a tap on
                    // the image.
                    clickListener.onRecyclerItemClick(v, getLayoutPosition(), 333);
                    toggleLike();
                } else {
                    clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
                }
            }
        }
        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so Android does not also deliver a click for
            // the same press. The action code is ClickAction.LONG_PRESS.
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.LONG_PRESS);
            }
            return true;
        }
        /**
         * Fires onDoubleClick when a tap comes less than 200 ms after the previous one, timed with
         * elapsedRealtime, which wall-clock changes do not affect. The timestamp is updated on
         * every tap, so taps at 1000, 1150 and 1300 ms fire twice. The first tap does not fire, as
         * its gap from 0 is the whole time since boot.
         */
        public abstract class DoubleClickListener implements View.OnClickListener {

            // The time in which the second tap should be done in order to qualify as
            // a double click
            private static final long DEFAULT_QUALIFICATION_SPAN = 200;
            public long timestampLastClick = 0;


            public abstract void onDoubleClick();

            @Override
            public void onClick(View v) {
                if ((SystemClock.elapsedRealtime() - timestampLastClick) < DEFAULT_QUALIFICATION_SPAN) {
                    onDoubleClick();
                }
                timestampLastClick = SystemClock.elapsedRealtime();
            }
        }
    }
}
