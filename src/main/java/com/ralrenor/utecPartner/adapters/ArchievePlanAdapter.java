/*
 * Shows layout plans as cards with a swipeable image pager, a title, a description and a select
 * action. Each bind builds a fresh MyDesignZoomImageAdapter for the plan's image URLs and ties the
 * dots indicator to the pager. It then gives the click listeners for the select card, the
 * favourite icon and pager taps this adapter and the bound position. openImageList opens
 * VrDesignLibraryImageListActivity with the URL list of the plan at a given position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.List;

public class ArchievePlanAdapter extends RecyclerView.Adapter {
  public final Context context;
  /**
   * Read by position both when binding and in openImageList.
   */
  public final List<SelectLayoutPlanData> plans;
  public final long requestId;

  public ArchievePlanAdapter(
      Context context,
      List<SelectLayoutPlanData> selectLayoutPlanData,
      long requestId) {
    new ArrayList<SelectLayoutPlanData>();
    this.context = context;
    this.plans = selectLayoutPlanData;
    this.requestId = requestId;
  }

  @Override
  public int getItemCount() {
    return plans.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
          ViewGroup parent, int viewType) {
    return createPlanHolder(parent);
  }

  /**
   * Starts the image list screen with type "Layout Plan" and the chosen plan's URL list; position
   * must be a valid index into plans.
   */
  public final void openImageList(int position) {
    Intent intent = new Intent(context, VrDesignLibraryImageListActivity.class);
    intent.putExtra("type", "Layout Plan");
    intent.putStringArrayListExtra("List", plans.get(position).getPlanImageUrlList());
    context.startActivity(intent);
  }

  public SelectLayoutPlanHolder createPlanHolder(ViewGroup parent) {

    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.select_plan_screen, parent, false);

    return new SelectLayoutPlanHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final SelectLayoutPlanHolder mHolder = (SelectLayoutPlanHolder) holder;
    // A null title or description leaves the matching text view unchanged.
    if (plans.get(position).getPlanName() != null)
      mHolder.titleText.setText(plans.get(position).getPlanName());
    if (plans.get(position).getPlanDescription() != null)
      mHolder.descriptionText.setText(plans.get(position).getPlanDescription());
    if (plans.get(position).getPlanName() != null) {
      mHolder.titleText.setText(plans.get(position).getPlanName());
    }
    // The subtitle and button text come from string resources, and the button label is upper-cased
    // in the default locale.
    mHolder.subtitleText.setText(context.getResources().getString(R.string.str_why_this_plan_right_for_me));
    mHolder.selectButton.setText(context.getResources().getString(R.string.select_this_plan).toUpperCase());
    // The listener receives this adapter and the bound position, and each bind replaces the
    // listener set by the previous one.
    mHolder.selectCard.setOnClickListener(new ArchivePlanDetailsClickListener(this , position));
    // Without image URLs the pager and dots are given an empty adapter here.
    if (plans.get(position).getPlanImageUrlList() != null) {
      // A new pager adapter is built on every bind, so the pager shows the current plan's images.
      MyDesignZoomImageAdapter adapter =
          new MyDesignZoomImageAdapter(context, plans.get(position).getPlanImageUrlList());
      mHolder.imagePager.setAdapter(adapter);
      // The dots are bound again after the pager adapter is set, so the indicator's count matches
      // the new page list.
      mHolder.dotsIndicator.setViewPager(mHolder.imagePager);
    } else {
      mHolder.imagePager.setAdapter(new MyDesignZoomImageAdapter(context, new ArrayList<String>()));
      mHolder.dotsIndicator.setViewPager(mHolder.imagePager);
    }

    // The favourite icon and pager taps are wired the same way, with this adapter and the
    // position.
    mHolder.favoriteImage.setOnClickListener(new ArchievePlanClickListener(this,position));
    mHolder.imagePager.setOnItemClickListener(new ArchivePlanItemClickListener(this,position));
  }

  /**
   * Looks up the card's views once; the actions are attached later in onBindViewHolder.
   */
  public class SelectLayoutPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView titleText;
    public final TextView selectButton;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final CardView selectCard;
    public final ImageView favoriteImage;
    public final ClickableViewPager imagePager;
    public final DotsIndicator dotsIndicator;

    SelectLayoutPlanHolder(View itemView) {
      super(itemView);
      titleText = itemView.findViewById(R.id.tv_title_plan);
      selectButton = itemView.findViewById(R.id.tv_select_this_plan);
      ImageView image = itemView.findViewById(R.id.image);
      subtitleText = itemView.findViewById(R.id.tv_subtitle);
      descriptionText = itemView.findViewById(R.id.tv_description);
      selectCard = itemView.findViewById(R.id.cv_select_plan);
      favoriteImage = itemView.findViewById(R.id.imgFav);
      imagePager = itemView.findViewById(R.id.slideViewPager);
      dotsIndicator = itemView.findViewById(R.id.dots_indicator);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {}
  }
}
