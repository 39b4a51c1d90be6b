/*
 * Supplies ViewPager pages that each inflate the same styles layout. Each page is tagged with its
 * position, added to the container and returned as its own key, and destroyItem removes that same
 * view.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utecPartner.R;

public class StyleDetailAdapter extends PagerAdapter implements View.OnClickListener {

    // No data source is set on this adapter.
    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key is the view itself, so comparing identity is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.setTag("container");
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the layout params of the XML root are not applied.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.styles_element_recycler_view, null);

        // The "view_" plus position tag lets a page be found with findViewWithTag.
        layout.setTag("view_" + position);

        container.addView(layout);

        return layout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned for this page.
        container.removeView((View) object);

    }

    @Override
    public void onClick(View view) {
        // The save, like and share views share one branch and read their position from the view
        // tag, which must hold an Integer for the cast to work.
        switch (view.getId()) {

            case R.id.ll_save_style:
            case R.id.ll_like_style:
            case R.id.ll_share_style:
                int position = (int) view.getTag();
                throw null;

        }

    }

}
