/*
 * Lists the services on offer. Each row has a title, a description, a Glide-loaded image, an
 * expand arrow and a CheckBox that mirrors the item's service flag. Holder-level taps on the whole
 * item or on the check_status_linear area go to the RecyclerViewClickListener with the layout
 * position and a code: 701 for the check area, -1 otherwise. Each bind also attaches three
 * listeners built per row: ProgrammingExpandClickListener on the arrow with the holder,
 * OnSiteServiceRowClickListener on the CheckBox with this adapter and holder, and
 * OnSiteServiceClickListener on the parent row with the adapter, the item and the holder. The list
 * is held by reference, so flag changes made on its items show up when rows are rebound.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.OnSiteListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;

import java.util.List;

public class OnSiteServiceListAdapter extends RecyclerView.Adapter {
    public final List<ConstructionAdvisoryServiceAvailableInfo> serviceList;
    public final RecyclerViewClickListener listener;
    public final Context context;
    public OnSiteListener onSiteListener;

    public OnSiteServiceListAdapter(List<ConstructionAdvisoryServiceAvailableInfo> serviceListInfo, RecyclerViewClickListener listener, Context context, OnSiteListener onSiteListener) {
        this.serviceList = serviceListInfo;
        this.listener = listener;
        this.context = context;
        this.onSiteListener = onSiteListener;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * Both overrides defer to RecyclerView.Adapter, so ids are NO_ID and every row has view type
     * 0.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View homeCategoryHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_onsite_services, parent, false);
        return new programmingViewHolder(homeCategoryHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder h = (programmingViewHolder) holder;
        ConstructionAdvisoryServiceAvailableInfo info = serviceList.get(position);
        if (info != null) {
            {
                // The image is requested only when the service has a name; the description is set
                // independently.
                if (info.getServiceName() != null) {
                    h.title.setText(info.getServiceName());
                    String message = info.getServiceImage();
                    // The raw RequestBuilder loses its generic type, so each chained option is
                    // cast back before into(). The small progress drawable shows while loading and
                    // no_image_placeholder shows on failure. DiskCacheStrategy.ALL keeps both the
                    // fetched data and the decoded result on disk.
                    RequestBuilder request = Glide.with(context).asDrawable();
                    // Sets the image address as the request's model
                    request.load(message);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request
                            .placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.no_image_placeholder))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(h.serviceImage);
                }
                if (info.getServiceDescription() != null) {
                    h.description.setText(info.getServiceDescription());
                }
                // The arrow is reset on every bind so a recycled row does not keep another row's
                // arrow icon.
                h.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_orange);
                h.dropDownArrow.setOnClickListener(new ProgrammingExpandClickListener(h));
                h.checkStatusImage.setOnClickListener(new OnSiteServiceRowClickListener(this, h));
                h.parentRow.setOnClickListener(new OnSiteServiceClickListener( this, info, h));
                String serviceLog = "Service => " + info.getServiceName() + ",  " + "Flag => " +
                        info.getServiceFlag();
                // The CheckBox is set from the flag on every bind. Its handler is a click
                // listener, not a checked-change listener, so setChecked here does not trigger
                // OnSiteServiceRowClickListener.
                if (info.getServiceFlag()) {
                    info.setServiceFlag(true);
                    h.checkStatusImage.setChecked(true);
                } else {
                    info.setServiceFlag(false);
                    h.checkStatusImage.setChecked(false);
                }
            }

        }
    }

    public class programmingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView title;
        public final TextView description;
        public final ImageView serviceImage;
        public final CheckBox checkStatusImage;
        public final ImageView dropDownArrow;
        public final LinearLayout checkStatusLinear;
        public final LinearLayout parentRow;

        public programmingViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_tv);
            description = itemView.findViewById(R.id.description_tv);
            serviceImage = itemView.findViewById(R.id.service_image);
            checkStatusImage = itemView.findViewById(R.id.check_status_img);
            dropDownArrow = itemView.findViewById(R.id.drop_down_arrow);
            checkStatusLinear = itemView.findViewById(R.id.check_status_linear);
            parentRow = itemView.findViewById(R.id.parent_row);
            itemView.setOnClickListener(this);
            checkStatusLinear.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (listener != null) {

                int detailOrLogin = -1;
                // Only the check_status_linear area gets 701; the itemView and any other view
                // reaching this handler get -1.
                if (view.getId() == R.id.check_status_linear) {
                    detailOrLogin = 701;
                }
                listener.onRecyclerItemClick(view, getLayoutPosition(), detailOrLogin);
            }
        }
    }
}
