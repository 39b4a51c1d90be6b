/*
 * Lists tag strings as rows of text inflated from item_article_tag, and gives each row its own
 * click listener. The context passed to the constructor is used for inflating, and each bind reads
 * the tags list by index.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class ArticleTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<String> tags;

    public ArticleTagAdapter(Context context, List<String> object) {

        this.context = context;
        this.tags = object;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_tag, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every bind creates a new ArticleTagClickListener from this adapter and the position at bind
     * time. It replaces the view's previous listener, so a recycled TextView never keeps an older
     * row's listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((ViewHolder) holder).tagText.setText(tags.get(position));

        ((ViewHolder) holder).tagText.setOnClickListener(new ArticleTagClickListener(ArticleTagAdapter.this, position));
    }

    /**
     * This class is static because it needs nothing from the adapter. It keeps only the tag
     * TextView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tagText;


        public ViewHolder(final View view) {
            super(view);
            tagText = view.findViewById(R.id.item_tag_detail);

        }
    }
}
