/*
 * Runs as the delayed task that HomePageMainSolutionsAdapter posts when it highlights the selected
 * category row; when it runs, it sets that holder's D background back to white, resolving the
 * color through the adapter's Context.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.os.Handler;

import com.ralrenor.utecPartner.R;

public final class HomePageMainSolutionsAdapter$onBindViewHolder$1 implements Runnable {
    public final HomePageMainSolutionsAdapter.ViewHold holder;
    public final HomePageMainSolutionsAdapter adapter;
    public final Handler handler;

    public HomePageMainSolutionsAdapter$onBindViewHolder$1(HomePageMainSolutionsAdapter.ViewHold viewHold, HomePageMainSolutionsAdapter solutionsAdapter, Handler handler) {
        this.holder = viewHold;
        this.adapter = solutionsAdapter;
        this.handler = handler;
    }

    @Override
    public void run() {
        this.holder.getBinding().D.setBackgroundColor(this.adapter.getContext().getResources().getColor(R.color.white));
    }
}
