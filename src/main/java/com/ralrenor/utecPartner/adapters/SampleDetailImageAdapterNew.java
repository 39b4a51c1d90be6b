/*
 * Pages through a list of SampleProject objects in a ViewPager, showing each project's image and
 * name on a page inflated from sample_detail_image_slider_new. instantiateItem inflates the page,
 * loads the project's URL through loadImage with Glide, sets the name, adds the page to the
 * container and returns the page view as its key. isViewFromObject compares that key by identity,
 * and destroyItem removes it. getItemPosition returns POSITION_NONE, so notifyDataSetChanged
 * rebuilds every page.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.SampleProject;

import java.util.List;

public class SampleDetailImageAdapterNew extends PagerAdapter {

    public Context context;
    public List<SampleProject> sampleProjects;

    public SampleDetailImageAdapterNew(Context context, List<SampleProject> tutorialInfoList) {
        this.context = context;
        this.sampleProjects = tutorialInfoList;
    }

    @Override
    public int getCount() {
        return sampleProjects.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sample_detail_image_slider_new, container, false);

        ImageView imageView = view.findViewById(R.id.tutorial_image);
        TextView name = view.findViewById(R.id.name_txt);
        // The name is set only inside this branch, so a project with an empty or null URL shows
        // neither an image nor a name.
        if (!TextUtils.isEmpty(sampleProjects.get(position).getUrl())) {
            if (sampleProjects.get(position).getUrl().contains("http")) {
                loadImage(sampleProjects.get(position).getUrl(), imageView);
            } else {
                loadImage("https://" + sampleProjects.get(position).getUrl(), imageView);
            }
            name.setText(sampleProjects.get(position).getName());
        }

        // The page is added to the container here and removed by destroyItem using the same view
        // object that is returned below.
        container.addView(view);

        return view;
    }

    /**
     * Glide shows progress_animation_small during the load and no_image_placeholder on failure.
     * DiskCacheStrategy.ALL stores both the original and the decoded data on disk.
     */
    public final void loadImage(String url, ImageView imageView) {
        RequestBuilder<?> requestBuilder = Glide.with(context).asDrawable();
        requestBuilder.load(url);
        requestBuilder.placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).into(imageView);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager discard and re-create all pages
        // after notifyDataSetChanged, not just the pages whose data changed.
        return PagerAdapter.POSITION_NONE;
    }
}
