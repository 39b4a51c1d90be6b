/*
 * Creates report rows from row_item_reports, each holder finding a report-type label and a
 * download control. Taps on the row and on the download control both go to the holder's single
 * onClick.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class ReportListAdapter  extends RecyclerView.Adapter {

    private Context context;

    @Override
    public int getItemCount()   {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , final int position) {

    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // The context field is taken from the parent each time a holder is made, so it stays unset
        // until the first holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_reports, parent, false);
        return new ReportListAdapter.ViewHolder(view);

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView reportType;
        public TextView downloadReport;


        public ViewHolder(View itemView) {
            super(itemView);

            reportType = itemView.findViewById(R.id.service_report_type_txt);
            downloadReport = itemView.findViewById(R.id.download_report);
            // The row and the download control share one handler.
            itemView.setOnClickListener(this);
            downloadReport.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
