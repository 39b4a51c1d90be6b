package com.ralrenor.utecPartner.activities;

public final class StyleRefreshTask implements Runnable {
    public final LoadMoreScrollListener host;

    public StyleRefreshTask(LoadMoreScrollListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Reloads styles through the activity, using its current unusedFlag as the request input.
        host.activity.loadStyles(host.activity.buildStylesRequest(host.activity.unusedFlag));
    }
}
