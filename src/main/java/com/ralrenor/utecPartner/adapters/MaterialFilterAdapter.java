/*
 * Shows each Product as a checkbox row and keeps the selection in the Product objects themselves.
 * A tap flips the tapped product's selected flag, and getSelectedProducts collects the names of
 * the selected products in list order. While the externally set resetAllClicked flag is true,
 * binding sets the label but leaves each checkbox's checked state untouched. Any tap turns that
 * flag off again.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.Product;

import java.util.ArrayList;
import java.util.List;

public class MaterialFilterAdapter extends RecyclerView.Adapter {
public final List<Product> products;
public boolean resetAllClicked;


public MaterialFilterAdapter(List<Product> products) {
this.products = products;
}

@Override
public int getItemCount() {
return products.size();
}

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder,
final int position) {
MaterialViewHolder h = (MaterialViewHolder) holder;
Product product = this.products.get(position);
h.checkBox.setText(product.getName());
// While resetAllClicked is set, a bound row keeps whatever checked state its recycled view already
// had.
if (!resetAllClicked) {
if (product.isSelected()) {

h.checkBox.setChecked(true);

} else {
h.checkBox.setChecked(false);
}
}

}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
int viewType) {
return createMaterialViewHolder(parent);
}

public MaterialViewHolder createMaterialViewHolder(ViewGroup parent) {
View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_material_filter, parent, false);
return new MaterialViewHolder(root);
}

public void setResetAllClicked(final boolean isResetAllClicked) {
this.resetAllClicked = isResetAllClicked;
}

public List<String> getSelectedProducts() {
List<String> selectedProducts = new ArrayList<>();
for (Product product : this.products) {
if (product.isSelected()) {
selectedProducts.add(product.getName());
}

}
return selectedProducts;
}

public class MaterialViewHolder extends RecyclerView.ViewHolder
implements View.OnClickListener {
public final CheckBox checkBox;

public MaterialViewHolder(View itemView) {
super(itemView);
this.checkBox = itemView.findViewById(R.id.material_name);
this.checkBox.setOnClickListener(this);

}


@Override
public void onClick(View v) {
// A tap ends the reset state, so later binds follow the model flags again.
resetAllClicked = false;
int position = getLayoutPosition();
if (products.get(position).isSelected()) {
products.get(position).setSelected(false);
} else {
{
products.get(position).setSelected(true);
}
}
}
}
}
