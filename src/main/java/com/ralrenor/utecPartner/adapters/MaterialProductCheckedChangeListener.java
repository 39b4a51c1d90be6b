package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Product;

/**
 * Keeps the product's selected flag and the visibility of the chips and name input in step with
 * the checkbox.
 */
public final class MaterialProductCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MaterialProductTypeAdapter.TypeViewHolder viewHolder;
    public final int position;

    public MaterialProductCheckedChangeListener(MaterialProductTypeAdapter.TypeViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The selected flag is updated before onProductChecked is called.
        viewHolder.this$0.productList.get(position).setSelected(isChecked);
        viewHolder.this$0.productTypeListener.onProductChecked(position);
        Product product = viewHolder.this$0.productList.get(position);
        if (isChecked) {
            viewHolder.chipsView.setVisibility(View.VISIBLE);
            // The name input shows only for a non-null product that is both expanded and selected;
            // unchecking hides chips and input together.
            if (product != null && product.isExpanded() && product.isSelected()) {
                viewHolder.productNameInput.setVisibility(View.VISIBLE);
            } else {
                viewHolder.productNameInput.setVisibility(View.GONE);
            }
        } else {
            viewHolder.chipsView.setVisibility(View.GONE);
            viewHolder.productNameInput.setVisibility(View.GONE);
        }
    }
}
