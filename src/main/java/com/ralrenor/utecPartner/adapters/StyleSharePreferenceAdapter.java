/*
 * Shows a list of Get3DListModel entries as rows with a name, an estimated delivery date, a
 * requested-for value and a round check image, and lets the user toggle each entry's selected flag
 * by tapping the row. The flag lives on the model objects in the shared list, so onBindViewHolder
 * only redraws from it. The click handler flips the flag, rebinds every row and then forwards the
 * tap to the listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.Get3DListModel;

import java.util.List;

public class StyleSharePreferenceAdapter extends RecyclerView.Adapter {

    /**
     * May be null; then a tap neither toggles selection nor reports anything, because the whole
     * click handler sits behind the null check.
     */
    public final RecyclerViewClickListener mListener;
    public Context context;
    public List<Get3DListModel> listData;
    /**
     * Adapter position of the row tapped last; it stays -1 until the first tap and is not reset
     * when a row is tapped again to deselect it.
     */
    public int selectedPosition=-1;

    public StyleSharePreferenceAdapter(Context context, List<Get3DListModel> listData, RecyclerViewClickListener mListener) {
        this.context = context;
        // The list is held by reference, so selection flags changed here are visible to the code
        // that passed it in.
        this.listData = listData;
        this.mListener=mListener;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup mLayout) {
        View inflatedView = LayoutInflater.from(mLayout.getContext()).inflate(R.layout.three_d_elevation_plans, mLayout, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int mPosition) {
        ViewHolder mHolder = (ViewHolder) mViewHolder;
        Get3DListModel mObject = listData.get(mPosition);
        mHolder.nameText.setText(mObject.getName());
        mHolder.deliveredText.setText(mObject.getEstimated_delivery_date());
        mHolder.requestedForText.setText(mObject.getRequestedFor());
        // The check image follows only the model's flag, so a recycled row shows the state of the
        // entry now bound to it.
        if(mObject.isSelected()){
            mHolder.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.circular_tick));
        }else {
            mHolder.checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_border_orange));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mViewType) {
        return inflateViewHolder(mViewGroup);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout parentLayout;
        public ImageView checkbox;
        public TextView nameText,deliveredText,requestedForText;

        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parent_list);
            checkbox = itemView.findViewById(R.id.plans_checkb);
            nameText = itemView.findViewById(R.id.plan_txt);
            deliveredText = itemView.findViewById(R.id.delivered_txt);
            requestedForText = itemView.findViewById(R.id.requested_for_txt);
            // Only the parent layout gets this listener, so the parent_list case below is the path
            // every tap takes.
            parentLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                int i = -1;
                switch (v.getId()) {
                    case R.id.parent_list:
                        i = 310;
                        // Adapter position is used for the list lookup, while the listener below
                        // receives the layout position, and the two can differ while an update is
                        // pending.
                        selectedPosition = getAdapterPosition();
                        if (listData.get(selectedPosition).isSelected()) {
                            listData.get(selectedPosition).setSelected(false);
                        } else {
                            listData.get(selectedPosition).setSelected(true);
                        }
                        // Refreshes every row, not just the tapped one, so the check image redraws
                        // from the flipped flag.
                        notifyDataSetChanged();
                        break;
                }
                // Reports code 310 for a row tap; -1 goes out only for a view id not matched
                // above.
                mListener.onRecyclerItemClick(v, getLayoutPosition(), i);
            }

        }
    }
}
