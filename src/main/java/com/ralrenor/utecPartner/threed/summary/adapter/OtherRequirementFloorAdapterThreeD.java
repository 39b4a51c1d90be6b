/*
 * Lists floor entries in a RecyclerView, one row per OtherRequirementsFloorModel showing its title
 * and its value followed by a unit. Rows are inflated through the generated view binding.
 * onBindViewHolder reads the model at the bound position on every bind, so changes to the caller's
 * list show once the adapter is notified.
 */
package com.ralrenor.utecPartner.threed.summary.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.RowSummaryFloorDetailsThreedBinding;
import com.ralrenor.utecPartner.threed.other_requirements.OtherRequirementsFloorModel;

import java.util.ArrayList;

public class OtherRequirementFloorAdapterThreeD extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * The empty list here is replaced by the constructor argument, so the adapter shows the
     * caller's own list object.
     */
    public ArrayList<OtherRequirementsFloorModel> floorModels = new ArrayList<>();

    public OtherRequirementFloorAdapterThreeD(Activity context, ArrayList<OtherRequirementsFloorModel> floorModelClass) {
        this.activity = context;
        this.floorModels = floorModelClass;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflator = LayoutInflater.from(parent.getContext());
        RowSummaryFloorDetailsThreedBinding cardBinding = RowSummaryFloorDetailsThreedBinding.inflate(layoutInflator, parent, false);
        return new ViewHolder(cardBinding);
    }

    /**
     * Keeps the binding so the row's text views are not looked up again on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final RowSummaryFloorDetailsThreedBinding binding;

        public ViewHolder(RowSummaryFloorDetailsThreedBinding cardBinding) {
            super(cardBinding.getRoot());
            this.binding = cardBinding;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.binding.floorTitleText.setText(floorModels.get(position).getFloorTitleHint());
        // The text is the floor value, a space, then the R.string.ft resource, so a value of 12
        // gives "12 " followed by that string.
        viewHolder.binding.floorValueText.setText(floorModels.get(position).getFloorValue() + " " + activity.getResources().getString(R.string.ft));
    }

    @Override
    public int getItemCount() {
        return floorModels.size();
    }

}
