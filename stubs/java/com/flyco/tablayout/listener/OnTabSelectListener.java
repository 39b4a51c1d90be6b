// Stand-in for FlycoTabLayout's listener (com.flyco.tablayout), written from the app's callers.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
