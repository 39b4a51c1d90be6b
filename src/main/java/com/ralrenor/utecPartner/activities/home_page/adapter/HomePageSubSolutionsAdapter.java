package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageSolutionServices;
import com.ralrenor.utecPartner.databinding.HomePageSubSolutionsItemBinding;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class HomePageSubSolutionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final Context context;
    @NotNull
    public final List<HomePageSolutionServices> services;
    @NotNull
    public final String s3BaseUrl;
    /**
     * Set by the parent adapter and true only for the category row that the parent highlights.
     */
    public final boolean changeColor;
    @NotNull
    public Handler handler;

    public HomePageSubSolutionsAdapter(@NotNull Context context, @NotNull List<HomePageSolutionServices> services, @NotNull String s3BaseUrl, boolean changeColor) {
        this.context = context;
        this.services = services;
        this.s3BaseUrl = s3BaseUrl;
        this.changeColor = changeColor;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final boolean getChangeColor() {
        return this.changeColor;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    @NotNull
    public final String getS3BaseUrl() {
        return this.s3BaseUrl;
    }

    @NotNull
    public final List<HomePageSolutionServices> getServices() {
        return this.services;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewServiceHold viewServiceHold = (ViewServiceHold) viewHolder;
        // For example, for a highlighted category with 6 services, all 6 cells flash; each bind
        // posts its own reset task on a Handler tied to the calling thread's Looper.
        if (this.changeColor) {
            viewServiceHold.getBinding().G.setBackgroundColor(this.context.getResources().getColor(R.color.solution_highlight));
            Handler handler = new Handler();
            handler.postDelayed(new HomePageSubSolutionsAdapter$onBindViewHolder$1(viewServiceHold, this, handler), 2000L);
        } else {
            viewServiceHold.getBinding().G.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
        // When g returns true for the SKU type and "Bundle", H and F are shown and C gets the
        // bundle background. Otherwise H and F are gone and C gets the basic background. Both
        // branches set all three, so a recycled cell never keeps the other style.
        if (StringsKt.equals(this.services.get(position).getSku_type(), "Bundle", true)) {
            viewServiceHold.getBinding().H.setVisibility(View.VISIBLE);
            viewServiceHold.getBinding().F.setVisibility(View.VISIBLE);
            viewServiceHold.getBinding().C.setBackgroundColor(ContextCompat.getColor(this.context, R.color.solution_bundle_bg));
        } else {
            viewServiceHold.getBinding().H.setVisibility(View.GONE);
            viewServiceHold.getBinding().F.setVisibility(View.GONE);
            viewServiceHold.getBinding().C.setBackgroundColor(ContextCompat.getColor(this.context, R.color.solution_basic_bg));
        }
        viewServiceHold.getBinding().I.setText(this.services.get(position).getService_translated_name());
        // The URL is plain string concatenation with no separator added, so the slash between the
        // base and the icon path must already be in one of the two strings.
        Glide.with(this.context).load(this.s3BaseUrl + this.services.get(position).getService_icon()).into(viewServiceHold.getBinding().E);
        // The listener is built with this adapter and the position as it was at bind time.
        viewServiceHold.getBinding().D.setOnClickListener(new ServiceItemClickListener(this, position));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Uses the adapter's context; attachToRoot is false because RecyclerView attaches the cell
        // view.
        HomePageSubSolutionsItemBinding homePageSubSolutionsItemBinding = (HomePageSubSolutionsItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.home_page_sub_solutions_item, viewGroup, false, null);
        return new ViewServiceHold(homePageSubSolutionsItemBinding);
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Holds one service cell's binding; the bind code and the delayed reset task reach the cell's
     * views through getBinding.
     */
    public static final class ViewServiceHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageSubSolutionsItemBinding binding;

        public ViewServiceHold(@NotNull HomePageSubSolutionsItemBinding homePageSubSolutionsItemBinding) {
            super(homePageSubSolutionsItemBinding.getRoot());
            this.binding = homePageSubSolutionsItemBinding;
        }

        @NotNull
        public final HomePageSubSolutionsItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageSubSolutionsItemBinding homePageSubSolutionsItemBinding) {
            this.binding = homePageSubSolutionsItemBinding;
        }
    }
}
