/*
 * Checked-change listener for a product row that stores the new checked state on the product,
 * notifies the adapter's listener, then shows or hides the row's subtype views to match.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Product;

public final class MaterialProductCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MaterialProductTypeAdapter.TypeViewHolder viewHolder;
    public final int position;

    public MaterialProductCheckedChangeListener(MaterialProductTypeAdapter.TypeViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The selected flag is updated before onCheckChanged is called.
        MaterialProductTypeAdapter adapter = (MaterialProductTypeAdapter) viewHolder.getBindingAdapter();
        adapter.products.get(position).setSelected(isChecked);
        adapter.listener.onCheckChanged(position);
        // The product is read again after onCheckChanged, so the visibility check sees any change
        // that call made.
        Product product = adapter.products.get(position);
        if (isChecked) {
            viewHolder.subtypeLayout.setVisibility(View.VISIBLE);
            // For example, checking a product that is not expanded shows the subtype layout but
            // keeps the edit text hidden.
            if (product != null && product.isExpanded() && product.isSelected()) {
                viewHolder.subtypeEditText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.subtypeEditText.setVisibility(View.GONE);
            }
        } else {
            viewHolder.subtypeLayout.setVisibility(View.GONE);
            viewHolder.subtypeEditText.setVisibility(View.GONE);
        }
    }
}
