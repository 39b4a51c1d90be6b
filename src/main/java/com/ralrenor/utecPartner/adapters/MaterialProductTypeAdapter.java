/*
 * Shows a list of products, each row with a checkbox, the product name, a chip list of its product
 * types and a subtype text field. Each bind builds a fresh ChipsAdapter for the row and passes
 * this adapter as its OtherClickListener, so chip events come back here. onOtherChipToggled writes
 * the expanded flag, the selected flag and the chip list back into the shared Product and rebinds
 * that row. onSelectionChanged forwards to the caller's OnCheckListener. The editor-action and
 * checked-change listeners are given the holder and position of the row they belong to.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Product;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProductType;

import java.util.ArrayList;
import java.util.List;

public class MaterialProductTypeAdapter extends RecyclerView.Adapter implements ChipsAdapter.OtherClickListener {

    /**
     * Caller-owned list that is read and changed in place; a row's state lives only in its
     * Product, so a rebind rebuilds the row from these flags.
     */
    public final List<Product> products;
    public final Context context;
    public final OnCheckListener listener;
    public boolean selectionEnabled = false;


    public MaterialProductTypeAdapter(Context context, List<Product> types, OnCheckListener listener) {
        this.context = context;
        this.products = types;
        this.listener = listener;

        // Stable ids are safe here only because getItemId returns the position, so the ids stay
        // valid only while the list is not reordered.
        setHasStableIds(true);
    }


    @Override
    public void onSelectionChanged() {
        // Always reports 0 as the count, whatever the chip selection is.
        listener.onCheckChanged(0);
    }

    @Override
    public void onOtherChipToggled(int pos,boolean isExpanded, List<ProductType> chipsEntitie) {

        // An "other" chip toggle also marks the product as selected, so the checkbox and subtype
        // layout show after the rebind even if the row was unchecked.
        products.get(pos).setExpanded(isExpanded);
        products.get(pos).setSelected(true);
        products.get(pos).setTypes(chipsEntitie);
        // The list is passed as the payload, but no payload-aware bind is overridden, so
        // RecyclerView runs a full onBindViewHolder for this row.
        notifyItemChanged(pos,products);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return this.products != null ? this.products.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTypeViewHolder(parent);
    }

    public TypeViewHolder createTypeViewHolder(ViewGroup parent) {
        View itemView = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_material_product, parent, false);
        TypeViewHolder typeViewHolder = new TypeViewHolder(itemView);
        return typeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        TypeViewHolder viewHolder = (TypeViewHolder) holder;

        final Product product = MaterialProductTypeAdapter.this.products.get(position);

        // Both views carry the row position so their listeners can find the Product behind them.
        viewHolder.checkBox.setTag(position);
        viewHolder.subtypeEditText.setTag(position);

        // Falls back to an empty list so the ChipsAdapter never gets null when the product or its
        // types are missing.
        List<ProductType> chipsEntitie = new ArrayList<>();
        if (product != null && product.getTypes() != null) {
            chipsEntitie = product.getTypes();
        }

        // The subtype field shows only when both flags hold. For example, expanded=true with
        // selected=false hides it.
        if (product != null && product.isExpanded() && product.isSelected()) {
            viewHolder.subtypeEditText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtypeEditText.setVisibility(View.GONE);
        }

        // Null, empty or whitespace-only names all show "NA".
        if (product == null || product.getName() == null || product.getName().trim().length() <= 0) {
            viewHolder.typeText.setText("NA");
        } else {
            viewHolder.typeText.setText(product.getName());
        }

        // Read back from the visibility set just above, so this equals expanded && selected for a
        // non-null product.
        boolean isOtherChipSelected = viewHolder.subtypeEditText.getVisibility() == View.VISIBLE;
        boolean selectionEnabled = MaterialProductTypeAdapter.this.selectionEnabled;
        // A new ChipsAdapter is built on every bind with the row position, so its callbacks can
        // name the row in onOtherChipToggled.
        ChipsAdapter chipsAdapter = new ChipsAdapter(
                chipsEntitie,
                MaterialProductTypeAdapter.this,
                position,
                isOtherChipSelected);

        viewHolder.chipsRecycler.setHasFixedSize(true);
        viewHolder.chipsRecycler.setNestedScrollingEnabled(false);

        // A new ChipsLayoutManager is also built on every bind, because the chip recycler is
        // reconfigured each time the row is bound.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(MaterialProductTypeAdapter.this.context)
                .build();
        viewHolder.chipsRecycler.setLayoutManager(chipsLayoutManager);

        viewHolder.chipsRecycler.setAdapter(chipsAdapter);

        if (product != null && product.isSelected()) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        if (product != null && product.isSelected()) {
            viewHolder.subtypeLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtypeLayout.setVisibility(View.GONE);
        }
        // The subtype layout is visible and focusable only for selected products.
        viewHolder.subtypeLayout.setFocusable(product != null && product.isSelected());

        // These listeners are attached after setChecked, so the newly created listener does not
        // see the bind's own checked-state change.
        viewHolder.subtypeEditText.setOnEditorActionListener(new ProductTypeEditorActionListener(viewHolder, chipsAdapter, position));
        viewHolder.checkBox.setOnCheckedChangeListener(new MaterialProductCheckedChangeListener(viewHolder, position));
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never recycles a holder from one
        // product into another position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Callback to the screen that owns this list; this adapter itself calls only onCheckChanged.
     */
    public interface OnCheckListener {
        void onCheckChanged(int checkedCount);

        void onCheckCleared();
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView typeText;
        public final CheckBox checkBox;
        public final EditText subtypeEditText;
        public final RecyclerView chipsRecycler;
        public final FrameLayout subtypeLayout;

        public TypeViewHolder(View itemView) {
            super(itemView);
            this.typeText = itemView.findViewById(R.id.product_type);
            this.checkBox = itemView.findViewById(R.id.chk_product_ty);
            this.subtypeEditText=itemView.findViewById(R.id.subtype_editText);
            this.chipsRecycler = itemView.findViewById(R.id.list);
            this.subtypeLayout= itemView.findViewById(R.id.layout_subtype);

        }

        @Override
        public void onClick(View v) {

        }
    }

}
