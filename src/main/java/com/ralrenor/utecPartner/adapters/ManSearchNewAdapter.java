/*
 * Binds RecyclerView rows to the row_card_home_article layout. onCreateViewHolder delegates to
 * createViewHolder, which inflates that layout against the parent without attaching it and wraps
 * the result in a ViewHolder. onBindViewHolder casts the holder and hands the position to
 * bindItem.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class ManSearchNewAdapter extends RecyclerView.Adapter {
@Override
public int getItemCount() {
throw null;
}

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder,
final int position) {
ViewHolder h = (ViewHolder) holder;
bindItem(position);
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
int viewType) {
return createViewHolder(parent);
}

public void bindItem(int position) {
throw null;
}

public ViewHolder createViewHolder(ViewGroup parent) {
View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card_home_article, parent, false);
return new ViewHolder(root);
}

/**
 * Looks up the image, title, date, content and author views once for each inflated row, and
 * registers itself as the row's click listener. Its onClick body is empty, so a tap does nothing
 * here.
 */
public class ViewHolder extends RecyclerView.ViewHolder
implements View.OnClickListener {
private final ImageView image;
private final TextView title;
private final TextView publishedOn;
private final TextView content;
private final TextView author;
private final TextView author_type;

public ViewHolder(View itemView) {
super(itemView);
image = itemView.findViewById(R.id.image);
title = itemView.findViewById(R.id.title);
publishedOn = itemView.findViewById(R.id.published_on);
content = itemView.findViewById(R.id.content);
author = itemView.findViewById(R.id.author);
author_type = itemView.findViewById(R.id.author_type);
itemView.setOnClickListener(this);
}

@Override
public void onClick(View v) {
}
}
}
