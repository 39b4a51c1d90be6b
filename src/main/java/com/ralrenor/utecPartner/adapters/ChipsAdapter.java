/*
 * Shows selectable product-type chips followed by a fixed "Others" chip, and reports selection
 * changes through OtherClickListener. Two lists back the rows: chips holds the real and custom
 * chips, and displayChips holds the same entries plus Others as its last item. Rows below
 * chips.size() read chips, and the final row reads displayChips. addCustomChip grows both lists
 * together, which keeps Others at index chips.size(). Tapping a chip flips its selection and
 * refreshes every row.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProductType;

import java.util.ArrayList;
import java.util.List;

public class ChipsAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list when one is given, so the caller's list also sees selection flags
     * and added custom chips.
     */
    public List<ProductType> chips = new ArrayList<>();

    public final List<ProductType> displayChips = new ArrayList<>();
    public OtherClickListener listener;
    /**
     * Row index of the parent item that owns this chip list; it is passed back when Others is
     * toggled.
     */
    public int parentPosition;

    /**
     * A null list is replaced by an empty one, which gives a single Others row. Others starts
     * selected when isBuildOrAdvisory is true.
     */
    public ChipsAdapter(List chipsEntities, OtherClickListener listener, int parentPosition, boolean isBuildOrAdvisory) {
        ProductType otherCategory = new ProductType("Others");
        this.chips = chipsEntities == null ? new ArrayList<>() : chipsEntities;
        this.listener = listener;
        this.parentPosition = parentPosition;
        displayChips.clear();
        displayChips.addAll(this.chips);

        // Trailing "Others" chip
        ProductType otherChip = new ProductType("Others");
        otherChip.setSelected(isBuildOrAdvisory);
        displayChips.add(otherChip);
    }

    @Override
    public int getItemCount() {
        // One row per chip plus the Others row, e.g. 4 chips give 5 rows.
        return this.chips != null ? this.chips.size() + 1 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public void addCustomChip(String strCustomChip) {

        // Null or blank text adds nothing, but the Others deselection below still runs.
        if (strCustomChip != null && strCustomChip.trim().length() > 0) {

            // Custom chips start selected and carry the origin "custom".
            ProductType customChip = new ProductType();
            customChip.setName(strCustomChip);
            customChip.setSelected(true);
            customChip.setOrigin("custom");

            if (this.chips != null) {
                if (this.chips.size() >= 2) {
                    // The custom chip lands two places before the end, e.g. with 5 chips at index
                    // 3, so the last two chips stay last. The list is then one longer, so that
                    // index is size - 3.
                    this.chips.add(this.chips.size() - 2, customChip);
                    notifyItemInserted(this.chips.size() - 3);
                } else {
                    // With no chips the custom chip becomes the only one; with one chip it goes in
                    // front of it.
                    if (this.chips.isEmpty()) {
                        this.chips.add(customChip);
                    } else {
                        this.chips.add(0, customChip);
                    }
                    notifyDataSetChanged();
                }
            } else {
                this.chips = new ArrayList<>();
                this.chips.add(customChip);
                notifyDataSetChanged();
            }
            // displayChips grows with chips, so Others stays its last entry at index chips.size().
            displayChips.add(displayChips.size() - 1, customChip);
        }


        // Deselects the displayChips entry at index chips.size(), which is Others, e.g. 3 chips
        // give index 3.
        int totalChips = this.chips != null ? this.chips.size() : 0;
        if (totalChips >= 0 && displayChips.size() > totalChips) {
            displayChips.get(totalChips).setSelected(false);
            notifyDataSetChanged();
        }
    }

    public ChipViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip, parent, false);
        return new ChipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChipViewHolder viewHolder = (ChipViewHolder) holder;
        if (this.chips != null) {
            ProductType chipEntity = null;
            // Positions below chips.size() read chips, and the last position reads displayChips,
            // where that index holds Others, e.g. 2 chips put Others at position 2.
            if (position < this.chips.size()) {
                chipEntity = this.chips.get(position);
            } else {
                chipEntity = displayChips.get(position);
            }

            // Both tags store the bound position for the click listeners set below.
            viewHolder.itemView.setTag(position);
            viewHolder.closeButton.setTag(position);

            if (chipEntity != null) {


                // Selected chips show the close button, the selected background and white text;
                // unselected chips hide the close button.
                if (chipEntity.getSelected()) {
                    viewHolder.closeButton.setVisibility(View.VISIBLE);
                    viewHolder.chipFrame.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.chip_background_selected));
                    viewHolder.nameText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.white));
                } else {
                    viewHolder.chipFrame.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.chip_background_unselected));
                    viewHolder.closeButton.setVisibility(View.GONE);
                    viewHolder.nameText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.chip_text_unselected));
                }

                // A null or blank name is shown as "NA".
                if (chipEntity.getName() != null && chipEntity.getName().trim().length() > 0) {
                    viewHolder.nameText.setText(chipEntity.getName());
                } else {
                    viewHolder.nameText.setText("NA");
                }


            } else {
                viewHolder.nameText.setText("NA");
            }


            viewHolder.closeButton.setOnClickListener(new ChipClickListener2(viewHolder));
            viewHolder.itemView.setOnClickListener(new ChipClickListener(viewHolder));
        }
    }

    public class ChipViewHolder extends RecyclerView.ViewHolder  {

        public final TextView nameText;
        public final ImageButton closeButton;
        public final ConstraintLayout chipFrame;

        public ChipViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
            closeButton = itemView.findViewById(R.id.ibClose);
            chipFrame = itemView.findViewById(R.id.frame_chip);
        }


        /**
         * Flips the selection of the chip at pos, taken from chips or, for the last row, from
         * displayChips, e.g. pos 3 with 3 chips toggles Others.
         */
        public final void toggleSelection(int pos) {
            ProductType product;
            if (pos < ChipsAdapter.this.chips.size()) {
                ChipsAdapter.this.chips.get(pos).setSelected(!ChipsAdapter.this.chips.get(pos).getSelected());
                product = ChipsAdapter.this.chips.get(pos);
            } else {
                ChipsAdapter.this.displayChips.get(pos).setSelected(!ChipsAdapter.this.displayChips.get(pos).getSelected());
                product = ChipsAdapter.this.displayChips.get(pos);
            }


            String productName= product.getName();

            // Toggling Others sends the parent position, the new state of Others and the chips
            // list; any other chip only signals a change. Every row rebinds afterwards.
            if (productName != null && productName.trim().length() > 0 && productName.equalsIgnoreCase("Others")) {
                listener.onOtherChipToggled(ChipsAdapter.this.parentPosition, product.getSelected(), ChipsAdapter.this.chips);
            } else {
                listener.onSelectionChanged();
            }

            ChipsAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks for chip taps; onOtherChipToggled fires only for a chip whose name matches
     * "Others" ignoring case.
     */
    public interface OtherClickListener {
        void onSelectionChanged();

        void onOtherChipToggled(int position, boolean selected, List<ProductType> chips);
    }
}
