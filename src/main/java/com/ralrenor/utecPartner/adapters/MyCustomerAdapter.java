/*
 * Shows customers from service-request results in data-bound rows. Each row shows the name, or the
 * mobile number when the name is empty, the profile picture through Glide, and a service-request
 * count with a singular or plural label. A row click goes through MyCustomerClickListener with
 * this adapter and the row position to the onItemClick function. The context is captured in
 * onCreateViewHolder and used by every later bind.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.databinding.RowItemMyCustomerListBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyCustomerAdapter extends RecyclerView.Adapter {


    @NotNull
    public ArrayList<ServiceRequestListResult> customers;
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView always calls before the first
     * bind, so Glide and the string lookups get a context.
     */
    @Nullable
    public Context context = null;
    @NotNull
    public Function1<? super Integer, Unit> onItemClick;


    public MyCustomerAdapter(@NotNull ArrayList<ServiceRequestListResult> customers,@NotNull Function1<? super Integer, Unit>  onItemClick) {
        this.customers = customers;
        this.onItemClick = onItemClick;
    }

    public int getItemCount() {
        return customers.size();
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MyCustomerAdapter.ViewHold viewHolder = (MyCustomerAdapter.ViewHold) holder;
        ServiceRequestListResult myCustomer=customers.get(position);
         // Null and empty names both fall back to the mobile value.
         if(!TextUtils.isEmpty(myCustomer.getName())){
             viewHolder.getBinding().userNameText.setText(myCustomer.getName());
         }else {
             viewHolder.getBinding().userNameText.setText(String.valueOf(myCustomer.getMobile()));
         }
        // The profile picture uses the referrer profile drawable as both the placeholder and the
        // error image.
        Glide.with(this.context).load(myCustomer.getProfilePic()).placeholder(R.drawable.ic_profile_referrer).error(R.drawable.ic_profile_referrer).into(viewHolder.getBinding().profilePicUser);
        // The count text is written only when srCount is non-null; otherwise the view keeps its
        // previous text.
        if(myCustomer.getSrCount()!=null && !TextUtils.isEmpty(myCustomer.getSrCount()+"")) {
            // Counts above 1 use the plural string and all others the singular. For example, 3
            // gives "3 " with the plural label, and 1 or 0 gives the singular one.
            if (myCustomer.getSrCount() > 1) {
                TextView countText = viewHolder.getBinding().serviceRequestCountText;
                StringBuilder countBuilder = new StringBuilder().append(myCustomer.getSrCount()).append(' ');
                com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.str_service_requests, countBuilder, countText);
            } else {
                TextView countText = viewHolder.getBinding().serviceRequestCountText;
                StringBuilder countBuilder = new StringBuilder().append(myCustomer.getSrCount()).append(' ');
                com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.str_service_request, countBuilder, countText);
            }
        }
        // A new click listener is created on each bind and given the bound position.
        viewHolder.itemView.setOnClickListener(new MyCustomerClickListener(this, position));
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The assignment inside the call stores the parent's context for later binds before the
        // layout is inflated.
        LayoutInflater inflater = LayoutInflater.from(this.context = parent.getContext());
        RowItemMyCustomerListBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_item_my_customer_list, parent, false);
        return new MyCustomerAdapter.ViewHold(binding);
    }

    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never recycled between different
        // positions.
        return position;
    }

    /**
     * Wraps the row binding; the binding's root view becomes the holder's itemView.
     */
    public static final class ViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public RowItemMyCustomerListBinding binding;

        @NotNull
        public final RowItemMyCustomerListBinding getBinding() {
            return this.binding;
        }

        public final void setBinding( @NotNull RowItemMyCustomerListBinding binding) {
            this.binding = binding;
        }

        public ViewHold(@NotNull RowItemMyCustomerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
