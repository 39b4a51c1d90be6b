/*
 * Lists store type names, one per row. Tapping a name reports the row's layout position with
 * STORE_TYPE_CLICKED, and the listener can look up the type by that index in the same list.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, then the constructor replaces it with its first argument.
     */
    public List<String> storeTypes = new ArrayList<>();
    public final String simpleName = StoreTypeSelectionAdapter.class.getSimpleName();
    /**
     * The listener belongs to this instance.
     */
    public RecyclerViewClickListener listener;


    /**
     * The first parameter is a raw List that is kept as the data and read by index. No copy is
     * made, so the caller's later changes show up after a notify call.
     */
    public StoreTypeSelectionAdapter(List context, RecyclerViewClickListener listener) {
        storeTypes = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return storeTypes.size();
    }
    public class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView documentName;

        public StoreViewHolder(View itemView) {
            super(itemView);
            documentName = itemView.findViewById(R.id.document_name);
            // The row is registered too, but the switch ignores any id other than the name.
            itemView.setOnClickListener(this);
            documentName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {

                // Only taps on the name text are reported. A tap elsewhere
                // on the row does nothing.
                switch (view.getId()) {
                    case R.id.document_name:
                        String value = storeTypes.get(getLayoutPosition());
                        // The layout position is reported, so it matches the index in storeTypes.
                        listener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.STORE_TYPE_CLICKED);
                        break;
                }


            }
        }
    }
    public StoreViewHolder inflateViewHolder(ViewGroup parent) {
        return new StoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_type_selection_layout, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder  holder, int position) {
        StoreViewHolder mHolder = (StoreViewHolder) holder;
        TextView storeTypeText = mHolder.documentName;
        // String concatenation turns a null entry into the text "null" instead of throwing.
        storeTypeText.setText("" + storeTypes.get(position));
    }
}
