/*
 * Click listener for a tag row that opens ContentSearchActivity from the adapter's context,
 * passing the tag at the captured position as the "searchText" extra.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ContentSearchActivity;

public final class ArticleTagClickListener implements View.OnClickListener {
    public final ArticleTagAdapter adapter;
    public final int position;

    public ArticleTagClickListener(ArticleTagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ContentSearchActivity.class);
        // The tag is read from adapter.tags at click time, so the list must still hold an entry at
        // this position.
        intent.putExtra("searchText", this.adapter.tags.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
