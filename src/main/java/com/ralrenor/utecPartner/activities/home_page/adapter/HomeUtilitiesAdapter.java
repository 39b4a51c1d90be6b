/*
 * Binds UtilitiesModelClass entries into home page utility tiles, with one
 * HomePageUtilitiesItemBinding per row held in ImageViewHold. onCreateViewHolder records the
 * parent's Context, which onBindViewHolder passes to Glide, so creation must come before binding.
 * Each bind sets the background, image, translated name and description. It then attaches a
 * UtilityNameClickListener that sends the entry's service name to onUtilityClick.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.models_helper.UtilitiesModelClass;
import com.ralrenor.utecPartner.databinding.HomePageUtilitiesItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Raw RecyclerView.Adapter type, so onBindViewHolder has to cast the holder itself.
 */
public final class HomeUtilitiesAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    @NotNull
    public Handler handler;
    @NotNull
    public final Function1<String, Unit> onUtilityClick;
    @NotNull
    public ArrayList<UtilitiesModelClass> utilitiesData;

    public HomeUtilitiesAdapter(@NotNull ArrayList<UtilitiesModelClass> utilitiesData, @NotNull Function1<? super String, Unit> onUtilityClick) {
        this.utilitiesData = utilitiesData;
        // The cast holds because a function that accepts any supertype of String also accepts a
        // String.
        this.onUtilityClick = (Function1<String, Unit>) onUtilityClick;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static final class ImageViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageUtilitiesItemBinding binding;

        public ImageViewHold(@NotNull HomePageUtilitiesItemBinding homePageUtilitiesItemBinding) {
            super(homePageUtilitiesItemBinding.getRoot());
            this.binding = homePageUtilitiesItemBinding;
        }

        @NotNull
        public final HomePageUtilitiesItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageUtilitiesItemBinding homePageUtilitiesItemBinding) {
            this.binding = homePageUtilitiesItemBinding;
        }
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getItemCount() {
        return this.utilitiesData.size();
    }

    @NotNull
    public final ArrayList<UtilitiesModelClass> getUtilitiesData() {
        return this.utilitiesData;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast; it holds because onCreateViewHolder only returns ImageViewHold.
        ImageViewHold imageViewHold = (ImageViewHold) holder;
        imageViewHold.getBinding().serviceBackground.setBackground(this.utilitiesData.get(position).getServiceBackgroundImage());
        // Glide caches both source and decoded images on disk, shows the progress animation while
        // loading and shows the no-image drawable on failure.
        RequestBuilder<?> requestBuilder = Glide.with(this.context).load(this.utilitiesData.get(position).getServiceImage()).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder);
        requestBuilder.into(imageViewHold.getBinding().ivServiceImage);
        // The tile shows the translated name, while the click listener passes getServiceName, a
        // different field from the one displayed.
        imageViewHold.getBinding().tvServiceName.setText(this.utilitiesData.get(position).getServiceTranslatedName());
        imageViewHold.getBinding().tvServiceDescription.setText(this.utilitiesData.get(position).getServiceDescription());
        // The listener keeps only the index and reads utilitiesData when tapped, so it sees
        // whatever list is current at that moment.
        imageViewHold.getBinding().getRoot().setOnClickListener(new UtilityNameClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        HomePageUtilitiesItemBinding inflate = HomePageUtilitiesItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ImageViewHold(inflate);
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Replaces the list reference; getItemCount, later binds and the click listeners all read the
     * new list from then on.
     */
    public final void setUtilitiesData(@NotNull ArrayList<UtilitiesModelClass> utilitiesData) {
        this.utilitiesData = utilitiesData;
    }
}
