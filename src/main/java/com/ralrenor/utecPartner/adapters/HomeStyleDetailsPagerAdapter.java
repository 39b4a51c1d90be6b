/*
 * Supplies the pages of a swipeable plan-detail view, one fragment per position, on top of
 * FragmentStatePagerAdapter. The page count is the size of the public fragments list and titles
 * come from pageTitles, so both depend on what callers put in those lists. getItem builds a fresh
 * fragment each time and first copies vrDesignDetail into that fragment class's static planDetail.
 * setVrResponse therefore has to run before pages are built.
 */
package com.ralrenor.utecPartner.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrenor.utecPartner.fragments.HomePlanAboutFragment;
import com.ralrenor.utecPartner.fragments.HomePlanDesignDetailFragment;
import com.ralrenor.utecPartner.fragments.HomePlanSpecificationFragment;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.ArrayList;
import java.util.List;

public class HomeStyleDetailsPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> pageTitles = new ArrayList<>();
    public VRDesignLibraryDetailResult vrDesignDetail;

    public HomeStyleDetailsPagerAdapter(FragmentManager supportFragmentManager) {
        // 0 selects BEHAVIOR_SET_USER_VISIBLE_HINT, the older lifecycle mode of
        // FragmentStatePagerAdapter.
        super(supportFragmentManager, 0);
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }
    @Override
    public int getCount() {
        fragments.size();
        return fragments.size();
    }


    // restore state, ignoring failures
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // page fragment for the position
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the about page, 1 the design detail page, and any higher position the
        // specification page.
        if (position == 0){
            HomePlanAboutFragment.planDetail=vrDesignDetail;
            return new HomePlanAboutFragment();
        } else if (position == 1){
            HomePlanDesignDetailFragment.planDetail=vrDesignDetail;
            return new HomePlanDesignDetailFragment();
        } else {
            HomePlanSpecificationFragment.planDetail=vrDesignDetail;
            return new HomePlanSpecificationFragment();
        }
    }

    public void setVrResponse(VRDesignLibraryDetailResult getVRResponse) {
        this.vrDesignDetail = getVRResponse;
    }

    // item position: always "none", so pages are recreated on data change
    @Override
    public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE.
            return -2;
    }


}
