/*
 * Shows one block of HTML content as a single row. The content string is set at construction, and
 * each bind parses it with Html.fromHtml into the mainContent TextView of
 * articles_template1_recycler.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class ArticleTemplate1Adapter extends RecyclerView.Adapter {

    /**
     * Public and not final. A new value shows only after the row is rebound.
     */
    public String content;

    public ArticleTemplate1Adapter(String data) {

        this.content = data;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even when the content is empty.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.articles_template1_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        bindArticle(((ViewHolder) holder));
    }

    public void bindArticle(ViewHolder holder) {


        // For null or empty content nothing is set, so the TextView keeps the text it was inflated
        // with.
        if (!TextUtils.isEmpty(content)) {
            holder.contentText.setText(Html.fromHtml(content));
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView contentText;


        public ViewHolder(final View view) {
            super(view);
            contentText = view.findViewById(R.id.mainContent);

        }


        @Override
        public void onClick(View v) {

        }
    }
}
