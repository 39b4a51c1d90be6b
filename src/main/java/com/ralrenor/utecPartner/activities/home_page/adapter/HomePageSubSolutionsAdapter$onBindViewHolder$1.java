/*
 * Runs as the delayed task that HomePageSubSolutionsAdapter posts for each cell it highlights;
 * when it runs, it sets that holder's G background back to white, resolving the color through the
 * adapter's Context and ending the 2000 ms flash.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.os.Handler;

import com.ralrenor.utecPartner.R;

public final class HomePageSubSolutionsAdapter$onBindViewHolder$1 implements Runnable {
    public final HomePageSubSolutionsAdapter.ViewServiceHold holder;
    public final HomePageSubSolutionsAdapter adapter;
    public final Handler handler;

    public HomePageSubSolutionsAdapter$onBindViewHolder$1(HomePageSubSolutionsAdapter.ViewServiceHold viewServiceHold, HomePageSubSolutionsAdapter subSolutionsAdapter, Handler handler) {
        this.holder = viewServiceHold;
        this.adapter = subSolutionsAdapter;
        this.handler = handler;
    }

    @Override
    public void run() {
        this.holder.getBinding().G.setBackgroundColor(this.adapter.getContext().getResources().getColor(R.color.white));
    }
}
