/*
 * Turns each section object into a row in three steps that must agree: getItemViewType maps the
 * object's class to a type id, onCreateViewHolder makes the holder for that id, and
 * onBindViewHolder picks the binding code by the holder's class and casts the section to match.
 * Banners, how-to, advantages, FAQs and disclaimer use holders from the components package; the
 * heading uses InfoViewHolder; included services, sample outputs and packages share
 * ListSectionHolder, which gets a new inner adapter on every bind. Only the included-services and
 * package lists receive listener.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.RecommendedPackage;
import com.ralrenor.utecPartner.activities.landing_pages.components.AboutRasingSrHolder;
import com.ralrenor.utecPartner.activities.landing_pages.components.AdvantagesViewHolder;
import com.ralrenor.utecPartner.activities.landing_pages.components.BannerViewHolder;
import com.ralrenor.utecPartner.activities.landing_pages.components.DisClaimerViewHolder;
import com.ralrenor.utecPartner.activities.landing_pages.components.FaqsViewHolder;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AdvantageData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.BannerData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.DisclaimerData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.FaqData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.IncludedServicesData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.RecommendedPackageData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.SampleDeliveryData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.ServiceInfoData;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.List;

/**
 * The sections of LandingActivity's page, one row each, picked by the class of the section's data:
 * heading, banners, how-to, advantages, included services, sample outputs, recommended packages,
 * FAQs and disclaimer. Taps on included services (type 10) and packages (type 11) go to listener.
 */
