/*
 * Lists the services of a selected package by name and marks each one with an icon according to
 * its request status. Each bind first hides the icon, then shows the holder's original drawable
 * for "Completed" or the ic_in_progress_violet drawable for "In Progress". Any other status
 * therefore shows no icon.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;

import java.util.List;

public class AdvisoryStageTagAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final List<GetSelectedPackageList> items;

  public AdvisoryStageTagAdapter(Context context, List<GetSelectedPackageList> arrayList) {
    this.context = context;
    this.items = arrayList;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  public ViewHolder createViewHolder(ViewGroup parent) {
    // Inflates from the adapter's own context rather than from the parent's.
    View mView = LayoutInflater.from(context).inflate(R.layout.item_tag_detail, parent, false);
    return new ViewHolder(mView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    // Hiding the icon first resets recycled holders, so a status other than the two below shows no
    // icon.
    mHolder.blueTickImage.setVisibility(View.GONE);
    // Each item needs a non-null status, since equals is called on it directly.
    if (items.get(position).getRequestStatus().equals("Completed")) {
      mHolder.blueTickImage.setVisibility(View.VISIBLE);
      // Puts back the layout's own drawable, which an earlier "In Progress" bind on this holder
      // may have replaced.
      mHolder.blueTickImage.setImageDrawable(mHolder.tickDrawable);
    }

    if (items.get(position).getRequestStatus().equals("In Progress")) {
      mHolder.blueTickImage.setVisibility(View.VISIBLE);
      mHolder.blueTickImage.setImageDrawable(context.getDrawable(R.drawable.ic_in_progress_violet));
    }
    mHolder.itemDetailText.setText(items.get(position).getServiceName());
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public final TextView itemDetailText;
    public final ImageView blueTickImage;
    /**
     * Captured once from the freshly inflated image, before any bind swaps it, so "Completed" rows
     * can restore it.
     */
    private final Drawable tickDrawable;

    public ViewHolder(View itemView) {
      super(itemView);
      itemDetailText = itemView.findViewById(R.id.item_tag_detail);
      blueTickImage = itemView.findViewById(R.id.blue_tick_img);
      tickDrawable = blueTickImage.getDrawable();
    }
  }
}
