/*
 * Binds a list of service categories into RecyclerView rows. Each row shows the category name, a
 * logo that Glide loads from baseImageUrl plus the category's logo path, and one inflated chip per
 * service. A divider shows on every row except the final one. onCreateViewHolder stores the
 * parent's Context in the context field, and onBindViewHolder then uses it for Glide and for
 * inflating chips. Binding therefore relies on a holder having been created first, which is the
 * order in which RecyclerView creates and binds holders.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Service;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.ServicesOffered;
import com.ralrenor.utecPartner.databinding.PartnerServicesItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerServiceAdapter extends RecyclerView.Adapter {
    @NotNull
    public final String baseImageUrl;
    /**
     * This is null until the first onCreateViewHolder call, and after that it holds the parent
     * ViewGroup's Context.
     */
    @Nullable
    public Context context;
    /**
     * The list is held by reference. Changes made to it by the caller reach the rows only once the
     * RecyclerView is notified.
     */
    @NotNull
    public final ArrayList<ServicesOffered> servicesOffered;

    public PartnerServiceAdapter(@NotNull ArrayList<ServicesOffered> servicesOffered, @NotNull String baseImageUrl) {
        this.servicesOffered = servicesOffered;
        this.baseImageUrl = baseImageUrl;
    }

    @Override
    public int getItemCount() {
        return this.servicesOffered.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        boolean isLastItem = true;
        viewHolder.getBinding().tvServiceName.setText(this.servicesOffered.get(position).getCategoryName());
        CircleImageView circleImageView = viewHolder.getBinding().ivServiceImage;
        // The two parts are joined with no separator. For example, base "img/" plus logo "s1.png"
        // gives "img/s1.png". A null logo path is joined as the text "null".
        String logoUrl = this.baseImageUrl + this.servicesOffered.get(position).getServiceLogo();
        // Set the image model on the request directly, then apply placeholder and error drawables
        RequestBuilder requestBuilder = Glide.with(this.context).asDrawable();
        requestBuilder.load(logoUrl);
        ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(circleImageView);
        ArrayList<Service> services = this.servicesOffered.get(position).getServices();
        ViewGroup chipGroup = viewHolder.getBinding().cgServiceList;
        // Holders are recycled, so a reused row still carries the chips of the category it showed
        // before. Without this clear, chips would pile up with each bind.
        chipGroup.removeAllViews();
        for (Service service : services) {
            // The chip is inflated without a parent, so its root's layout_ attributes are dropped,
            // and addView gives it the group's default layout params. An empty services list
            // leaves the group empty.
            View chipView = LayoutInflater.from(this.context).inflate(R.layout.profile_service_offered_chip, (ViewGroup) null, false);
            ((TextView) chipView.findViewById(R.id.selected_tab)).setText(service.getService());
            chipGroup.addView(chipView);
        }
        // Only position size - 1 counts as the last item. Any other row shows its divider.
        if (position != this.servicesOffered.size() - 1) {
            isLastItem = false;
        }
        // Both branches set the visibility because holders are recycled. A row that was once last
        // would otherwise keep GONE after being reused for another position.
        if (isLastItem) {
            // View.GONE, so the divider takes no space on the last row.
            viewHolder.getBinding().lineOne.setVisibility(View.GONE);
        } else {
            viewHolder.getBinding().lineOne.setVisibility(View.VISIBLE);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Context parentContext = viewGroup.getContext();
        // The Context is stored for onBindViewHolder, which receives no parent view to read it
        // from.
        this.context = parentContext;
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        // attachToParent is false because RecyclerView adds the row itself. Passing the parent
        // still lets the row root's layout params resolve.
        PartnerServicesItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.partner_services_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches the row's views through binding
     * fields.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final PartnerServicesItemBinding binding;

        public ViewHolder(@NotNull PartnerServicesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final PartnerServicesItemBinding getBinding() {
            return this.binding;
        }
    }
}
