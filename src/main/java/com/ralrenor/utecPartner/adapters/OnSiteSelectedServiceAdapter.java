/*
 * Shows the chosen services as tabs, each with the service name and a close icon. The close icon
 * is hidden when flagType equals "reschedule" in any letter case and is shown otherwise. Taps on a
 * tab or on its close icon go to one RecyclerViewClickListener with the tab's layout position and
 * a code: 701 for the close icon and -1 for the rest of the tab.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;

import java.util.List;

public class OnSiteSelectedServiceAdapter extends RecyclerView.Adapter {
    public final List<ConstructionAdvisoryServiceAvailableInfo> serviceList;
    public final RecyclerViewClickListener listener;
    public String flagType;

    public OnSiteSelectedServiceAdapter(List<ConstructionAdvisoryServiceAvailableInfo> serviceListInfo, RecyclerViewClickListener listener, Context context, String flagType) {
        this.serviceList = serviceListInfo;
        this.listener = listener;
        this.flagType=flagType;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View homeCategoryHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_on_site_selected_tabs, parent, false);
        return new programmingViewHolder(homeCategoryHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder h = (programmingViewHolder) holder;
        ConstructionAdvisoryServiceAvailableInfo info = serviceList.get(position);
        // A null entry or a null name sets nothing, so a recycled tab keeps whatever text it last
        // showed.
        if (info != null) {
            if (info.getServiceName() != null)
                h.selectedTab.setText(info.getServiceName());
            // Both branches set the visibility explicitly, so a recycled tab never keeps the
            // previous row's state. The null check guards equalsIgnoreCase.
            if (flagType!=null && flagType.equalsIgnoreCase("reschedule")){
                h.closeTab.setVisibility(View.GONE);
            }else {
                h.closeTab.setVisibility(View.VISIBLE);
            }

        }
    }


    public class programmingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView selectedTab;
        public final ImageView closeTab;

        public programmingViewHolder(View itemView) {
            super(itemView);
            selectedTab = itemView.findViewById(R.id.selected_tab);
            closeTab = itemView.findViewById(R.id.close_tab);
            itemView.setOnClickListener(this);
            closeTab.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (listener != null) {

                // Example: tapping the close icon of the second tab sends position 1 with code
                // 701, and tapping the tab body sends 1 with -1.
                int detailOrLogin = -1;
                if (view.getId() == R.id.close_tab) {
                    detailOrLogin = 701;
                }
                // getLayoutPosition is read at click time, so it reflects the latest layout rather
                // than the position at bind.
                listener.onRecyclerItemClick(view, getLayoutPosition(), detailOrLogin);
            }
        }
    }
}
