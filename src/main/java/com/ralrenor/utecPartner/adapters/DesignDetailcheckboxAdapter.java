/*
 * Builds checkbox rows from the downloadlistshow layout. The holder resolves checkbox_text once
 * for each inflated row, so binding code can use it directly.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class DesignDetailcheckboxAdapter extends RecyclerView.Adapter<DesignDetailcheckboxAdapter.ViewHolder>{
    /**
     * Holds the row's CheckBox. The field is public and not final, so outside code can read it or
     * replace it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public CheckBox checkBox;
        public ViewHolder(View itemView) {
            super(itemView);
            checkBox =  itemView.findViewById(R.id.checkbox_text);
        }
    }

    @NonNull
    @Override
    public DesignDetailcheckboxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the row still gets
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloadlistshow, parent, false);
        return new DesignDetailcheckboxAdapter.ViewHolder(view);    }

    @Override
    public void onBindViewHolder(@NonNull DesignDetailcheckboxAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // No item list is held, so there is nothing to bind.
        throw new NullPointerException();
        }

    @Override
    public int getItemCount() {
        // No item list is held, so there is nothing to count.
        throw new NullPointerException();
    }

}
