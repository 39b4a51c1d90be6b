/*
 * Opens the learn topic root screen from the new-article list's view-all control. It always passes
 * "video" as typeViewAll, and it launches through the tapped view's context rather than the
 * adapter's.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.LearnTopicRootActivity;

public final class NewArticleViewAllClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;

    public NewArticleViewAllClickListener(NewArticleTemplateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LearnTopicRootActivity.class);
        intent.putExtra("typeViewAll", "video");
        view.getContext().startActivity(intent);
    }
}
