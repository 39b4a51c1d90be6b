/*
 * Renders a horizontal row of product toggle buttons, where index 0 is an all choice and the other
 * entries are individual types. Tapping the first toggle flips its flag; when that turns it on,
 * every other product is cleared, and the whole list is then redrawn. Tapping any other toggle
 * clears the first entry and flips its own flag. After each tap, the names of the selected
 * products from index 1 onward are written into the shared MaterialFilter from MaterialHelper, and
 * the listener is notified with FILTER_CLICK.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.MaterialFilter;
import com.ralrenor.utecPartner.models.Product;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialFilterHorizontalAdapter extends RecyclerView.Adapter {
public final RecyclerViewClickListener listener;
public List<Product> products;
public final MaterialHelper materialHelper;
/**
 * Set to true the first time index 0 is bound while selected; nothing in this adapter sets it
 * back.
 */
public boolean allSelected = false;


public MaterialFilterHorizontalAdapter(RecyclerViewClickListener clickListener, MaterialHelper helper, List<Product> products) {
this.listener = clickListener;
this.materialHelper = helper;
this.products = products;
}

@Override
public int getItemCount() {
return products.size();
}

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder,
final int position) {
ToggleViewHolder h = (ToggleViewHolder) holder;
Product product = this.products.get(position);
h.toggleButton.setTextOff(product.getName());
h.toggleButton.setTextOn(product.getName());
// While the first entry is selected, only its toggle is checked, whatever the other flags say.
if (products.get(0).isSelected()) {
if (position == 0) {
h.toggleButton.setChecked(true);
if (!allSelected) {
allSelected = true;
}
} else {
h.toggleButton.setChecked(false);
}

} else {
if (position == 0) {
h.toggleButton.setChecked(false);
}
if (product.isSelected()) {
h.toggleButton.setChecked(true);
} else {
h.toggleButton.setChecked(false);
}
}
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
int viewType) {
return createViewHolder(parent);
}

public ToggleViewHolder createViewHolder(ViewGroup parent) {
View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_toggle, parent, false);
return new ToggleViewHolder(root);
}

/**
 * Replaces the backing list without notifying, so the caller must trigger a refresh.
 */
public void setProductsList(List<Product> products) {
this.products = products;
}

public class ToggleViewHolder extends RecyclerView.ViewHolder
implements View.OnClickListener {
public final ToggleButton toggleButton;

public ToggleViewHolder(View itemView) {
super(itemView);
this.toggleButton = itemView.findViewById(R.id.toggle_button);
toggleButton.setOnClickListener(this);
itemView.setOnClickListener(this);
}

@Override
public void onClick(View v) {

Product product = products.get(getLayoutPosition());
int position = getLayoutPosition();
// Example: with [all, A, B] and A selected, tapping all selects it and clears A, which leaves the
// type list empty.
if (position == 0) {
if (products.get(getLayoutPosition()).isSelected()) {
products.get(getLayoutPosition()).setSelected(false);
} else {
products.get(getLayoutPosition()).setSelected(true);
for (int i = 1; i < products.size(); i++) {
products.get(i).setSelected(false);
}
}
notifyDataSetChanged();
} else {
// Picking a specific type turns "all" off, and its toggle is redrawn unchecked.
if (products.get(0).isSelected()) {
products.get(0).setSelected(false);
notifyItemChanged(0);
}
if (products.get(getLayoutPosition()).isSelected()) {
products.get(getLayoutPosition()).setSelected(false);
} else {
new HashMap<>();
products.get(getLayoutPosition()).setSelected(true);
}

}


MaterialFilter materialFilter = materialHelper.getMaterialFilter();

// The first entry is the "all" toggle, so selected types start at index 1
ArrayList<String> selectedTypes = new ArrayList<>();
for (int i = 1; i < products.size(); i++) {
if (products.get(i).isSelected()) {
selectedTypes.add(products.get(i).getName());
}
}
// The filter's type list is replaced on every tap; when only all is on, the list is empty.
materialFilter.setProductMaterialTypes(selectedTypes);
// Listeners identify this filter change by FILTER_CLICK.
listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.FILTER_CLICK);

}
}
}
