/*
 * Shows purchase records in a RecyclerView, one row per SelectResponseInList, using the
 * utcl_points_adapter layout. onCreateViewHolder inflates rows through createViewHolder.
 * onBindViewHolder splits each record's purchase timestamp into separate date and time labels,
 * then fills in product name, type, bag quantity and points, each with a localized suffix. setList
 * swaps in a new list and rebinds all rows. The list must be non-null because getItemCount reads
 * its size.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.SelectResponseInList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UTCLCornerListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public RecyclerViewClickListener listener;
    public List<SelectResponseInList> items;

    public UTCLCornerListAdapter(Context context, RecyclerViewClickListener listener,
                                 List<SelectResponseInList> list) {
        this.context = context;
        this.listener = listener;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the row itself.
     */
    public UTCLCornerListAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.utcl_points_adapter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;


        try {
            // A null value makes parse throw, and the catch below absorbs it; the date and time
            // views are then not set for this row.
            String str_date = items.get(position).getPURCHASE_DATE();

            // The input must match the form year-month-day hours:minutes:seconds.fraction.
            // Locale.UK keeps month names and AM/PM markers in English whatever the device locale
            // is.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.UK);
            Date date = formatter.parse(str_date);
            // The underscore only marks where to split. A parsed time of 14:07 on the fifth of
            // March formats as "05 Mar <year>_02:07 PM", which gives the date "05 Mar <year>" and
            // the time "02:07 PM".
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy_hh:mm a", Locale.UK);
            String finalString = dateFormat.format(date);
            System.out.println(finalString);


            vh.dateView.setText(finalString.split("_")[0]);
            vh.timeView.setText(finalString.split("_")[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }


        vh.nameView.setText(items.get(position).getPRODUCT_NAME());
        vh.typeView.setText(items.get(position).getPRODUCT_TYPE());
        // Produces text of the form "<quantity> <bags label> i.e ", trailing space included.
        vh.quantityView.setText(new StringBuilder("").append(items.get(position).getQUNATITY_PURCHASED())
                .append(" ").append(context.getResources().getString(R.string.str_utcl_bags)).append(" i.e ").toString());
        // Produces text of the form "<points> <points label>".
        vh.pointsView.setText(new StringBuilder("").append(items.get(position).getPOINTS_EARNED()).append(" ")
                .append(context.getResources().getString(R.string.str_utcl_points)).toString());


    }

    public void setList(List<SelectResponseInList> list) {
        // Stores the given reference rather than a copy. notifyDataSetChanged rebinds every
        // visible row because no per-item changes are reported.
        this.items = list;
        notifyDataSetChanged();
    }


    /**
     * Looks up the six labels once per inflated row, so binding only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView dateView, timeView, nameView, typeView, quantityView, pointsView;


        public ViewHolder(View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.utcl_date);
            timeView = itemView.findViewById(R.id.utcl_time);
            nameView = itemView.findViewById(R.id.utcl_name);
            typeView = itemView.findViewById(R.id.utcl_type);
            quantityView = itemView.findViewById(R.id.utcl_qty);
            pointsView = itemView.findViewById(R.id.utcl_points);

        }

    }


}
