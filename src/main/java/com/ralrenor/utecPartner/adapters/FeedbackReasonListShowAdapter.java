/*
 * Builds a two-level list. Each ReasonResult row shows its name and hosts a nested RecyclerView. A
 * new OnPerticulareServiceFeedbacklistAdapter is created for that nested list on every bind, from
 * the reason's feedback items, id, name and type. The same context, SelectedFeedbackListListener,
 * finalList and full reasons list are handed to every nested adapter, so all rows share those
 * objects.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.SelectedFeedbackListListener;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;

import java.util.ArrayList;
import java.util.List;

public class FeedbackReasonListShowAdapter extends RecyclerView.Adapter {
    public List<ReasonResult> reasons;
    /**
     * Reassigned on every bind, so it refers to the nested adapter of whichever row was bound most
     * recently, not to any particular reason.
     */
    public OnPerticulareServiceFeedbacklistAdapter subAdapter;
    public SelectedFeedbackListListener listener;
    public Context context;
    public List<ResponseFeedbackItem> finalList;
    /**
     * Keeps the caller's lists by reference. getItemCount and the nested adapters therefore work
     * on the caller's current contents.
     */
    public FeedbackReasonListShowAdapter(List<ReasonResult> feedbackReasonListInfoResponse, Context context, SelectedFeedbackListListener selectedFeedbackListListener, List<ResponseFeedbackItem> finalListResponse) {
        this.reasons = feedbackReasonListInfoResponse;
        this.listener = selectedFeedbackListListener;
        this.context = context;
        this.finalList = finalListResponse;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_reason_item_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder  viewHolder = (ViewHolder) holder;
        viewHolder.reasonName.setText(reasons.get(position).getName());
        // Raw ArrayList of the reason's items, passed straight to the nested adapter without
        // conversion.
        ArrayList reasonSelection = reasons.get(position).getFeedbackItems(); // items of this reason

        int reasonId = reasons.get(position).getId();
        String reasonName = reasons.get(position).getName();
        String reasonType = reasons.get(position).getType();
        String log = "select reasonSelection:  "+reasonSelection;

        // Tells the nested RecyclerView that content changes do not alter its own size, letting it
        // skip a relayout on item updates.
        viewHolder.reasonList.setHasFixedSize(true);

        // A nested RecyclerView shows nothing without a layout manager. A new vertical
        // LinearLayoutManager is set on each bind.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.reasonList.setLayoutManager(layoutManager);

        // Building a new nested adapter per bind means a recycled holder drops the previous
        // reason's items and shows only this position's.
        subAdapter = new OnPerticulareServiceFeedbacklistAdapter(reasonSelection, reasonId, reasonName, reasonType, context, listener, finalList,reasons);
        viewHolder.reasonList.setAdapter(subAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);

    }

//    ====================== ViewHolder = ========================

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView reasonName;
        public RecyclerView reasonList;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonName = itemView.findViewById(R.id.Reason_name);
            reasonList = itemView.findViewById(R.id.rcv_reason_list);
        }

    }
}
