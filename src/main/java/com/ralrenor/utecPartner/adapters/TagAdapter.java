/*
 * Shows a list of plain strings as tag labels, one per row, by setting each string as the text of
 * a single TextView in the item_tag_detail layout.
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

public class TagAdapter extends RecyclerView.Adapter {
    public final List<String> tags;
    public final Context context;

    public TagAdapter(Context context, List<String> arrayList) {
        this.context = context;
        tags = arrayList;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup mLayout) {
        // Inflates with the adapter's context rather than the parent's; passing the parent with
        // false gives the row the parent's layout params without attaching it, since RecyclerView
        // attaches rows itself.
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.item_tag_detail, mLayout, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int mPosition) {

        ViewHolder mHolder = (ViewHolder) mViewHolder;

        // The string is shown exactly as stored, with no mapping applied.
        mHolder.tagText.setText(tags.get(mPosition));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mViewType) {
        return inflateViewHolder(mViewGroup);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);

            tagText = (TextView) itemView.findViewById(R.id.item_tag_detail);


        }
    }


}
