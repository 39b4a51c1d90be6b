/*
 * Supplies ViewPager pages, one per review, each showing the reviewer's name, rating, profile
 * picture and review text. instantiateItem inflates a fresh page, adds it to the container and
 * returns the view itself as the page key. That is why isViewFromObject compares by identity and
 * destroyItem casts the key back to a View to remove it. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page from the current reviews list.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailReview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TestimonialAdapter extends PagerAdapter {

    public final Context context;
    public final List<ExpertDetailReview> reviews;

    public TestimonialAdapter(Context context, List<ExpertDetailReview> testimonialList) {
        this.context = context;
        this.reviews = testimonialList;
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE the ViewPager destroys and re-creates all pages on
        // notifyDataSetChanged. Edits to the list then appear without tracking where each page
        // moved.
        return POSITION_NONE;
    }


    @Override
    public int getCount() {
        // The count comes straight from the list, so a null list throws here.
        return reviews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view returned by instantiateItem, so the cast always matches.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_row_customer_testimonial_new, container, false);

        CircleImageView imageView = (CircleImageView) view.findViewById(R.id.image);
        TextView nameText = (TextView) view.findViewById(R.id.expert_name);
        RatingBar rating = (RatingBar) view.findViewById(R.id.rating);
        TextView testimonial = (TextView) view.findViewById(R.id.review_value);

        // The RatingBar's progress drawable has three layers: 0 is the background, 1 is secondary
        // progress and 2 is progress. Only filled stars get star_on. SRC_ATOP tints each star
        // while keeping its shape's transparency. A drawable with fewer than three layers would
        // throw here.
        LayerDrawable stars = (LayerDrawable) rating.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        ExpertDetailReview review = reviews.get(position);

        if (!TextUtils.isEmpty(review.getUserName())) {
            // A name that is literally "null null", in any case, is shown as the anonymous string.
            // An empty name leaves the layout's default text.
            if (review.getUserName().equalsIgnoreCase("null null")) {
                nameText.setText(context.getString(R.string.anonymous));
            } else {
                nameText.setText(review.getUserName());
            }
        }

        // String.valueOf never returns an empty string, so this check passes for every review and
        // the rating is always applied.
        if (!TextUtils.isEmpty(String.valueOf(review.getRating()))) {
            rating.setRating(review.getRating());
        }
        try {
            // Exceptions thrown while building the Glide request fall back to loading the
            // placeholder resource. Failures during the load itself show the error drawable
            // instead.
            Glide.with(context)
                    .load(review.getProfilePicUrl())
                    .placeholder(R.drawable.ic_architect)
                    .error(R.drawable.ic_architect)
                    .into(imageView);
        } catch (Exception ex) {
            Glide.with(context)
                    .load(R.drawable.ic_architect)
                    .placeholder(R.drawable.ic_architect)
                    .error(R.drawable.ic_architect)
                    .into(imageView);
        }


        // An empty or null review shows no text.
        if (!TextUtils.isEmpty(review.getReview())) {
            testimonial.setText(review.getReview());
        } else {
            testimonial.setText("");
        }


        // The page has to be in the container before it is returned, because the ViewPager lays
        // out only children of the container.
        container.addView(view);
        return view;
    }

}
