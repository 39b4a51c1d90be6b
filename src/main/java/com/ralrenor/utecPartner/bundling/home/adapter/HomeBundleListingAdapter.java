/*
 * RecyclerView adapter that shows each HomePageCategoryList in bundles as a tile with its
 * translated name and an icon. onCreateViewHolder inflates the tile through data binding,
 * onBindViewHolder fills it and attaches a BundleClickListener for that row, and clicks end at
 * itemClickListener, which the constructor points at the fragment. The adapter keeps the caller's
 * list rather than a copy, so the item count and each bind read whatever that list holds at the
 * time.
 */
package com.ralrenor.utecPartner.bundling.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.fragment.DashboardFragment;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageCategoryList;
import com.ralrenor.utecPartner.databinding.HomePageServiceTileBinding;

import java.util.ArrayList;

public class HomeBundleListingAdapter extends RecyclerView.Adapter {

    public OnBundleItemClickListener itemClickListener;
    public final DashboardFragment fragment;
    public final ArrayList<HomePageCategoryList> bundles;
    public String baseImageUrl;
    public HomeBundleListingAdapter(DashboardFragment context, ArrayList<HomePageCategoryList> bundleModel, String baseImageUrl) {

        fragment = context;
        bundles = bundleModel;
        this.baseImageUrl = baseImageUrl;
        // Compiles only because DashboardFragment implements OnBundleItemClickListener; the same
        // fragment is also the lifecycle owner passed to Glide.
        itemClickListener = context;
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        HomePageServiceTileBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.home_page_service_tile, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        HomeBundleListingAdapter.ViewHolder viewHolder = (HomeBundleListingAdapter.ViewHolder) holder;
        HomePageCategoryList model = bundles.get(position);

        viewHolder.binding.serviceName.setText(model.getService_category_translated_name());
        // The URL is plain concatenation: a base of "img/" and an icon of "a.png" load
        // "img/a.png", and a null icon gives "img/null". The placeholder shows while loading and
        // the error drawable shows on failure.
        Glide.with(fragment).load(baseImageUrl + model.getService_category_icons()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.serviceIcon);

        // A new listener is made on each bind and captures this model and this position.
        viewHolder.binding.serviceTile.setOnClickListener(new BundleClickListener(this, model, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    public interface OnBundleItemClickListener {

        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final HomePageServiceTileBinding binding;

        public ViewHolder(HomePageServiceTileBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
