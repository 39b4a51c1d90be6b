/*
 * Read-only list of Stage names for a popup: each row inflates cs_popup_items and shows only the
 * stage name, with no click or selection handling. It reads a public stages list that must be
 * non-null before getItemCount is called.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;

import java.util.List;

public class ConsultancyServicesPopUpAdapter extends RecyclerView.Adapter {


    public List<Stage> stages;


    /**
     * Leaves stages null, so the field must be assigned before the adapter is attached.
     */
    public ConsultancyServicesPopUpAdapter() {
    }

    public ConsultancyServicesPopUpAdapter(List stages_list) {
        this.stages = stages_list;
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {



        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cs_popup_items, parent, false);


        return new ViewHolder(v);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;

        Stage stage=stages.get(position);



        viewHolder.nameText.setText(stages.get(position).getName());




    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public final TextView nameText;


        public ViewHolder(View v) {
            super(v);

            // The holder looks up only tv_serviceName; any other views in the layout keep their
            // inflated state.
            this.nameText = v.findViewById(R.id.tv_serviceName);


        }


    }


}
