package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;

import java.util.List;

/**
 * Shows each selected package's service name as a tag.
 */
public class ConsultancyStageTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<GetSelectedPackageList> selectedPackages;

    // data is passed into the constructor
    public ConsultancyStageTagAdapter(Context context, List<GetSelectedPackageList> selectedPackageList) {
        this.context = context;
        this.selectedPackages = selectedPackageList;
    }

    // gets the number of items in the list
    @Override
    public int getItemCount() {
        return selectedPackages.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {


        // Inflated with the constructor's context rather than the parent's, so that context's
        // theme applies to the row.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tag_detail, parent, false);

        return new ViewHolder(v);

    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // Rows with a null or empty service name clear whatever text the recycled
        // view last showed.
        if (selectedPackages != null && !TextUtils.isEmpty(selectedPackages.get(position).getServiceName())) {

            viewHolder.tagText.setText(selectedPackages.get(position).getServiceName());

        } else {
            viewHolder.tagText.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {


        public final TextView tagText;


        public ViewHolder(View v) {
            super(v);

            this.tagText = itemView.findViewById(R.id.item_tag_detail);

            ImageView imageView = itemView.findViewById(R.id.blue_tick_img);

        }
    }


}
