/*
 * Inflates select_plan_layout_status rows and wraps each in a StatusViewHolder. The holder caches
 * a status name, a status date, a circle image and a divider image. It also registers itself as
 * the click listener for the whole row. onCreateViewHolder routes every viewType through
 * newViewHolder.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class FinanceStatusAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    public StatusViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the inflated row. The parent provides
        // layout params only.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_plan_layout_status,parent,false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        StatusViewHolder statusHolder = (StatusViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);

    }

    public class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView statusName;
        public final TextView statusDate;
        public final ImageView circleImage;
        public final ImageView dividerImage;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);

            statusName = itemView.findViewById(R.id.status_name);
            statusDate = itemView.findViewById(R.id.status_date);
            circleImage = itemView.findViewById(R.id.circle_image);
            dividerImage = itemView.findViewById(R.id.divider_image);

            // Setting a click listener makes the row clickable, so it takes taps and gives pressed
            // feedback even though onClick below does nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
