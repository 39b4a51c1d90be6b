/*
 * Lists value-added services, each row with a name, an optional paid label, a description that the
 * arrow expands and collapses, and a selection checkbox. Row and arrow taps go through the
 * holder's onClick to the RecyclerViewClickListener with the layout position and an action id.
 * Checkbox taps go to a ServiceSelectionClickListener made at each bind with this adapter and the
 * position. Checked state comes from backupServices when that list is non-empty and from services
 * otherwise, matched by position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class SelectValueServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //------------------------------------------------------------------------------------------------------------------
    public final Context context;
    public final List<ServiceInfo> services;
    public final RecyclerViewClickListener clickListener;
    /**
     * When non-empty it must be at least as long as services, because binding reads it at the same
     * position; a shorter list throws IndexOutOfBoundsException.
     */
    public final List<ServiceInfo> backupServices;

    //------------------------------------------------------------------------------------------------------------------
    //--------------------------------------CONSTRUCT----------------------------------------------------------------
    public SelectValueServiceAdapter(Context context, List<ServiceInfo> serviceInfo, RecyclerViewClickListener clickListener, List<ServiceInfo> backupServices) {
        this.context = context;
        this.services = serviceInfo;
        this.clickListener = clickListener;
        this.backupServices = backupServices;
    }

    //------------------------------------------------------------------------------------------------------------------
    //--------------------------------------VIEW HOLDER----------------------------------------------------------------
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView serviceTypeText;
        public TextView paidServiceText;
        public TextView descriptionText;
        public ImageView arrowIcon;
        public CheckBox checkBox;
        public RelativeLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            checkBox = (itemView.findViewById(R.id.checkbox));
            paidServiceText = (itemView.findViewById(R.id.is_paid_service));
            arrowIcon = (itemView.findViewById(R.id.arrow));
            descriptionText = (itemView.findViewById(R.id.description));
            serviceTypeText = (itemView.findViewById(R.id.service_type_txt));
            // The row and the arrow both route to the same onClick, which tells them apart by view
            // id.
            itemView.setOnClickListener(this);
            arrowIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Default action for taps that are not on the arrow, such as on the row itself.
                int id = -1;

                // The arrow toggles the description and its icon, then reports id CLICK_DROP_DOWN.
                // Any other tap reports -1.
                switch (view.getId()) {
                    case R.id.arrow:
                        // The expanded state lives only in the views; onBindViewHolder never
                        // resets the description's visibility, so a recycled holder keeps the
                        // state it had.
                        if (descriptionText.getVisibility() == View.VISIBLE) {
                            descriptionText.setVisibility(View.GONE);
                            arrowIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_orange);
                        } else {
                            descriptionText.setVisibility(View.VISIBLE);
                            arrowIcon.setImageResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                        }
                        id = ClickAction.CLICK_DROP_DOWN;
                        break;
                }

                // getLayoutPosition gives the row's place in the current layout.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), id);
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    //-----------------------------------OVERRIDE------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        // One row per entry in services, including null entries, which bind as hidden rows.
        return services.size();
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the adapter's Context and attachToRoot false, as RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_select_services, parent, false);
        return new ViewHolder(view);
    }

    //---------------------------------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry hides the row's root layout instead of showing empty fields; a later bind
        // of a real entry makes it visible again.
        if (services != null && services.get(position) != null) {
            holder.rootLayout.setVisibility(View.VISIBLE);
            // A null name, like a null description below, leaves the current text in place.
            if (services.get(position).getName() != null)
                holder.serviceTypeText.setText(services.get(position).getName());

            // The paid label is either shown with a fixed string or hidden, so every bind resets
            // it.
            if (services.get(position).getIsPaidService()){
                holder.paidServiceText.setVisibility(View.VISIBLE);
                holder.paidServiceText.setText(context.getResources().getString(R.string.vas_paid_service));
            }
            else {
                holder.paidServiceText.setVisibility(View.GONE);
            }
            if (services.get(position).getDescription() != null){
                holder.descriptionText.setText(services.get(position).getDescription());
            }
            // For example, with backupServices holding three entries, row 1's box follows
            // backupServices at 1 and ignores the flag in services; with backupServices null or
            // empty, services at 1 decides. A null flag leaves the box as it was.
            if (backupServices != null && backupServices.size() > 0) {
                if (backupServices.get(position).getIsSelected() != null) {
                    holder.checkBox.setChecked(backupServices.get(position).getIsSelected());
                }
            } else {
                if (services.get(position).getIsSelected() != null) {
                    holder.checkBox.setChecked(services.get(position).getIsSelected());
                }
            }
        } else {
            holder.rootLayout.setVisibility(View.GONE);
        }
        // Set even for hidden null entries, so each bind replaces the listener with one holding
        // the current position.
        holder.checkBox.setOnClickListener(new ServiceSelectionClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every service uses one row layout.
        return createViewHolder(parent);
    }
    //---------------------------------------------------------------------------------------------------------------------
}
