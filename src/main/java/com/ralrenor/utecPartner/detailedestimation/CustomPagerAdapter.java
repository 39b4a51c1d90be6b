/*
 * Pager adapter with two tabs, stage and material, each a new fragment built for the same estimate
 * id, while the base class saves and restores the state of pages off screen.
 */
package com.ralrenor.utecPartner.detailedestimation;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class CustomPagerAdapter extends FragmentStatePagerAdapter {

    public final int estimationId;

    public CustomPagerAdapter(FragmentManager fm, int estimationId) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the visibility-hint callbacks instead of limiting
        // the lifecycle to the current page.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.estimationId = estimationId;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // If the base class throws while restoring saved pages, the exception is caught and the
        // adapter carries on without that state.
        try {
            super.restoreState(state, loader);
        }
        catch(Exception ex) {
            String error = ex.getMessage();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the stage tab; 1 and any other position give the material tab.
        switch (position) {
            case 0:

                return new StageEstimationFragment(estimationId);
            case 1:
                return new MaterialEstimationFragment(estimationId);
        }

        return new MaterialEstimationFragment(estimationId);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "STAGE   ";
        }
        return "MATERIAL";
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem and getPageTitle, which handle positions 0 and 1.
        return 2;
    }
}
