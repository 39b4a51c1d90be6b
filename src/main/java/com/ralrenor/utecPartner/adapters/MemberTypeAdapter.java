/*
 * Shows one text row per role string from the list given to the constructor.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class MemberTypeAdapter extends RecyclerView.Adapter {

    public final List<String> roles;
    public final Context context;

    public MemberTypeAdapter(Context context, List<String> roles) {
        this.context = context;
        this.roles = roles;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return this.roles.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.member_type_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The role string is shown exactly as stored, with no fallback for null or empty text.
        viewHolder.roleText.setText(roles.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView roleText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.roleText = itemView.findViewById(R.id.txt_role);
        }
    }
}
