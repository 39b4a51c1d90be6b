/*
 * Shows one expandable row per service category, each row holding its own nested list of services
 * built by ServicesOfferedSubCategoryAdapter. onBindViewHolder fills the title, hands the
 * category's service list to bindSubCategories, then forces the row back to its collapsed state
 * and rewires the text watcher and the manual-add click. Taps on the header or info area toggle
 * the nested list and the add-service area together, and a tap on the add link swaps the add frame
 * for the text field. The site listener and profile status given to the constructor are passed on
 * to every nested adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.OnSiteListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.ServiceOfferedListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedDataList;

import java.util.List;

public class ServicesOfferedAdapterNew extends RecyclerView.Adapter {
    public final RecyclerViewClickListener recyclerViewClickListener;
    public final Context context;
    /**
     * Kept by reference, not copied; the item count and every bound row read it live, so a caller
     * that changes it must notify this adapter itself.
     */
    public final List<ServiceOfferedDataList> serviceOfferedDataList;
    public OnSiteListener onSiteListener;
    public ServiceOfferedListener serviceOfferedListener;
    public String profileStatus;

    public ServicesOfferedAdapterNew(Context mContext, List<ServiceOfferedDataList> categoryList, RecyclerViewClickListener recyclerViewClickListener, OnSiteListener onSiteListener, ServiceOfferedListener mServiceOfferedListener, String mProfileStatus) {
        this.context = mContext;
        this.serviceOfferedDataList = categoryList;
        this.recyclerViewClickListener = recyclerViewClickListener;
        SharedPreferencesHelper.getInstance().getUserProfession();

        this.onSiteListener = onSiteListener;
        this.serviceOfferedListener = mServiceOfferedListener;
        this.profileStatus = mProfileStatus;
    }

    @Override
    public int getItemCount() {
        return this.serviceOfferedDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_services_offered_new, parent, false);
        // The watcher slot starts null because the constructor does not use its second argument;
        // onBindViewHolder attaches the real watcher.
        return new ViewHolder(v, null);
    }

    public final void bindSubCategories(ViewHolder holder, List subCategoryList) {

        // Each bind builds a fresh nested adapter over the category's list, so no inner adapter
        // state carries over when a row is recycled for another category.
        holder.subCategoryRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.subCategoryRecyclerView.setLayoutManager(manager);
        RecyclerView.Adapter mAdapter = new ServicesOfferedSubCategoryAdapter(context, subCategoryList, onSiteListener, profileStatus);
        holder.subCategoryRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolder holder = ((ViewHolder) viewHolder);
        ServiceOfferedDataList mData = serviceOfferedDataList.get(position);
        if (mData != null) {
            if (mData.getCategoryTitle() != null) {
                holder.serviceNameText.setText(mData.getCategoryTitle());
            }
            if (mData.getSevicesList() != null) {
                bindSubCategories(holder, mData.getSevicesList());
            }
        }

        // Rows are recycled, so every bind resets to the collapsed state: text frame hidden, add
        // link shown, nested list and add area hidden, arrow pointing down. An expanded row
        // therefore collapses again after it scrolls out and back.
        holder.addFrameText.setVisibility(View.GONE);
        holder.addFrameClick.setVisibility(View.VISIBLE);
        holder.subCategoryRecyclerView.setVisibility(View.GONE);
        holder.addServiceLayout.setVisibility(View.GONE);
        holder.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_orange);


        // Detach the watcher from the previous binding before adding a new one; without this a
        // recycled EditText would collect watchers and report edits to rows it no longer shows.
        if (holder.boundTextWatcher != null) {
            holder.serviceEditText.removeTextChangedListener(holder.boundTextWatcher);
        }
        holder.boundTextWatcher = new ServiceTextWatcher(this, holder);
        holder.serviceEditText.addTextChangedListener(holder.boundTextWatcher);
        // A view keeps only one OnClickListener, so this replaces the holder set in the
        // constructor and manual-add taps go to this per-position listener rather than
        // ViewHolder.onClick.
        holder.addServiceManuallyText.setOnClickListener(new ServicesOfferedCreateClickListener(this, holder, position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView serviceNameText, addServiceText, addServiceManuallyText;
        public ImageView dropDownArrow;
        public EditText serviceEditText;
        public RelativeLayout addServiceLayout, infoLayout;
        public RecyclerView subCategoryRecyclerView;
        public LinearLayout dropDownLayout;

        public FrameLayout  addFrameText , addFrameClick;
        /**
         * Watcher attached during the current binding, kept so the next binding can detach it.
         */
        private ServiceTextWatcher boundTextWatcher;


        public ViewHolder(View view, ServiceTextWatcher serviceTextWatcher) {
            super(view);
            serviceNameText = view.findViewById(R.id.service_name_txt);
            subCategoryRecyclerView = view.findViewById(R.id.recycler_view);
            dropDownArrow = view.findViewById(R.id.drop_down_arrow);
            dropDownLayout = view.findViewById(R.id.drop_down_linear);
            addServiceText = view.findViewById(R.id.add_service);
            serviceEditText = view.findViewById(R.id.service_text);
            addFrameClick = view.findViewById(R.id.add_frame_click);
            addFrameText = view.findViewById(R.id.add_frame_text);
            addServiceManuallyText = view.findViewById(R.id.add_service_manually);
            addServiceLayout = view.findViewById(R.id.add_service_rv);
            infoLayout = view.findViewById(R.id.info_rv);
            // The holder listens to its own header, add link, manual-add and info views, and
            // onClick sorts them by view id.
            dropDownLayout.setOnClickListener(ViewHolder.this);
            addServiceText.setOnClickListener(ViewHolder.this);
            addServiceManuallyText.setOnClickListener(ViewHolder.this);
            infoLayout.setOnClickListener(ViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.drop_down_linear:
                case R.id.info_rv:
                    // The nested list's visibility is the only record of the expanded state; the
                    // add area and the arrow follow it in both directions.
                    if (subCategoryRecyclerView.getVisibility() == View.VISIBLE) {
                        subCategoryRecyclerView.setVisibility(View.GONE);
                        addServiceLayout.setVisibility(View.GONE);
                        dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_orange);
                    } else {
                        subCategoryRecyclerView.setVisibility(View.VISIBLE);
                        dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                        addServiceLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.add_service:
                    addFrameClick.setVisibility(View.GONE);
                    addFrameText.setVisibility(View.VISIBLE);
                    // Clearing the field also reaches the watcher attached in onBindViewHolder,
                    // since setText fires TextWatcher callbacks.
                    serviceEditText.setText("");
                    break;
            }
        }
    }
}
