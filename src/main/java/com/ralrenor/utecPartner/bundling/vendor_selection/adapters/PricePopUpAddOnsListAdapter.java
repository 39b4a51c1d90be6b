/*
 * Lists a vendor's add-ons in a price pop-up, each row showing the add-on name and its price after
 * the currency string resource. The list is set once at construction and only read. Rows are
 * inflated with data binding from mContext, which can be swapped through setMContext for rows
 * created afterwards.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorAddOns;
import com.ralrenor.utecPartner.databinding.RowServiceAddOnPopupBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PricePopUpAddOnsListAdapter extends RecyclerView.Adapter {
    /**
     * Marked nullable, but getItemCount and onBindViewHolder read it directly, so callers must
     * pass a non-null list.
     */
    @Nullable
    public final List<GetEmpaneledVendorAddOns> addOns;
    @NotNull
    public Context mContext;

    public PricePopUpAddOnsListAdapter(@NotNull Context mContext, @Nullable List<GetEmpaneledVendorAddOns> addOns) {
        super();
        this.mContext = mContext;
        this.addOns = addOns;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(@NotNull Context context) {
        this.mContext = context;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Uses mContext rather than the parent's context, so the row layout follows whatever
        // context was set last.
        LayoutInflater inflater = LayoutInflater.from(this.mContext);

        RowServiceAddOnPopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_service_add_on_popup, parent, false);

        return (RecyclerView.ViewHolder)(new ViewHolder(binding));
    }

    @Override
    public int getItemCount() {
        return this.addOns.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        GetEmpaneledVendorAddOns addOn = this.addOns.get(position);
        viewHolder.getBinding().txtAddOnName.setText((CharSequence)addOn.getAddonName());
        // The price goes through String.valueOf and Double.parseDouble before formatDecimal, so
        // any value whose text parses as a double works; e.g. 25 gives the currency string, a
        // space and formatDecimal(25.0). Text that does not parse throws NumberFormatException.
        viewHolder.getBinding().txtAddOnPrice.setText((CharSequence)(this.mContext.getResources().getString(R.string.doller_sign) + ' ' + HelperDataBundle.Companion.formatDecimal(Double.parseDouble(String.valueOf(addOn.getAddOnPrice())))));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final RowServiceAddOnPopupBinding binding;

        @NotNull
        public final RowServiceAddOnPopupBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(@NotNull RowServiceAddOnPopupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
