/*
 * Binds an ArrayList of feedbackItems to checkbox rows, one row for every entry. Each bind copies
 * the item's isSelected flag into the CheckBox and then attaches a new FeedbackItemCheckedListener
 * holding this adapter and the row position, so later check changes are reported for that row.
 * Tapping anywhere on the row's levelTwoLayout flips the CheckBox, which fires that same listener.
 * The list and the other constructor arguments are kept by reference in public fields, so the
 * caller and the listener share one state.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.SelectedFeedbackListListener;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.feedbackItems;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OnPerticulareServiceFeedbacklistAdapter extends RecyclerView.Adapter {


 public SelectedFeedbackListListener listener;

 public ResponseFeedbackItem responseFeedbackItem=new ResponseFeedbackItem();
 public List<ResponseFeedbackItem> finalListResponse;
 public ArrayList<feedbackItems> feedbackItems;
 public String name, type;
 public List<ReasonResult> selectedReasons;

 /**
  * Stores the caller's lists by reference rather than copies, so edits made elsewhere to
  * feedbackItems show on the next bind.
  */
 public OnPerticulareServiceFeedbacklistAdapter(ArrayList<feedbackItems> feedbackItems, int id,
                                                String name, String type, Context context,
                                                SelectedFeedbackListListener listener,
                                                List<ResponseFeedbackItem> finalListResponse,
                                                List<ReasonResult> onSelectedReasonList) {
  this.selectedReasons = onSelectedReasonList;
  this.feedbackItems = feedbackItems;
  this.listener = listener;
  this.name = name;
  this.type = type;
  this.finalListResponse = finalListResponse;
 }

 @Override
 public int getItemCount() {
  // The row count follows feedbackItems directly, so an empty list shows no rows.
  return feedbackItems.size();
 }

 @NotNull
 @Override
 public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

  return inflateViewHolder(parent);
 }

 /**
  * Every row uses row_item_checkbox because viewType is ignored.
  */
 @NotNull
 public ViewHolder inflateViewHolder(ViewGroup parent) {

  View homeCategoryHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_checkbox, parent, false);
  return new ViewHolder(homeCategoryHolder);
 }

 @Override
 public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
  ViewHolder itemViewHolder = (ViewHolder) holder;
  selectedReasons.toString();
  String itemsLog = "select feedbackItems List:  " + feedbackItems + "select feedbackItems position:   " + feedbackItems.get(position);
  itemViewHolder.feedbackName.setText(feedbackItems.get(position).getName());

  String selectedLog = "feedbackItems.get(position).getIsSelected() :  " + feedbackItems.get(position).getIsSelected();
  // The listener is cleared first because a recycled holder still carries the previous row's
  // listener. Without this, setChecked below would report a change for that old position.
  itemViewHolder.checkBox.setOnCheckedChangeListener(null);
  if (feedbackItems.get(position).getIsSelected()) {
   itemViewHolder.checkBox.setChecked(true);
  } else {
   itemViewHolder.checkBox.setChecked(false);
  }

  // A fresh listener on each bind captures this row's position.
  itemViewHolder.checkBox.setOnCheckedChangeListener(
          new FeedbackItemCheckedListener(this, position));


 }

 public class ViewHolder extends RecyclerView.ViewHolder {

  public LinearLayout levelTwoLayout;
  public TextView feedbackName;
  public CheckBox checkBox;

  public ViewHolder(View itemView) {
   super(itemView);
   levelTwoLayout = itemView.findViewById(R.id.leveltwolayout);
   feedbackName = itemView.findViewById(R.id.feedbackName);
   checkBox = itemView.findViewById(R.id.cbSelect);


   // Clicking the row toggles the CheckBox through setChecked, which triggers the checked-change
   // listener set in onBindViewHolder.
   levelTwoLayout.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     if (checkBox.isChecked()) {
      checkBox.setChecked(false);

     } else {
      checkBox.setChecked(true);
     }
    }
   });


  }


 }

}
