/*
 * Shows a list of UploadFileModal entries as image tiles in a RecyclerView. Each bind resets the
 * tile's views, then picks a layout by entry: the "PLUS" entry becomes the add tile, while the
 * others show progress, retry or delete controls by upload state. Unless the file is a PDF, they
 * also show a Glide-loaded preview from the local URI or the uploaded URL. Four click listeners
 * created on every bind forward add, delete, retry and image taps to the shared
 * RecyclerViewClickListener with a ClickAction and the bound position.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.AboutInfoCertificationImageItemBinding;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectImageAdapter extends RecyclerView.Adapter {
    /**
     * Receives every tile click through the click-listener classes; it is nullable, so it must be
     * set before any tile can be tapped.
     */
    @Nullable
    public final RecyclerViewClickListener listener;

    @Nullable
     public final RecyclerViewClickListener getListener() {
      return this. listener;
   }

    @NotNull
     public final Context context;

    /**
     * The same context the adapter uses for drawables, Glide loads and inflation.
     */
    @NotNull
     public final Context getMContext() {
      return this. context;
   }

    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it without a check.
     */
    @Nullable
     public final ArrayList<UploadFileModal> items;

    /**
     * Counts the PLUS entry as an item, so it takes a tile position like the images.
     */
    @Override
     public int getItemCount(){
      return this. items.size();
   }

    /**
     * The click listeners attached at the end capture the position at bind time, so rows need
     * rebinding after the list changes.
     */
    @Override
     public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
    // Holds the source last handed to Glide; only the non-PDF branches set it.
    String fileUrl = "";
      // Compared case-sensitively, so only an exact "PLUS" filePath makes the add tile. The size
      // limit counts the PLUS entry too: 10 entries (nine images plus PLUS) show it, and 11 hide
      // it.
      if (this.  items.get(position). filePath.equals("PLUS")) {
         // The "PLUS" entry is the add-image tile, shown only while there are at most 10 items
         if (this.  items.size() <= 10) {
            ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().addImage.setVisibility(View.VISIBLE);
                    ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().addImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.add_image_violet_vector));
         } else {
            ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().addImage.setVisibility(View.GONE);
         }

         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().deleteImage.setVisibility(View.GONE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().attachImage.setVisibility(View.GONE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().cardView.setVisibility(View.GONE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().progressBar.setVisibility(View.GONE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().retryImage.setVisibility(View.GONE);
      } else {
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().addImage.setVisibility(View.GONE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().cardView.setVisibility(View.VISIBLE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().deleteImage.setVisibility(View.GONE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().attachImage.setVisibility(View.VISIBLE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().retryImage.setVisibility(View.GONE);
         ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().attachImage.setAlpha(1.0F);

         // The reset above comes first because holders are recycled; without it, a tile could keep
         // the retry icon or the half alpha of an entry bound earlier. Any exception in this
         // block, such as one from a null fileExtension or fileUri, is printed and leaves the tile
         // with the views set so far and no new image.
         try {
            // isUploadFailed: "true" = failed, "" = still uploading, "false" = uploaded
            if ("true".equals(this.  items.get(position). isUploadFailed)) {
                  ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().progressBar.setVisibility(View.GONE);
               ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().retryImage.setVisibility(View.VISIBLE);
               ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().deleteImage.setVisibility(View.VISIBLE);
            } else if ("".equals(this.  items.get(position). isUploadFailed)) {
               ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().progressBar.setVisibility(View.VISIBLE);
                 ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().retryImage.setVisibility(View.GONE);
               ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().deleteImage.setVisibility(View.GONE);
               ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().attachImage.setAlpha(0.5F);
            } else if ("false".equals(this. items.get(position). isUploadFailed)) {
               ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().progressBar.setVisibility(View.GONE);
                 ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().retryImage.setVisibility(View.GONE);
               ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().deleteImage.setVisibility(View.VISIBLE);
            }

            // The extension match ignores case; a PDF entry gets no Glide load, only the state
            // controls set above.
            if (!StringsKt.equals(this.items.get(position).fileExtension.toUpperCase(Locale.ROOT), "PDF", true)) {
               // Prefer the local file; fall back to the uploaded URL
               if (this. items.get(position). fileUri.length() > 0 == true) {
                     fileUrl = this. items.get(position). fileUri;

                  // Glide decodes at 740 by 620 pixels, shows the small progress drawable while
                  // loading and the no-image drawable on failure, caches both the source and the
                  // resized result on disk, and center-crops into the tile.
                  com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this.context).load(fileUrl).override(740, 620)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).centerCrop();

                  request.into(((ProjectImageAdapter.ImageViewHolder)holder).getBinding().attachImage);
               } else {
                     // An empty fileUri means no local copy, so the preview comes from the URL
                     // that UiUtil.getImageUrl returns for uploadURL.
                     fileUrl = UiUtil.getImageUrl(this.items.get(position).uploadURL);

                  com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this.context).load(fileUrl).override(740, 620)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).centerCrop();

                  request.into(((ProjectImageAdapter.ImageViewHolder)holder).getBinding().attachImage);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().addImage.setOnClickListener((new AddImageClickListener(this, (ProjectImageAdapter.ImageViewHolder)holder, position)));
      ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().deleteImage.setOnClickListener((new ImageDeleteClickListener(this, (ProjectImageAdapter.ImageViewHolder)holder, position)));
      ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().retryImage.setOnClickListener((new ImageRetryClickListener(this, (ProjectImageAdapter.ImageViewHolder)holder, position)));
      ((ProjectImageAdapter.ImageViewHolder)holder).getBinding().attachImage.setOnClickListener((new AttachedImageClickListener(this, (ProjectImageAdapter.ImageViewHolder)holder, position)));
   }

    /**
     * A single view type serves both the add tile and the image tiles, since each bind decides
     * which views show. attachToRoot is false because RecyclerView adds the view itself.
     */
    @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
    LayoutInflater inflater = LayoutInflater.from(this.context);
    AboutInfoCertificationImageItemBinding imageItemBinding =DataBindingUtil.inflate(inflater,R.layout.about_info_certification_image_item, parent, false);
    return new ProjectImageAdapter.ImageViewHolder(imageItemBinding);
   }

    /**
     * Stores the given list reference, so later edits to the caller's list change what the adapter
     * shows once it is notified.
     */
    public ProjectImageAdapter(@NotNull Context context, @Nullable RecyclerViewClickListener listener, @Nullable ArrayList<UploadFileModal> items) {
      this.context = context;
      this.listener = listener;
      this.items = items;
   }

    /**
     * Keeps the data binding so onBindViewHolder reaches the tile's views without lookups; the
     * binding's root becomes itemView.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
      @NotNull
       public AboutInfoCertificationImageItemBinding binding;

      @NotNull
       public final AboutInfoCertificationImageItemBinding getBinding() {
         return this. binding;
      }

      /**
       * Changes only the field: itemView stays the root passed to the constructor.
       */
      public final void setBinding(@NotNull AboutInfoCertificationImageItemBinding binding) {
        this.binding = binding;
      }

      public ImageViewHolder(@NotNull AboutInfoCertificationImageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }
   }
}