public final class LandingPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids, only required to differ from one another; they are not the 10 and 11 sent to
     * the listener.
     */
    public static final int TYPE_INFO = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_ABOUT = 2;
    public static final int TYPE_ADVANTAGES = 3;
    public static final int TYPE_INCLUDED = 4;
    public static final int TYPE_SAMPLES = 5;
    public static final int TYPE_PACKAGES = 6;
    public static final int TYPE_FAQS = 7;
    public static final int TYPE_DISCLAIMER = 8;

    /**
     * Mixed section objects in page order, as built by LandingActivity.buildSections, held without
     * copying.
     */
    public final List<Object> sections;
    public final Context context;
    public final ClickListener listener;

    public LandingPageAdapter(List<Object> sections, Context context, ClickListener listener) {
        this.sections = sections;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any class not listed, ServiceInfoData included, falls through to TYPE_INFO, and the bind
        // then casts it to ServiceInfoData, so the list may hold only the nine section classes.
        Object section = this.sections.get(position);
        if (section instanceof BannerData) return TYPE_BANNER;
        if (section instanceof AboutRaisingData) return TYPE_ABOUT;
        if (section instanceof AdvantageData) return TYPE_ADVANTAGES;
        if (section instanceof IncludedServicesData) return TYPE_INCLUDED;
        if (section instanceof SampleDeliveryData) return TYPE_SAMPLES;
        if (section instanceof RecommendedPackageData) return TYPE_PACKAGES;
        if (section instanceof FaqData) return TYPE_FAQS;
        if (section instanceof DisclaimerData) return TYPE_DISCLAIMER;
        return TYPE_INFO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerViewHolder(DataBindingUtil.inflate(inflater, R.layout.banner_layout, parent, false), this.context);
            case TYPE_ABOUT:
                return new AboutRasingSrHolder(DataBindingUtil.inflate(inflater, R.layout.item_howto, parent, false), this.context);
            case TYPE_ADVANTAGES:
                return new AdvantagesViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_advantages_list, parent, false), this.context);
            case TYPE_FAQS:
                return new FaqsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_faqs_list, parent, false), this.context);
            case TYPE_DISCLAIMER:
                return new DisClaimerViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_disclaimer, parent, false), this.context);
            case TYPE_INFO:
                return new InfoViewHolder(inflater.inflate(R.layout.item_info, parent, false));
            // TYPE_INCLUDED, TYPE_SAMPLES and TYPE_PACKAGES all land here and share one holder
            // built in code; the bind tells them apart by the section's class.
            default:
                return new ListSectionHolder(this.context);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object section = this.sections.get(position);
        // RecyclerView reuses a holder only for rows of the same type, so a holder class meets the
        // section class it was made for.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).setDataToBanner((BannerData) section);
        } else if (holder instanceof AboutRasingSrHolder) {
            ((AboutRasingSrHolder) holder).setDataToView((AboutRaisingData) section);
            ((AboutRasingSrHolder) holder).setDataToBanner((AboutRaisingData) section);
        } else if (holder instanceof AdvantagesViewHolder) {
            ((AdvantagesViewHolder) holder).setDataToView((AdvantageData) section);
        } else if (holder instanceof FaqsViewHolder) {
            ((FaqsViewHolder) holder).setDataToView((FaqData) section);
        } else if (holder instanceof DisClaimerViewHolder) {
            ((DisClaimerViewHolder) holder).setDataToView((DisclaimerData) section);
        } else if (holder instanceof InfoViewHolder) {
            // The service info's own title wins; when it is null or empty the service name is
            // used, e.g. title "" and name "Audit" show "Audit".
            ServiceInfoData info = (ServiceInfoData) section;
            ((InfoViewHolder) holder).title.setText(TextUtils.isEmpty(info.getServiceInfo().getTitle()) ? info.getServiceName() : info.getServiceInfo().getTitle());
            ((InfoViewHolder) holder).description.setText(info.getServiceInfo().getDescription());
        } else {
            // Only the three list types reach this branch, so the cast holds.
            ListSectionHolder listHolder = (ListSectionHolder) holder;
            if (section instanceof IncludedServicesData) {
                IncludedServicesData data = (IncludedServicesData) section;
                listHolder.title.setText(data.getTitle());
                // A fresh WhatIncludeAdapter on every bind, with the section's base URL and this
                // adapter's listener passed through.
                listHolder.list.setAdapter(new WhatIncludeAdapter(data.getIncludedServicesList(), data.getBaseurl(), this.context, this.listener));
            } else if (section instanceof SampleDeliveryData) {
                SampleDeliveryData data = (SampleDeliveryData) section;
                listHolder.title.setText(data.getTitle());
                // No listener is passed to the sample outputs' adapter.
                listHolder.list.setAdapter(new SampleDeliveryAdapter(data.getSampleDeliveryList(), data.getBaseImageUrl(), this.context));
            } else {
                // Recommended packages are the only other class mapped to a list holder.
                RecommendedPackageData data = (RecommendedPackageData) section;
                listHolder.title.setText(data.getTitle());
                listHolder.list.setAdapter(new PackageAdapter(data.getRecommendedPackageList(), data.getBaseUrl(), this.context, this.listener));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per present section.
        return this.sections.size();
    }

    /** The page's heading: the service's title and description. */
    public static final class InfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views with ids title and description in item_info.
         */
        public final TextView title;
        public final TextView description;

        public InfoViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.description = itemView.findViewById(R.id.description);
        }
    }

    /** A titled horizontal list, built in code: included services, sample outputs or packages. */
    public static final class ListSectionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final RecyclerView list;

        /**
         * Builds the row in code: a vertical LinearLayout with the title above a list.
         */
        public ListSectionHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) this.itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams because this layout is the row's root: full width, as tall
            // as its content.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.title = new TextView(context);
            this.list = new RecyclerView(context);
            // The inner list scrolls sideways; each bind gives it a new adapter but this layout
            // manager stays.
            this.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            layout.addView(this.title);
            layout.addView(this.list);
        }
    }

    /**
     * Cards of the recommended packages, drawn like the included services' cards. A tap reaches the
     * listener with type 11.
     */
    public static final class PackageAdapter extends RecyclerView.Adapter<WhatIncludeAdapter.ViewHolder> {
        public final List<RecommendedPackage> packages;
        public final String baseUrl;
        public final Context context;
        public final ClickListener listener;

        public PackageAdapter(List<RecommendedPackage> packages, String baseUrl, Context context, ClickListener listener) {
            this.packages = packages;
            this.baseUrl = baseUrl;
            this.context = context;
            this.listener = listener;
        }

        @NonNull
        @Override
        public WhatIncludeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The card layout and holder come from the included services' adapter, so a change to
            // item_what_is_included changes both lists.
            return new WhatIncludeAdapter.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_what_is_included, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WhatIncludeAdapter.ViewHolder holder, int position) {
            RecommendedPackage recommended = this.packages.get(position);
            // The translated name wins; null or empty falls back to packageName, e.g. translated
            // "" and name "Basic" show "Basic".
            String name = recommended.getTranslatedPackageName();
            holder.serviceName.setText(TextUtils.isEmpty(name) ? recommended.getPackageName() : name);
            // The icon URL is base, "/" and packageIcon, e.g. "img" and "p.png" give "img/p.png".
            Glide.with(this.context).load(this.baseUrl + "/" + recommended.getPackageIcon())
                    .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.serviceIcon);
            // Only the card reacts; the position is read at tap time and indexes packages as they
            // now stand.
            holder.cardView.setOnClickListener(view -> this.listener.onItemClick(view, holder.getBindingAdapterPosition(), 11));
        }

        @Override
        public int getItemCount() {
            // One card per package.
            return this.packages.size();
        }
    }
}
