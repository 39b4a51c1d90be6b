/*
 * Adapter for service-request rows inflated from row_service_request_home, each holder looking up
 * icon, name, status and date views. Every position gets its own view type. The adapter holds no
 * data, and the row click handler does nothing.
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

public class ServiceRequestHomeAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row a separate type, so RecyclerView
        // does not reuse one position's holder for another. onCreateViewHolder ignores the type
        // and inflates the same layout each time.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        throw new NullPointerException();
    }

    public RecyclerViewHolder createHolder(ViewGroup parent) {
        RecyclerViewHolder holder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_request_home, parent, false);

        holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * The four child views are looked up once, when the holder is created.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView icon;
        public final TextView name;
        public final TextView status;
        public final TextView dateValue;

        public RecyclerViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.service_icon);
            name = view.findViewById(R.id.service_name);
            status = view.findViewById(R.id.service_status);
            dateValue = view.findViewById(R.id.date_value);

            // The row view registers this holder as its click listener, and onClick performs no
            // action.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
