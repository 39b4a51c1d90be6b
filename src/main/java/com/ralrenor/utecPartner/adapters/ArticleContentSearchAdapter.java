/*
 * Lists search suggestions as a term line and an "in ..." type line. A row tap is reported to the
 * listener with the ROW_CLICKED code. Each bind clears both lines and then fills them from the
 * Suggest, where value and type, when present, take precedence over term and payload.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Suggest;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ArticleContentSearchAdapter extends RecyclerView.Adapter {

  public final RecyclerViewClickListener clickListener;
  public final List<Suggest> suggestions;

  /**
   * The first argument becomes the suggestion list and the second becomes the listener.
   */
  public ArticleContentSearchAdapter(List context, RecyclerViewClickListener suggestList) {
    this.suggestions = context;
    this.clickListener = suggestList;
  }

  @Override
  public int getItemCount() {
    return suggestions.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  public ManSearchViewHolder createViewHolder(ViewGroup parent) {

    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.search_component_initial, parent, false);
    return new ManSearchViewHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ManSearchViewHolder mHolder = (ManSearchViewHolder) holder;
    Suggest suggest = suggestions.get(position);
    if (suggest != null) {

      // Clearing both lines first keeps an earlier suggestion's text off a recycled row when this
      // suggestion has empty fields.
      mHolder.searchText.setText("");
      mHolder.searchTypeText.setText("");

      // Term and then value are written to the same view, so a non-empty value wins; for example,
      // term "tile" with value "floor tile" shows "floor tile".
      if (!TextUtils.isEmpty(suggest.getTerm())) {
        mHolder.searchText.setText(suggest.getTerm());
      }

      // Payload and then type fill the type line the same way; for example, payload "Articles"
      // with type "Videos" shows "in Videos".
      if (!TextUtils.isEmpty(suggest.getPayload())) {
        mHolder.searchTypeText.setText( new StringBuilder("in ").append(suggest.getPayload()).toString());
      }
      if (!TextUtils.isEmpty(suggest.getValue())) {
        mHolder.searchText.setText(suggest.getValue());
      }
      if (!TextUtils.isEmpty(suggest.getType())) {
        mHolder.searchTypeText.setText( new StringBuilder("in ").append(suggest.getType()).toString());
      }
    }
  }

  public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView searchText;
    public final TextView searchTypeText;

    ManSearchViewHolder(View itemView) {
      super(itemView);
      searchText = itemView.findViewById(R.id.search_text);
      searchTypeText = itemView.findViewById(R.id.search_type);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Nothing happens without a listener.
      if (clickListener != null) {
        // The holder's current layout position identifies which suggestion was tapped.
        clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
      }
    }
  }
}
