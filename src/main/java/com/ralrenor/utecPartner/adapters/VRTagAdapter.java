/*
 * Shows a list of tag strings, one per row, each row inflating item_vr_tag_detail and setting its
 * single TextView to the tag. The list is held by reference, so the row count follows its current
 * size.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class VRTagAdapter extends RecyclerView.Adapter {

  public final Context context;
  public final List<String> tags;

  public VRTagAdapter(Context context, List<String> myDesignList) {
    this.context = context;
    this.tags = myDesignList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
    // Inflates with the adapter's context rather than the parent's, attaching nothing to the
    // parent.
    return new VRTagAdapter.ViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.item_vr_tag_detail, inParent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder pViewHolder, final int position) {

    ViewHolder holder = (ViewHolder) pViewHolder;

    // Indexes the list directly by adapter position.
    holder.tagText.setText(tags.get(position));
  }

  @Override
  public int getItemCount() {
    return tags.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public final TextView tagText;

    public ViewHolder(View v) {
      super(v);

      tagText = v.findViewById(R.id.item_tag_detail);
    }
  }
}
